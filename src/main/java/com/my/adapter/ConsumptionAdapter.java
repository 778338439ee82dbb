/*
 * Feeds a ListView with Consumption records, one row per list entry, each showing the record's
 * timestamp as a formatted date and its content text. getView reuses row views the list hands back
 * and keeps their two TextViews in a ConsumptionHolder stored as the view's tag, so findViewById
 * runs only when a row is first inflated.
 */
package com.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.my.model.Consumption;
import com.my.lovebestapplication.BaseActivity;
import com.my.xxpxfa.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConsumptionAdapter extends BaseAdapter {

    private BaseActivity activity;
    private List<Consumption> items;
    private ListView listView;
    private LayoutInflater inflater;

    public ConsumptionAdapter(BaseActivity activity, List<Consumption> items
            , ListView listView) {
        this.activity = activity;
        // A null list becomes an empty one, so getCount returns 0 instead of failing; a non-null
        // list is stored by reference, not copied.
        this.items = items == null? new ArrayList<Consumption>() : items;
        this.listView = listView;
        this.inflater = this.activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ConsumptionHolder holder = null;

        if(convertView == null) {
            holder = new ConsumptionHolder(this);
            // Passing the parent with attachToRoot false applies its layout params without
            // attaching the row; the ListView adds the row itself.
            convertView = this.inflater.inflate(R.layout.activity_consumption_consumption_item, viewGroup, false);
            holder.timeView = (TextView) convertView.findViewById(R.id.textViewTime);
            holder.contentView = (TextView) convertView.findViewById(R.id.textViewContent);
            convertView.setTag(holder);
        } else {
            holder = (ConsumptionHolder) convertView.getTag();
        }

        Consumption item = this.items.get(position);
        if(item != null) {
            // The timestamp is read as milliseconds since the epoch and printed in the default
            // time zone, e.g. 0 becomes 1970-01-01 00:00:00 under UTC.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String timeDesc = sdf.format(new Date(item.getTimestamp()));
            holder.timeView.setText(timeDesc);
            holder.contentView.setText(item.getContent());
        }

        return convertView;
    }
}
