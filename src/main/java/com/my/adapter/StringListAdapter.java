/*
 * Shows a list of strings as single-choice rows, each with a radio button, where selectedPosition
 * marks the checked row. The constructor wraps the caller's item-click listener in a
 * StringItemClickListener and sets it on the ListView; that listener changes the checked button
 * and selectedPosition. getView re-applies the check state from selectedPosition whenever a row is
 * bound, so scrolling cannot show a stale selection.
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

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.ListViewUtil;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends BaseAdapter {


    /**
     * Package-visible so StringItemClickListener can update it; replaced in the constructor by the
     * given default.
     */
    int selectedPosition = 0;

    private BaseActivity activity;
    private List<String> items;
    ListView listView;
    private LayoutInflater inflater;




    public StringListAdapter(BaseActivity activity, int defaultSelectedPosition, List<String> items
            , ListView listView, AdapterView.OnItemClickListener listener) {
        this.activity = activity;
        this.selectedPosition = defaultSelectedPosition;
        // Null input becomes an empty list, so getCount returns 0.
        this.items = items == null? new ArrayList<String>() : items;
        this.listView = listView;

        this.inflater = this.activity.getLayoutInflater();


        AdapterView.OnItemClickListener wrapperItemListener = new StringItemClickListener(this, listener);
        // This overrides any item-click listener already on the ListView; the caller's listener is
        // reached only through the wrapper.
        this.listView.setOnItemClickListener(wrapperItemListener);
    }

    /**
     * Returns null when ListViewUtil yields no view for the index; otherwise it returns the
     * StringItemHolder that getView stored in the view's tag.
     */
    public StringItemHolder getHolderAt(int index, ListView listView) {
        StringItemHolder ret = null;
        View view = ListViewUtil.getChildViewAt(index, listView, false);
        if(view != null) {
            ret = (StringItemHolder)view.getTag();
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

        StringItemHolder holder = null;
        if(convertView == null) {
            holder = new StringItemHolder(this);
            convertView = this.inflater.inflate(R.layout.activity_setting_getmovieallway_item, viewGroup, false);
            holder.titleView = (TextView)convertView.findViewById(R.id.textView);
            holder.radioButton = (RadioButton)convertView.findViewById(R.id.radioButton);
            convertView.setTag(holder);
        } else {
            holder = (StringItemHolder)convertView.getTag();
        }


        String item = this.items.get(position);

        if(item != null) {
            holder.titleView.setText(item);

            // Both branches are needed because recycled rows keep their last check state; with
            // selectedPosition 0, rows 1 and later are unchecked.
            if(position == this.selectedPosition) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        }

        return convertView;

    }
}
