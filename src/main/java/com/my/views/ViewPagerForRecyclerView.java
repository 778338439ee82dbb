/*
 * Builds a ViewPager of image pages from a list of Specify items, with a row of indicator dots,
 * and auto-scrolls it while it is attached to a window. setData must run first, because it stores
 * the activity and the items, adds one dot per item, sets the page count (two extra pages when
 * there is more than one item) and installs LoopPagerAdapter and PageChangeListener, both of which
 * receive this view. The package-private fields are that shared state. AutoScrollHandler gets its
 * first message on attach, and every pending message is dropped on detach.
 */
package com.my.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.my.model.Specify;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerForRecyclerView extends ViewPager {

    /**
     * Replaced by setData and never null after it runs.
     */
    List<Specify> items = new ArrayList<>();
    List<ImageView> pointViews = new ArrayList<>();
    boolean loop = false;
    /**
     * Number of adapter pages: the item count, or two more than that when looping.
     */
    int pageCount = 0 ;
    int currentIndex=0 ,dotCount=0;
    LoopPagerAdapter adapter;
    /**
     * Created with the view, so the attach message can be sent even before setData.
     */
    Handler autoScrollHandler = new AutoScrollHandler(this);
    private PageChangeListener pageChangeListener;
    BaseActivity activity;

    public ViewPagerForRecyclerView(Context context) {
        super(context);
    }

    public ViewPagerForRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null item still gives a page with an image view, but no image is loaded and no click
     * listener is set.
     */
    LinearLayout createPageView(BaseActivity activity,final Specify item) {
        LinearLayout linearLayout = new LinearLayout(activity);
        LinearLayout.LayoutParams linerlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(linerlayoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        VolleyImageView imageView = new VolleyImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imageView.setLayoutParams(layoutParams);
        if(item != null) {
            ImageLoadUtil.loadImage(activity, imageView, item.getDownloadUrl(), R.mipmap.empty);
            final String pointUrl = item.getContent();
            // The click listener gets the item's content string along with this pager and the
            // activity.
            imageView.setOnClickListener(new SearchClickListener(this,activity, pointUrl));
        }


        linearLayout.addView(imageView);
        return linearLayout;
    }

    /**
     * Reads resources through the activity field, so setData assigns activity before calling this.
     */
    private void addPointViews(FrameLayout linearLayoutTotal, int num, List<ImageView> srcPointViews) {
        LinearLayout linearLayout = new LinearLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int rightMargin = (int) activity.getResources().getDimension(R.dimen.activity_main_fragment_viewpager_linerlayoutPoints_marginRight);
        int bottomMargin = (int) activity.getResources().getDimension(R.dimen.activity_main_fragment_viewpager_linerlayoutPoints_marginBottom);
        params.rightMargin = rightMargin;
        params.bottomMargin = bottomMargin;
        // The dot row sits at the bottom-right corner of the given FrameLayout, inset by the two
        // dimension margins.
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(params);

        int width = (int) activity.getResources().getDimension(R.dimen.activity_main_fragment_viewpager_pointView_width);
        int height = (int) activity.getResources().getDimension(R.dimen.activity_main_fragment_viewpager_pointView_height);
        int margin = (int) activity.getResources().getDimension(R.dimen.activity_main_fragment_viewpager_pointView_marginLeft);
        for (int i = 0; i < num; i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The first dot starts selected.
            if (i == 0) {
                imageView.setImageResource(R.mipmap.activity_main_content_fragment_viewpager_select);
            } else {
                imageView.setImageResource(R.mipmap.activity_main_content_fragment_viewpager_unselect);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    width, height);
            layoutParams.leftMargin = margin;
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
            srcPointViews.add(imageView);
        }
        linearLayoutTotal.addView(linearLayout);
    }



    /** Sets the pages and adds the indicator points; more than one page loops **/
    public void setData(BaseActivity activity,FrameLayout linearLayoutTotal, List<Specify> items) {
        this.activity = activity;
        // A null list counts as empty: no dots, pageCount 0, no looping.
        this.items = items==null? new ArrayList<Specify>():items;
        this.pointViews = new ArrayList<ImageView>();

        addPointViews(linearLayoutTotal, this.items.size(), pointViews);

        // For example, 3 items give pageCount 5, and the pager starts at index 1 instead of 0.
        if (this.items.size() > 1) {
            loop = true;
            pageCount = this.items.size() + 2;
        } else {
            pageCount = this.items.size();
        }
        // Keeps up to three pages on each side of the current page alive.
        this.setOffscreenPageLimit(3);
        adapter = new LoopPagerAdapter(this);
        this.setAdapter(adapter);
        pageChangeListener = new PageChangeListener(this);
        // Each call adds another listener and does not remove earlier ones.
        this.addOnPageChangeListener(pageChangeListener);
        if (loop) {
            currentIndex = 1;
            this.setCurrentItem(currentIndex);
        }
    }



    @Override
    protected void onAttachedToWindow() {
        if (autoScrollHandler != null) {
            // Queues the first message (what 0) 2200 ms after the view is attached.
            autoScrollHandler.sendEmptyMessageDelayed(0, 2200);
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (autoScrollHandler != null) {
            // Passing null removes every pending message and callback, so nothing runs while the
            // view is detached.
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
}
