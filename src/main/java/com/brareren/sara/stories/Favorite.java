/*
 * Lists every title saved in the favorites table. onCreate opens a FavoriteDbAdapter, loads all
 * rows as StoryRecord objects, hands them to a ProductAdapter for the list view, and closes the
 * database. Rows are read only when the activity is created, so titles added meanwhile appear on
 * the next creation. The home menu item starts MainActivity.
 */
package com.brareren.sara.stories;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.brareren.sara.stories.adapter.ProductAdapter;
import com.brareren.sara.stories.model.StoryRecord;

import java.util.List;

public class Favorite extends c {
    private List<StoryRecord> favorites;

    private ListView listView;
    private ProductAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite);

        listView = findViewById(R.id.listview_num);

        FavoriteDbAdapter dba = new FavoriteDbAdapter(Favorite.this);
        dba.open();
        favorites = dba.getFavorites();
        adapter = new ProductAdapter(Favorite.this,favorites);
        listView.setAdapter(adapter);
        // getFavorites has already copied the rows into StoryRecord objects and closed its cursor,
        // so closing the database here leaves the adapter's list intact.
        dba.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menufa, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.home) {
            Intent intent = new Intent(Favorite.this, MainActivity.class);
            startActivity(intent);
        }

        // Returning the superclass result keeps default handling for the other menu items.
        return super.onOptionsItemSelected(item);
    }
}
