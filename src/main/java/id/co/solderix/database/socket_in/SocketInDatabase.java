/*
 * Keeps one process-wide Room database for SocketIn rows, created lazily under the class lock and
 * returned by every later getInstance call.
 */
package id.co.solderix.database.socket_in;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {SocketIn.class}, version = 1, exportSchema = false)
public abstract class SocketInDatabase  extends RoomDatabase {
    private static String DATABASE_NAME = "socketInDatabase";
    private static SocketInDatabase socketInDatabase;

    public abstract SocketInDao socketInDao();

    public static synchronized SocketInDatabase getInstance(Context context){
        if (socketInDatabase == null ){
            // Uses the application context so the cached instance keeps no caller's activity
            // alive. Main-thread queries are allowed, and a version change with no migration drops
            // and rebuilds the table, losing the stored messages.
            socketInDatabase = Room.databaseBuilder(context.getApplicationContext(),
                    SocketInDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return socketInDatabase;
    }

    public static String getDatabaseName(){
        return DATABASE_NAME;
    }

    // Takes effect only before the first getInstance call; after that the cached instance keeps
    // the name it was built with.
    public static void setDatabaseName(String databaseName){
        DATABASE_NAME = databaseName;
    }
}
