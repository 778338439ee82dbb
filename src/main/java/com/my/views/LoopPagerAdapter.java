/*
 * Supplies the pager's pages, each built by createPageView from one Specify item. In loop mode a
 * copy of the last item sits before the first page and a copy of the first item sits after the
 * last, so a swipe past either end lands on a copy.
 */
package com.my.views;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.my.model.Specify;

/**
 * ViewPagerForRecyclerView 的 ViewPager 适配器
 */
public class LoopPagerAdapter extends PagerAdapter {

    final ViewPagerForRecyclerView pager;

    public LoopPagerAdapter(ViewPagerForRecyclerView view) {
        pager = view;
    }

    @Override
    public int getCount() {
        // In loop mode this must equal items.size() + 2 for every item to get a page. Outside loop
        // mode it must not exceed items.size().
        return pager.pageCount;
    }


//    如果当前显示的view下表是0,则上一张是走马灯的最后一章;
//    如果当前显示的view下是最后一张,则下一张是走马灯第一张;
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        LinearLayout layout;
        if (pager.loop)
        {
            // With items [A, B, C] and pageCount 5: position 0 shows C, 1 to 3 show A to C, and 4
            // shows A.
            if (position == 0) {
                layout = pager.createPageView(pager.activity,
                        (Specify)pager.items.get(-1 + pager.items.size()));
            } else
                if (position == -1 + pager.pageCount) {
                    layout = pager.createPageView(pager.activity, (Specify)pager.items.get(0));
                } else {
                    layout = pager.createPageView(pager.activity, (Specify)pager.items.get(position + -1));
                }

        }
        else
        {
            layout = pager.createPageView(pager.activity, (Specify)pager.items.get(position));
        }
        container.addView(layout);
        // The page view itself is the key object, which is why isViewFromObject compares identity
        // and destroyItem casts it back to a View.
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }
}
