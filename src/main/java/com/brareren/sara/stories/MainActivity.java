/*
 * Shows a list of story titles from a prebuilt SQLite file shipped in the assets. On first launch,
 * onCreate copies that file into the app's database directory, then reads every title through
 * SampleDatabaseHelper and binds them to the list with ProductAdapter. Tapping a row searches the
 * PRODUCT table again for that title and starts DetailActivity with the story text, title and
 * number as extras. The activity also holds an AdView banner and an interstitial field, which the
 * click handler checks after starting DetailActivity.
 */
package com.brareren.sara.stories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;
import com.brareren.sara.stories.adapter.ProductAdapter;
import com.brareren.sara.stories.database.SampleDatabaseHelper;
import com.brareren.sara.stories.model.StoryRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class MainActivity extends Activity {

    private SampleDatabaseHelper dbHelper;
    private List<StoryRecord> products;
    private ListView productList;

    private ProductAdapter productAdapter;



    /**
     *  Copie la base SQLite des assets vers le dossier des bases de donnees
     *
     * @param context contexte pour acceder aux assets
     * @return true si la copie a reussi
     */
    private boolean copyDatabase(Context context) {
        // Any exception, such as a missing asset, is printed and reported as false, so the caller
        // can stop before reading the database.
        try {

            InputStream inputStream = context.getAssets().open(SampleDatabaseHelper.DATABASE_NAME);
            // The same file that onCreate checks for and getProducts reads.
            String outFileName = context.getDatabasePath(SampleDatabaseHelper.DATABASE_NAME).getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);

            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of stream, which ends the loop. A 1024-byte buffer never
            // yields 0, so the condition only stops at the end.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            Log.w("MainActivity","DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    private g interstitialAd;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        super.onCreate(savedInstanceState);
        h.a(this,"ca-app-pub-0000000000000000~0000000000");
        adView=this.findViewById(R.id.adView);
        c_2 adRequest=new c_2.a().a();
        adView.a(adRequest);



        interstitialAd = new g(this);

        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");


        interstitialAd.a(new c_2.a().a());

        productList = findViewById(R.id.listview_product);
        dbHelper = new SampleDatabaseHelper(this);
        productList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // search a product and pass to a new activity
                // The lookup uses the displayed text, which must equal column 1 of a row exactly.
                TextView tv = view.findViewById(R.id.tv_product_name);
                String name = tv.getText().toString();

                dbHelper.open();
                Cursor cursor = dbHelper.queryProducts();
                String story = "";
                String title="";
                String num = "";

                if(cursor.moveToFirst()) {
                    do{
                        // Every row is scanned without stopping at a match, so if several rows
                        // share a title, the last one supplies the extras. With no match, all
                        // three extras stay empty strings.
                        if(cursor.getString(1).equals(name))
                        {
                            story = cursor.getString(2);
                            num = cursor.getString(0);
                            title = cursor.getString(1);
                        }

                    }while(cursor.moveToNext());
                }
                // Only the cursor is closed. The database stays open, and open() reuses it on the
                // next click because it reopens only a null or closed handle.
                cursor.close();

                Intent intent = new Intent(MainActivity.this, DetailActivity.class);

                //make them bundle to  pass them  in Intent
                intent.putExtra("price", story);
                intent.putExtra("num",num);
                intent.putExtra("titre",title);

                startActivity(intent);
                if (interstitialAd.a())
                    interstitialAd.b();
                else
                            Log.d("TAG", "The interstitial wasn't loaded yet.");

            }
        });

        // check if database is ready
        File dbFile = getApplicationContext().getDatabasePath(SampleDatabaseHelper.DATABASE_NAME);
        // The existence check means the asset is copied only once. Later launches read the file
        // already on disk.
        if(!dbFile.exists())
        {
            // getReadableDatabase makes the helper create the databases directory and an empty
            // file at this path, so the FileOutputStream can open it. The copy then overwrites
            // that file.
            dbHelper.getReadableDatabase();
            if (!copyDatabase(this))
            {
                Toast.makeText(this, "Copy data error", Toast.LENGTH_SHORT).show();
                // Returning here skips setting the adapter, so the list stays empty after a failed
                // copy.
                return;
            }
            else
            Toast.makeText(this, "Copy database succes", Toast.LENGTH_SHORT).show();
        }
        // getProducts opens and closes the database itself, so no open() call is needed here.
        products = dbHelper.getProducts();
        productAdapter = new ProductAdapter(this, products);

        productList.setAdapter(productAdapter);


    }



}
