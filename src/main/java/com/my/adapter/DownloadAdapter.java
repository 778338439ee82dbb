/*
 * Lists downloaded movies in a ListView, showing each entry's timestamp and movie name and opening
 * that movie's detail screen when the row's container is tapped. Row views are recycled: the first
 * inflation stores a DownloadHolder with the container and text views in the view's tag, and later
 * calls read it back. Each bind installs a fresh DownloadClickListener carrying the row's movie id
 * and name.
 */
package com.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.model.local.DownloadMovie;
import com.my.lovebestapplication.BaseActivity;
import com.my.xxpxfa.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadAdapter extends BaseAdapter {

    BaseActivity activity;
    private List<DownloadMovie> items;
    private ListView listView;
    private LayoutInflater inflater;

    public DownloadAdapter(BaseActivity activity, List<DownloadMovie> items,ListView listView) {
        this.activity = activity;
        // Null input becomes an empty list, so getCount returns 0.
        this.items = items = items == null? new ArrayList<DownloadMovie>() : items;
        this.listView = listView;
        inflater = this.activity.getLayoutInflater();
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
        DownloadHolder holder = null;

        if(convertView == null) {
            holder = new DownloadHolder(this);
            convertView = this.inflater.inflate(R.layout.activity_download_download_item,viewGroup,false);
            // The tap target is this inner container, not the whole row view.
            holder.container = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
            holder.timeView = (TextView) convertView.findViewById(R.id.textViewTime);
            holder.contentView = (TextView) convertView.findViewById(R.id.textViewContent);
            convertView.setTag(holder);
        }else {
            holder = (DownloadHolder) convertView.getTag();
        }

        DownloadMovie item = this.items.get(position);
        if(item!=null){
            // The timestamp is taken as epoch milliseconds and shown in the default time zone, for
            // example as 2000-01-02 03:04:05.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String timeDesc = sdf.format(new Date(item.getTimestamp()));
            holder.timeView.setText(timeDesc);
            holder.contentView.setText(item.getMovie_name());

            String movie_id = item.getMovie_id();
            String movie_name = item.getMovie_name();
            // A new listener replaces the one left by this recycled view's previous binding, so a
            // tap opens the movie now shown in the row.
            holder.container.setOnClickListener(new DownloadClickListener(this,movie_id,movie_name));
        }
        return convertView;
    }
}
