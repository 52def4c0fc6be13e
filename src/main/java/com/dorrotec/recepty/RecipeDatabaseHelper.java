package com.dorrotec.recepty;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt database in raw resources. The schema comes from that file, not from onCreate.
 */
public class RecipeDatabaseHelper extends SQLiteOpenHelper {
    private static String databasePath = "/data/data/com.dorrotec.recepty/databases/";
    private static String databaseName = "recepty.db";
    /**
     * This is static and shared by all helpers. Only close() reads it here.
     */
    private static SQLiteDatabase database;
    private final Context context;
 
    public RecipeDatabaseHelper(Context context) {
        // Version 5 is passed, but onUpgrade is empty, so a version bump changes nothing in the
        // file.
        super(context, databaseName, null, 5);
        this.context = context;
        // The copy goes where SQLiteOpenHelper opens the file, which is the context's database folder.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
    }
 
    
    private boolean databaseExists() {
        boolean result = false;
        try {
            String path = databasePath + databaseName;
            File dbFile = new File(path);
            result = dbFile.exists();
        } catch(SQLiteException sqle){
        	sqle.printStackTrace();
        }
            return result;
    }
 
    // copies the bundled database from the raw resources into the app's database folder
    private void copyDatabase() throws IOException {
        InputStream externalDbStream = context.getResources().openRawResource(R.raw.recepty);
 
        String outFileName = databasePath + databaseName;
        OutputStream localDbStream = new FileOutputStream(outFileName);
 
        byte[] buffer = new byte[1024];
        int bytesRead;
        // read returns -1 at the end of the stream. A value above 0 keeps copying in 1024-byte
        // chunks.
        while ((bytesRead = externalDbStream.read(buffer)) > 0) {
            localDbStream.write(buffer, 0, bytesRead);
        }
        localDbStream.flush();
        localDbStream.close();
        externalDbStream.close();
    }
 
    public void prepareDatabase () {
        // The copy runs only when the file is absent, so a newer bundled database never replaces
        // an existing one.
        if (!databaseExists()){
            // Opening the database first creates the databases folder and an empty file, so
            // FileOutputStream can open the path. It is closed again before the copy overwrites it.
            getReadableDatabase().close();
            try {
                copyDatabase ();
            } catch (IOException e) {
                // A copy failure is fatal, because the screens cannot run without the tables.
                throw new Error("Error copying database", e);
            }
        }
    }
 
    @Override
    public synchronized void close() {
        if (RecipeDatabaseHelper.database != null) {
            RecipeDatabaseHelper.database.close();
        }
        super.close();
    }
 
    @Override
    public void onCreate(SQLiteDatabase db) {
 
    }
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
 
    }
}
