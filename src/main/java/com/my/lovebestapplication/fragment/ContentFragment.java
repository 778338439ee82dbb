/*
 * Inflates a fixed layout as the fragment's root view and keeps it in a field. It loads no data
 * and sets up no listeners.
 */
package com.my.lovebestapplication.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my.xxpxfa.R;

public class ContentFragment extends BaseFragment {
    private View contentView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(R.layout.activity_main_content_fragment_aiyou, container, false);
        return contentView;
    }


}
