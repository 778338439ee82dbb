/*
 * Opens SearchDetailsActivity on click, passing the feature name given at construction as the
 * "featureName" extra.
 */
package com.my.views;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.SearchDetailsActivity;

/**
 * 打开搜索详情页的点击监听器
 */
class SearchClickListener implements View.OnClickListener {
    final ViewPagerForRecyclerView pager;
    /**
     * 上下文实例
     */
    final BaseActivity activity;
    /**
     * 要查询的功能名
     */
    final String featureName;

    SearchClickListener(ViewPagerForRecyclerView view, BaseActivity activity, String featureName) {
        this.pager = view;
        this.activity = activity;
        this.featureName = featureName;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the stored activity rather than the clicked view's context.
        Intent intent = new Intent(activity, SearchDetailsActivity.class);
        intent.putExtra("featureName", featureName);
        activity.startActivity(intent);
    }
}
