/*
 * Keeps the pager's shared state in step with swipes. While a scroll is in progress it sets
 * dotCount to 1, which pauses AutoScrollHandler. When a page is selected it stores the real index
 * in currentIndex and highlights the matching dot. Once the scroll is idle it moves the pager to
 * currentIndex.
 */
package com.my.views;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.my.xxpxfa.R;

/**
 * 监听页面滑动
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ViewPagerForRecyclerView pager;

    PageChangeListener(ViewPagerForRecyclerView view) {
        pager = view;
    }

//    滑动状态改变时会回调
    @Override
    public void onPageScrollStateChanged(int state) {
        // Once scrolling stops, auto scroll can resume. The pager jumps without animation to
        // currentIndex, which onPageSelected() may have moved off an edge copy page.
        if (state == 0) {
            pager.dotCount = 0;
            pager.setCurrentItem(pager.currentIndex, false);
            return;
        }
        // Dragging and settling both pause auto scroll until the next idle state.
        pager.dotCount = 1;
    }

//    当前Page滑动比例时会回调,
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

//    滑动到一个新的Page时会回调
    @Override
    public void onPageSelected(int position) {
        int index;
//        如果是循环模式
        if (pager.loop)
        {
//        如果是第一项,则设置循环的索引为适配器的最后一项
            if (position == 0)
                pager.currentIndex = pager.items.size();
//        如果是最后一项,则设置循环的索引为适配器的第1项
            else if (position == -1 + pager.pageCount)
                pager.currentIndex = 1;
//        否则索引为滚动到的项
            else
                pager.currentIndex = position;
            // Real loop pages start at 1, so the dot index is one lower.
            index = pager.currentIndex + -1;
        }

        else {

                pager.currentIndex = position;
                index = pager.currentIndex;

        }

//        设置小圆点显示状态
        for(int i=0;i<pager.pointViews.size();i++){
            ((ImageView) pager.pointViews.get(i)).setImageResource(R.mipmap.activity_main_content_fragment_viewpager_unselect);
        }
        ((ImageView) pager.pointViews.get(index))
                .setImageResource(R.mipmap.activity_main_content_fragment_viewpager_select);
    }
}
