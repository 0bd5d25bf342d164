/*
 * Gives the job-process module access to the app's db_nexsfa SQLite database, which the shared
 * DatabaseHelper singleton owns. Statements run through that singleton, while getWritableDatabase
 * opens a separate read-write handle on the same file for the caller to close. importDB copies a
 * backup file over the live database file, insertFromFile runs a raw resource line by line, and
 * exportDB lists the files in the databases folder. close does nothing, so using this class in
 * try-with-resources releases no handle.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class DBHelper implements AutoCloseable{
    private static final int DATABASE_VERSION = 5;
    Context context;
    /**
     * The handle the subclasses' queries last opened with getReadableDatabase or
     * getWritableDatabase; they close it when done.
     */
    protected SQLiteDatabase database;

    public DBHelper(Context context) {
        this.context = context;
    }

    /**
     * Runs the statement on the shared DatabaseHelper. Any SQL error propagates, so a return of
     * true only means the call finished.
     */
    public boolean executeQuery(String query) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        db.execSQL(query);
        return true;
    }

    /**
     * Opens a handle of its own on db_nexsfa (the shared DatabaseHelper creates the file first), so
     * that a caller closing it leaves the shared handle open.
     */
    public SQLiteDatabase getReadableDatabase() {
        // Both accessors return a new read-write handle; no read-only mode is ever opened.
        return getWritableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        String path = DatabaseHelper.getInstance(context).getWritableDatabase().getPath();
        // Each call returns a new handle rather than caching one, and the database field is not
        // set here.
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Only builds the statement; pass it to executeQuery to run it.
     */
    public static String dropTable(String tableName) {
        return "DROP TABLE IF EXISTS " + tableName;
    }

    public void importDB(){

        try {
            File sd = FileUtil.getAbsoluteFolder(context, "");
            File data = Environment.getDataDirectory();

            // The import runs only when that app folder can be written; otherwise it returns
            // silently with no toast.
            if (sd.canWrite()) {
                // With a data directory of /data, this resolves to
                // /data/data/<package>/databases/db_nexsfa.
                String currentDBPath = "/data/"+context.getPackageName()+"/databases/"+ "db_nexsfa";

                File currentDB = new File(data, currentDBPath);
                File backupDB = new File(FileUtil.getAbsoluteFolder(context, "/NX2OUTPUT"), "Nexmile.Obnelio");

                // When no backup file exists, nothing happens. When it does, the live file is
                // created if absent and then overwritten with the backup's bytes.
                if (backupDB.exists()){
                    try {
                        if(currentDB.exists() || currentDB.createNewFile()){
                            copy(backupDB, currentDB);
                            Toast.makeText(context, "Import Success!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, "Import Failed! "+e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }catch (Exception e){
            Toast.makeText(context, "Import Failed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the whole source in one transferTo call, and try-with-resources closes both channels.
     * Errors are logged and rethrown so that importDB shows its failure toast.
     */
    private static void copy(File src, File dst) throws IOException {
        try (FileChannel inChannel = new FileInputStream(src).getChannel();
             FileChannel outChannel = new FileOutputStream(dst).getChannel()) {
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e){
            Log.e("ERROR", e.toString());
            throw e;
        }
    }

    /**
     * Runs each line as one separate statement, so a statement must fit on a single line. A
     * failing line is logged and skipped, and the rest still run; the method always returns 0,
     * whatever ran.
     */
    public int insertFromFile(Context context, int resId) throws IOException {
        // Executes each line of the raw resource as an SQL statement
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        InputStream insertsStream = context.getResources().openRawResource(resId);
        try(BufferedReader insertReader = new BufferedReader(new InputStreamReader(insertsStream))) {
            while (insertReader.ready()) {
                try {
                    String insertStmt = insertReader.readLine();
                    db.execSQL(insertStmt);
                } catch (Exception e) {
                    Log.e("ERROR", "insertFromFile: ", e );
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", "BufferReaderInsertFromFile: ", e);
        }
        return 0;
    }

    public String[] exportDB(){

        try {
            File data = Environment.getDataDirectory();

            String currentDBPath = "/data/"+context.getPackageName()+"/databases";
            Log.d("exporting", "export is called 4");
            File currentDB = new File(data, currentDBPath);
            // Returns the absolute path of every file in the app's databases folder, or an empty
            // array if listing fails.
            return getFileFromFolder(currentDB.getAbsolutePath());
        }catch (Exception e){
            Log.d("exporting", "export is called 5");
            Toast.makeText(context, "Backup Failed!"+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return new String[0];
    }

    public String[] getFileFromFolder(String path){
        List<String> stringList = new ArrayList<>();

        try {
            File directoryPath = new File(path);
            // listFiles gives null for a missing or unreadable folder. The loop then throws, the
            // empty catch swallows it, and an empty array comes back.
            File files[] = directoryPath.listFiles();
            for (File file : files){
                stringList.add(file.getAbsolutePath());
            }
        }catch (Exception e){

        }

        return stringList.toArray(new String[stringList.size()]);
    }


    /**
     * Closes nothing, including the database field.
     */
    @Override
    public void close() throws Exception {
    }
}
