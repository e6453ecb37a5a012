/*
 * Copies a SQLite database bundled in the app's assets into the app's databases directory, and
 * checks that the file at that path can be opened. DBHelper extends SQLiteOpenHelper, but onCreate
 * and onUpgrade are empty, so the tables come from the copied asset. The constructor sets the
 * static DB_PATH that both copyDatabase and checkDatabase read, so an instance must exist before
 * either is called.
 */
package com.zalrilix.studio.wordround;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper
{
    private static String DB_PATH = "/data/data/com.zalrilix.studio.wordround/databases/";

    private static String DB_NAME = "wordround.db";

    private SQLiteDatabase sqLiteDatabase;

    private Context context;

    public DBHelper(Context context){
        super(context, DB_NAME, null, 1);
        this.context = context;
        // DB_PATH is static, so each construction overwrites it for every instance. It becomes the
        // app's data directory followed by "/databases/".
        DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
    }

    public void copyDatabase()
    {
        Log.e("File Copy", "True");
        try
        {
            InputStream inputStream = context.getAssets().open(DB_NAME);
            String outputPath = DB_PATH+DB_NAME;
            File file = new File(outputPath);

            // A file already at the path is kept as it is, and the asset is not copied over it.
            if (!file.exists())
            {
                // Opening the helper's database first creates the databases directory, so the
                // FileOutputStream below can open its path; it is closed before the copied asset
                // replaces that file.
                this.getReadableDatabase();
                this.close();
                OutputStream outputStream = new FileOutputStream(outputPath);
                byte[] bytes = new byte[1024];
                int length ;
                // The asset is copied in chunks of up to 1024 bytes until read returns -1 at the
                // end of the stream.
                while ((length = inputStream.read(bytes))>0)
                {
                    outputStream.write(bytes, 0, length);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            }
            else
            {
                inputStream.close();
                Log.e("File Exists", ""+file.exists());
            }
        }
        catch (Exception ex) {
            Log.e("File DCDatabaseExc", ""+ex.toString());
        }
    }

    public boolean checkDatabase()
    {
        Log.e("File Check", "True");
        try
        {
            String path = DB_PATH+DB_NAME;
            // With CREATE_IF_NECESSARY, a missing file is created rather than reported. False
            // comes back only when opening throws.
            SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
            if (sqLiteDatabase !=null)
            {
                Log.e("File Cursor", "true");
                sqLiteDatabase.close();
                return true;
            }
        }
        catch (Exception ex)
        {
            Log.e("File DCOpenDatabase", ""+ex.toString());
            return false;
        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
