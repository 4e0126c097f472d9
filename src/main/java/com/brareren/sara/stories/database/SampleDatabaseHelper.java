/*
 * Gives access to the prebuilt "sample.sqlite" file, whose PRODUCT table holds the stories.
 * onCreate and onUpgrade do nothing. open() opens the file directly by path into the database
 * field that getProducts and queryProducts read. The file must already exist at the database path,
 * which MainActivity arranges by copying it from the assets before the first read.
 */
package com.brareren.sara.stories.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brareren.sara.stories.model.StoryRecord;

import java.util.ArrayList;
import java.util.List;

public class SampleDatabaseHelper extends SQLiteOpenHelper{

    public static final String DATABASE_NAME = "sample.sqlite";
    private SQLiteDatabase database;
    private Context context;

    public SampleDatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME,null,1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void open()
    {
        String path = context.getDatabasePath(DATABASE_NAME).getPath();
        // An already open handle is reused, so repeated clicks do not reopen the file. After
        // closeDatabase, the next call opens it again read-write.
        if (database == null || !database.isOpen())
            database = SQLiteDatabase.openDatabase(path,null,SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDatabase()
    {
        if (database != null)
            database.close();
    }

    public List<StoryRecord> getProducts()
    {
        List<StoryRecord> myList = new ArrayList<StoryRecord>();
        open();
        //Cursor is a temporary memory space, most like file descriptor
        String sql = "SELECT * FROM PRODUCT";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        // Only column 1 is kept. MainActivity's click handler reads column 0 as the number, column
        // 1 as the title and column 2 as the story.
        while(!cursor.isAfterLast())
        {
            StoryRecord model = new StoryRecord(cursor.getString(1));
            myList.add(model);
        cursor.moveToNext();
    }
    cursor.close();
        closeDatabase();
        return myList;
    }

    /**
     * The returned cursor reads from the open database. The caller closes the cursor, and the
     * database stays open until closeDatabase runs, for example inside getProducts.
     */
    public Cursor queryProducts() {
        open();
        String sql = "SELECT * FROM PRODUCT";
        return database.rawQuery(sql,null);
    }

}
