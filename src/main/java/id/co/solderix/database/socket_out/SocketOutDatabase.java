/*
 * Keeps one process-wide Room database for SocketOut rows, built on the first getInstance call
 * from the application context. It allows main-thread queries and drops and recreates the tables
 * when the schema version changes without a migration.
 */
package id.co.solderix.database.socket_out;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {SocketOut.class}, version = 1, exportSchema = false)
public abstract class SocketOutDatabase extends RoomDatabase {

    public abstract SocketOutDao socketOutDao();
    private static String DATABASE_NAME = "socketOutDatabase";
    private static SocketOutDatabase socketOutDatabase;

    public synchronized static SocketOutDatabase getInstance(Context context) {
        if (socketOutDatabase == null) {
            socketOutDatabase = Room.databaseBuilder(context.getApplicationContext(),
                    SocketOutDatabase.class, DATABASE_NAME).allowMainThreadQueries()
                    .fallbackToDestructiveMigration().build();
        }

        return socketOutDatabase;
    }

    public static String getDatabaseName() {
        return DATABASE_NAME;
    }

    // Takes effect only if called before the first getInstance, because the built instance keeps
    // the name it was created with.
    public static void setDatabaseName(String databaseNameParam) {
        DATABASE_NAME = databaseNameParam;
    }
}
