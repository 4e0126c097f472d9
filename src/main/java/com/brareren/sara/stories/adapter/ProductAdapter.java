/*
 * Binds a list of StoryRecord objects to item_listview rows, showing each record's name in
 * tv_product_name. MainActivity and Favorite both use it. The list is held by reference, not
 * copied, and every position lookup goes straight to it.
 */
package com.brareren.sara.stories.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brareren.sara.stories.R;
import com.brareren.sara.stories.model.StoryRecord;

import java.util.List;

public class ProductAdapter extends BaseAdapter {


    private List<StoryRecord> products;
    private Context context;
    public ProductAdapter(Context context,List<StoryRecord> products )
    {
        this.context = context;
        this.products = products;

    }

    @Override
    public int getCount() {
        return this.products.size();
    }


    @Override
    public Object getItem(int position) {
        return this.products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item ID is the record's getCount value rather than the position.
        return this.products.get(position).getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call instead of reusing convertView, so each row's text
        // comes only from the current position.
        View myView = View.inflate(this.context, R.layout.item_listview,null);
        TextView tv = myView.findViewById(R.id.tv_product_name);
        tv.setText(products.get(position).getName());
        return  myView;
    }


}
