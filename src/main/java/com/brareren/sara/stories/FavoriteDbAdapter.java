/*
 * Keeps favorite story titles in a one-column SQLite table inside "favorit.db". Call open() before
 * addFavorite, queryNums or getFavorites, because all three use the database field that open()
 * assigns. Call close() when done. DetailActivity and Favorite each follow that order for every
 * use.
 */
package com.brareren.sara.stories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.brareren.sara.stories.model.StoryRecord;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDbAdapter {

    /**
     * On first open it creates the table. On a version change it drops the table and recreates it,
     * so all saved favorites are lost.
     */
    private static class FavoriteOpenHelper extends SQLiteOpenHelper {

        FavoriteOpenHelper(Context context) {
            super(context, "favorit.db",
                    null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try
            {
                // Because num is the primary key, a second insert of the same title fails. That is
                // why DetailActivity counts matches before calling addFavorite.
                db.execSQL("create table favorit ("  +"num String primary key);");
            }
            catch (SQLException e1)
            {
                e1.printStackTrace();
            }

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            // Deletes old version and creates new one
            Log.w("DBAdapter", "Upgrading database from version " + oldVersion
                    + " to "
                    + newVersion
                    + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS favorit");
            onCreate(db);

        }
    }

    final Context context;
    FavoriteOpenHelper helper;
    SQLiteDatabase database;

    public FavoriteDbAdapter(Context context) {
        this.context = context;
        helper = new FavoriteOpenHelper(this.context);
    }

    public long addFavorite(String num) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("num", num);
        // insert returns the new row ID, or -1 on failure such as a duplicate key, instead of
        // throwing.
        return database.insert("favorit", null, initialValues);
    }

    public FavoriteDbAdapter open() {
        // The first call creates the file and runs the helper's onCreate to build the table.
        database = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    /**
     * The caller owns the returned cursor and must close it before calling close().
     */
    public Cursor queryNums() {
        String[] columns = new String[]{"num"};
        return database.query("favorit", columns, null, null, null, null, null);
    }

    public List<StoryRecord> getFavorites()
    {
        List<StoryRecord> myList = new ArrayList<StoryRecord>();
        //Cursor is a temporary memory space, most like file descriptor
        String sql = "SELECT * FROM FAVORIT";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while(!cursor.isAfterLast())
        {
            StoryRecord model = new StoryRecord(cursor.getString(0));
            myList.add(model);
            cursor.moveToNext();
        }
        cursor.close();

        return myList;
    }

}
