/*
 * List item listener for the sort popup that stores the tapped position in activity.getWay.
 * Nothing is saved until SettingSortWayDialogListener confirms.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.AdapterView;

class SettingMovieWayItemClickListener implements AdapterView.OnItemClickListener
{
    final SettingClickListener parent;

    SettingMovieWayItemClickListener(SettingClickListener r)
    {
        this.parent=r;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

        parent.activity.getWay = position;
    }
}
