/*
 * Shows movie types as a single-choice list with one radio button per row, where selectedPosition
 * says which row is checked. The constructor installs a GenreItemClickListener on the ListView
 * that updates the checked button and selectedPosition in place. getView sets every bound row's
 * check state from selectedPosition, so rows scrolled back into view match the last tap.
 * getHolderAt lets the listener reach a row's holder by list position.
 */
package com.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.my.model.MovieType;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.ListViewUtil;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class GenreListAdapter extends BaseAdapter {

    /**
     * Package-visible so GenreItemClickListener can read and update it; the constructor overwrites
     * this initial 0 with the caller's default.
     */
    int selectedPosition = 0;

    private BaseActivity activity;
    private List<MovieType> items;
    ListView listView;
    private LayoutInflater inflater;

    public GenreListAdapter(BaseActivity activity, int defaultSelectedPosition, List<MovieType> items
            , ListView listView, AdapterView.OnItemClickListener listener) {
        this.activity = activity;
        this.selectedPosition = defaultSelectedPosition;
        // Null input becomes an empty list, so getCount returns 0.
        this.items = items == null? new ArrayList<MovieType>() : items;
        this.listView = listView;

        this.inflater = this.activity.getLayoutInflater();

        AdapterView.OnItemClickListener wrapperItemListener = new GenreItemClickListener(this, listener);
        // Replaces any item-click listener already set on the ListView; the caller's listener now
        // runs inside the wrapper.
        this.listView.setOnItemClickListener(wrapperItemListener);
    }

    /**
     * Returns null when ListViewUtil yields no view for the index; otherwise it casts the tag,
     * which getView set to a GenreItemHolder.
     */
    public GenreItemHolder getHolderAt(int index, ListView listView) {
        GenreItemHolder ret = null;
        View view = ListViewUtil.getChildViewAt(index, listView, false);
        if(view != null) {
            ret = (GenreItemHolder)view.getTag();
        }
        return ret;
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

        GenreItemHolder holder = null;
        if(convertView == null) {
            holder = new GenreItemHolder(this);
            convertView = this.inflater.inflate(R.layout.activity_upload_movietype_item, viewGroup, false);
            holder.titleView = (TextView)convertView.findViewById(R.id.textViewMovieType);
            holder.radioButton = (RadioButton)convertView.findViewById(R.id.radioButtonMovieType);
            convertView.setTag(holder);
        } else {
            holder = (GenreItemHolder)convertView.getTag();
        }

        MovieType item = this.items.get(position);

        if(item != null) {
            holder.titleView.setText(item.getName());
            // Both states are set explicitly because a recycled row may still be checked from
            // another position; with selectedPosition 2, only the row at position 2 shows checked.
            if(position == this.selectedPosition) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        }

        return convertView;
    }
}
