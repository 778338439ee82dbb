/*
 * Measures how tall a ListView would be to show every row, and maps an adapter index to the
 * on-screen child view when that row is visible.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 描述：ListView工具类,通过测量所有子项,计算ListView的总高度
 */
public class ListViewUtil {

    public static int getListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();// 得到listview的适配器

        int totalHeight = 0;// 总高度
        if (adapter == null) {
            // A list without an adapter counts as height 0.
            return 0;
        }

        for (int i = 0; i < adapter.getCount(); i++) {// 遍历加，获取所有item的高度
            // A null convertView makes the adapter build a new row for each index, so every row is
            // created once per call.
            View listItem = adapter.getView(i, null, listView);
            if (listItem == null) {
                continue;
            }
            // measure(0, 0) uses UNSPECIFIED for both sides, so each row reports its unconstrained
            // height, which can differ from its height at the list's real width.
            listItem.measure(0, 0);// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        // With n rows there are n minus 1 dividers, and max keeps an empty list at 0. For example,
        // four 50 px rows and a 2 px divider give 200 + 6 = 206.
        totalHeight +=
                (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));// listview的总高度=item的高度+分割线的高度
        return totalHeight;
    }

    /**
     * 获取当前ListView 可视的Item
     *
     * @param index
     * @param lv
     * @return
     */
    public static View getChildViewAt(int index, ListView lv, boolean haveHeader) {
        int firstVPosition = lv.getFirstVisiblePosition();
        int lastVPosition = lv.getLastVisiblePosition();
        // A header occupies list position 0, so adapter index i sits at list position i + 1.
        int listPosition = haveHeader ? index + 1 : index;
        if (listPosition < firstVPosition || listPosition > lastVPosition) {
            return null;
        } else {
            //这个位置是相对于ListView之中位置,因此直接操作getFirstVisiblePosition 与 index 之前的关系 即可
            if (haveHeader) {
                // Child indexes count only visible rows. With first visible position 3 and index
                // 5, this gives child 2, or child 3 when there is a header.
                return lv.getChildAt(index - firstVPosition + 1);
            } else {
                return lv.getChildAt(index - firstVPosition);
            }
        }
    }
}
