/*
 * Binds a two-column grid of mixed rows on top of LoadMoreAdapter: rows of view type 2 show a
 * movie card, and every other type shows a plain text line. The constructor first computes cell
 * and avatar pixel sizes from the activity. onBindItem then uses those sizes to request images and
 * attaches click listeners that open the movie details or the uploader's profile from the stored
 * activity.
 */
package com.my.adapter2;

import android.os.Build;

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.model.Movie;
import com.my.recyclerviewlibrary.adapter.BaseViewHolder;
import com.my.recyclerviewlibrary.adapter.LoadMoreAdapter;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.views.RoundedVolleyImageView;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

import java.util.List;

public class MovieGridAdapter extends LoadMoreAdapter {
    /**
     * Package-visible so the Grid click listeners can start activities from it; it is set once in
     * initSizes.
     */
    BaseActivity activity;
    private int itemWidth =0;
    private int avatarWidth;
    private int avatarHeight;

    public MovieGridAdapter(BaseActivity activity, List<ViewItem> items, int loadMoreLayout, int loadMoreThreshold) {
        super(items, loadMoreLayout, loadMoreThreshold);
        // Sizes are computed only here, so a later change in screen width is not picked up until a
        // new adapter is built.
        initSizes(activity);
    }

    private void initSizes(BaseActivity activity) {
        this.activity = activity;
        int space = TheApplication.getRecyclerSpace(this.activity);
        int width = TheApplication.getScreenWidth(this.activity);
        // Two columns have a gap on each side of each, which makes four gaps. Integer division
        // floors the result: a width of 1080 with a space of 10 gives (1080 - 40) / 2 = 520 px.
        this.itemWidth = (width - space * 4) / 2;

        // getDimension returns pixels as a float, and the cast drops the fraction.
        this.avatarWidth = (int) this.activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_width);
        this.avatarHeight = (int) this.activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_height);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, int position) {

        if (Build.VERSION.SDK_INT < 14) { // 低版本系统上，在视图布局后将 alpha 恢复为 1
            // Posting defers the alpha reset until the view's message queue runs, after this bind
            // returns; on SDK 14 and later nothing is posted.
            holder.itemView.post(new ShowViewRunnable(this, holder));
        }

        ViewItem item = (ViewItem) getItems().get(position);
        // A null entry returns early, so a recycled holder keeps whatever it showed from its
        // previous bind.
        if (item == null) {
            return;
        }
        if (item.getViewType() == 2) {
            Movie movie = (Movie) item.getModel();
            if (movie != null) {
                holder.setTextById(R.id.textViewTitle, movie.getName());
                holder.setTextById(R.id.textViewHot, String.valueOf(movie.getClickCounts()));

                RoundedVolleyImageView roundedVolleyImageViewAvatar = (RoundedVolleyImageView) holder.getView(R.id.roundedVolleyImageViewAvatar);
                String avatar = movie.getUploadUser_avatarUrl();
                ImageLoadUtil.loadImageSized(activity, roundedVolleyImageViewAvatar, avatar, avatarWidth, avatarHeight, R.mipmap.mydefault_avatar);

                VolleyImageView volleyImageView = (VolleyImageView) holder.getView(R.id.volleyImageView);
                int width = this.itemWidth;
                // Keeps the preview's aspect ratio at the fixed column width: a preview 300 wide
                // and 600 tall gives a rate of 2, so a 520 px cell is 1040 px high.
                double rate = movie.getPreviewHeight() / movie.getPreviewWidth();
                // The cast truncates any fractional pixel toward zero.
                int height = (int) (width * rate);
                String previewUrl = movie.getPreviewUrl();
                ImageLoadUtil.loadImageFitXY(activity, volleyImageView, previewUrl, width, height, R.mipmap.mydefault_loading);

                String movieId = movie.get_id();
                String movieName = movie.getName();
                // A new listener is made on each bind and captures this row's id and name, so a
                // recycled view never opens the previous movie.
                volleyImageView.setOnClickListener(new GridMovieClickListener(this, movieId, movieName));

                String userId = movie.getUploadUser_id();
                roundedVolleyImageViewAvatar.setOnClickListener(new GridUserProfileClickListener(this, userId));

            }
        } else {
            // Any other view type must carry a String model, or this cast throws
            // ClassCastException.
            holder.setTextById(R.id.textView, (String) item.getModel());
        }
    }

    @Override
    public int getItemType(int viewType) {
        // Type 2 maps to the movie card layout; every other type, including unknown ones, falls
        // back to the text row layout.
        if (viewType == 2) {
            return R.layout.activity_main_content_fragment_aiyou_normal_movie_item;
        }
        return R.layout.activity_main_string_item;
    }
}
