/*
 * Displays one story passed in the launching intent's extras, and lets the user mark it as a
 * favorite, share its text or go back to the main list. onCreate fills the two text views from the
 * extras. For every menu selection, the handler opens a FavoriteDbAdapter, acts on the chosen
 * item, and closes the adapter before returning. A favorite is stored under the displayed title,
 * and the stored titles are scanned for a match before any insert.
 */
package com.brareren.sara.stories;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.plus.PlusOneButton;

/**
 * Shows one story's title and text from the launching intent, with a favorite toggle, a share
 * action and a +1 button.
 */
public class DetailActivity extends c {

    TextView titleView;
    TextView storyView;

    String productNum;

    protected PlusOneButton plusOneButton;

    AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        h.a(this,"ca-app-pub-0000000000000000~0000000000");
        adView=this.findViewById(R.id.adView1);
        c_2 adRequest=new c_2.a().a();
        adView.a(adRequest);
        plusOneButton = findViewById(R.id.plus_one_button);
        storyView = findViewById(R.id.textView2);
        titleView = findViewById(R.id.textView1);

        // MainActivity puts the story body under "price", the title under "titre" and the row's
        // first column under "num". When there are no extras, the views keep their layout text and
        // productNum stays null.
        Bundle bundle = getIntent().getExtras();

        if(bundle != null)
        {
            storyView.setText(bundle.getString("price"));
            titleView.setText(bundle.getString("titre"));
            productNum = bundle.getString("num");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The adapter is opened for every item, including share and home, so each branch can
        // assume an open database until the close below.
        FavoriteDbAdapter dba = new FavoriteDbAdapter(DetailActivity.this);
        dba.open();

        if(id == R.id.unlike)
        {
            // L'ajout aux Favoris
            if(item.getIcon().getConstantState().equals(getResources().getDrawable(R.drawable.ic_action_name, null).getConstantState())) {
                item.setIcon(R.drawable.ic_action_namee);

                // Counts stored rows equal to the shown title. With rows "A" and "B" and title
                // "B", k ends at 1 and nothing is inserted; k stays 0 only for a new title. This
                // check matters because num is the table's primary key.
                int k = 0;
                Cursor allNum = dba.queryNums();
                for (allNum.moveToFirst(); !allNum.isAfterLast(); allNum.moveToNext()) {
                    String num = allNum.getString(0);
                    if (num.equals(titleView.getText().toString()))
                        k++;
                }
                allNum.close();

                if (k==0)
                {
                    // After a successful check, the title is inserted and the favorites list is
                    // opened so the new entry is visible.
                    dba.addFavorite(titleView.getText().toString());
                    Intent intent = new Intent(DetailActivity.this, Favorite.class);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(DetailActivity.this, "kayn aandna", Toast.LENGTH_SHORT ).show();
                }
            }
            else {
                item.setIcon(R.drawable.ic_action_name);
            }
        }

        if (id == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Only the story text is shared, as plain text through the system chooser.
            sendIntent.putExtra(Intent.EXTRA_TEXT, storyView.getText().toString());
            startActivity(Intent.createChooser(sendIntent, "Title of the dialog the system will open"));
        }


        if (id == R.id.home) {
            Intent intent = new Intent(DetailActivity.this, MainActivity.class);
            startActivity(intent);
        }

        dba.close();
        // Returning the superclass result lets items not handled here get default processing.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onCreate has assigned plusOneButton, so the field is set
        // here.
        plusOneButton.a("http://play.google.com/store/apps/details?id=com.brareren.sara.stories", 0);
    }
}
