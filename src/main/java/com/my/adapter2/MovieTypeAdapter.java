/*
 * Binds a list of movie categories on top of LoadMoreAdapter. Rows of view type 4 show the
 * category name with its child count, a sized cover image and a click handler on the whole row.
 * Every other type shows a text line. Image pixel sizes come from dimension resources read once in
 * the constructor and reused on every bind.
 */
package com.my.adapter2;

import android.os.Build;

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.model.MovieType;
import com.my.recyclerviewlibrary.adapter.BaseViewHolder;
import com.my.recyclerviewlibrary.adapter.LoadMoreAdapter;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

import java.util.List;

public class MovieTypeAdapter extends LoadMoreAdapter {
    /**
     * Package-visible so the helpers created during binding can reach it; it is set once in
     * initSizes.
     */
    BaseActivity activity;
    private int imageWidth;
    private int imageHeight;

    public MovieTypeAdapter(BaseActivity activity, List<ViewItem> items, int loadMoreLayout, int loadMoreThreshold) {
        super(items, loadMoreLayout, loadMoreThreshold);
        initSizes(activity);
    }

    private void initSizes(BaseActivity activity) {
        this.activity = activity;
        // getDimension returns pixels as a float, and the cast drops the fraction.
        this.imageWidth = (int) this.activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_imageViewMovieType_width);
        this.imageHeight = (int) this.activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_imageViewMovieType_height);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, int position) {

        if (Build.VERSION.SDK_INT < 14) { // 低版本系统上，在视图布局后将 alpha 恢复为 1
            // Posted only on SDKs below 14, with this adapter and the holder being bound.
            holder.itemView.post(new ItemAlphaRunnable(this, holder));
        }

        ViewItem item = (ViewItem) getItems().get(position);
        // A null entry returns early, so a recycled holder keeps whatever it showed from its
        // previous bind.
        if (item == null) {
            return;
        }
        if (item.getViewType() == 4) {
            MovieType movieType = (MovieType) item.getModel();
            if (movieType != null) {
                // The count is appended in parentheses with no space, so a category named Action
                // with 12 children shows "Action(12)".
                holder.setTextById(R.id.textViewTitle, movieType.getName()+"("+movieType.getChildCount()+")");

                VolleyImageView volleyImageView = (VolleyImageView) holder.getView(R.id.volleyImageView);
                String url = movieType.getDownloadUrl();
                ImageLoadUtil.loadImageSized(activity, volleyImageView, url, imageWidth, imageHeight, R.mipmap.mydefault_loading1);

                String typeId = movieType.get_id();
                String typeName = movieType.getName();
                // The listener goes on the whole item view, so a tap anywhere in the row triggers
                // it. A fresh one on each bind carries this row's type id and name.
                holder.itemView.setOnClickListener(new TypeClickListener(this, typeId, typeName));
            }
        } else {
            // Any other view type must carry a String model, or this cast throws
            // ClassCastException.
            holder.setTextById(R.id.textView, (String) item.getModel());
        }
    }

    @Override
    public int getItemType(int viewType) {
        // Type 4 maps to the category layout; every other type falls back to the text row layout.
        if (viewType == 4) {
            return R.layout.activity_main_content_fragment_type_normal_movietype_item;
        }
        return R.layout.activity_main_string_item;
    }
}
