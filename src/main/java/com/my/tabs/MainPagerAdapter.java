/*
 * Supplies the fragments and tab titles for a pager. The page count follows the titles array,
 * which defaults to seven titles when none is passed. getItem maps positions 0 to 6 to fixed
 * fragment classes and gives each one a Bundle whose int "type" equals its position; any higher
 * position gets a ContentFragment.
 */
package com.my.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.my.lovebestapplication.fragment.MoreFragment;
import com.my.lovebestapplication.fragment.OneFragment;
import com.my.lovebestapplication.fragment.AiyouFragment;
import com.my.lovebestapplication.fragment.ScreenNumberMoreFragment;
import com.my.lovebestapplication.fragment.TypeFragment;
import com.my.lovebestapplication.fragment.AiyouFragment2;
import com.my.lovebestapplication.fragment.ContentFragment;
import com.my.lovebestapplication.fragment.RecommendFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    // 各页的标题，未传入时使用默认标题
    private String[] titles;
    public MainPagerAdapter(FragmentManager fm,String[] titles) {
        super(fm);
        // The default array has seven entries, one for each numbered branch in getItem. A passed
        // array sets the count instead: a shorter one drops the later pages, and a longer one
        // fills positions from 7 up with ContentFragment.
        this.titles = titles==null?new String[]{"最新","最热","推荐","分区","单屏","双屏","多屏"}:titles;

    }
    @Override
    public Fragment getItem(int position){
        Fragment fragment;
        Bundle bundle = new Bundle();
        // Every fragment receives its position under the key "type"; for example, position 3
        // builds a TypeFragment whose arguments hold type=3.
        bundle.putInt("type",position);
        if(position==0) {
            fragment = new AiyouFragment();
            fragment.setArguments(bundle);
        }
        else if(position==1)
        {
            fragment = new AiyouFragment2();
            fragment.setArguments(bundle);
        }
        else if(position==2) {
            fragment = new RecommendFragment();
            fragment.setArguments(bundle);
        }
        else if(position==3)
        {
            fragment = new TypeFragment();
            fragment.setArguments(bundle);
        }
        else if(position==4)
        {
            fragment = new OneFragment();
            fragment.setArguments(bundle);
        }
        else if(position==5)
        {
            fragment = new ScreenNumberMoreFragment();
            fragment.setArguments(bundle);
        }
        else if(position==6)
        {
            fragment = new MoreFragment();
            fragment.setArguments(bundle);
        }
        else {
            fragment = new ContentFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }
    @Override
    public int getCount(){
        return titles.length;
    }
    @Override
    public CharSequence getPageTitle(int position){
        return titles[position];
    }
}
