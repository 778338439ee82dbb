/*
 * Binds ViewItem entries to RecyclerView rows through LoadMoreAdapter. Type 2 entries hold a Movie
 * and become cards with title, click count, uploader avatar and a card-wide preview. All other
 * types hold a String for a text row. Dimensions are fixed once in the constructor, and only the
 * preview gets a click listener, which opens the movie details; the avatar is shown but not
 * clickable from here.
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

public class SimpleMovieAdapter extends LoadMoreAdapter {
	
    /**
     * Package-visible so SimpleMovieClickListener can start the details screen from it.
     */
    BaseActivity activity;
    
    /**
     * Card column width; 1080 px of screen with 20 px gaps gives (1080 - 80) / 2 = 500.
     */
    private int cardWidth = 0;
  	
  	/**
  	 * Avatar load size in pixels from dimension resources, truncated to int.
  	 */
  	private int avatarWidth;
  	private int avatarHeight;
    
	public SimpleMovieAdapter(BaseActivity activity, List<ViewItem> items, int layoutResId, int loadMoreSize) {
		super(items, layoutResId, loadMoreSize);
		initDimensions(activity);
	}
	
	private void initDimensions(BaseActivity activity){
		this.activity = activity;
		int spacePX = TheApplication.getRecyclerSpace(this.activity);
		cardWidth = (TheApplication.getScreenWidth(this.activity) - spacePX * 4) / 2;
    	
		avatarWidth = (int) activity.getResources().getDimension(
				R.dimen.activity_main_fragment_recyclerView_avatar_width);
		avatarHeight = (int) activity.getResources().getDimension(
				R.dimen.activity_main_fragment_recyclerView_avatar_height);
	}
	
	@Override
	public void onBindItem(BaseViewHolder baseViewHolder, int position) {
		// Below API level 14 a runnable is queued to reset the item view's alpha to 1 after this
		// bind.
		if(Build.VERSION.SDK_INT < 14){
			baseViewHolder.itemView.post(new SimpleItemAlphaRunnable(this, baseViewHolder));
		}
		ViewItem item = (ViewItem) getItems().get(position);
		// Null entries bind nothing and leave the holder's views unchanged.
		if(item != null){
			if(item.getViewType() == 2){
				Movie movie = (Movie) item.getModel();
				if(movie != null){
					baseViewHolder.setTextById(R.id.textViewTitle, movie.getName());
					baseViewHolder.setTextById(R.id.textViewHot, String.valueOf(movie.getClickCounts()));
					RoundedVolleyImageView roundedVolleyImageViewAvatar =
							(RoundedVolleyImageView) baseViewHolder.getView(R.id.roundedVolleyImageViewAvatar);
					ImageLoadUtil.loadImageSized(this.activity, roundedVolleyImageViewAvatar,
							movie.getUploadUser_avatarUrl(), avatarWidth, avatarHeight, R.mipmap.mydefault_avatar);
					//volleyimageview
					VolleyImageView volleyImageView = (VolleyImageView) baseViewHolder.getView(R.id.volleyImageView);
					//设置view的大小
					int width = cardWidth;
					// Keeps the preview's aspect ratio at card width: 800 high by 400 wide on a
					// 500 px card gives 1000.
					int height = (int) (width * (movie.getPreviewHeight() / movie.getPreviewWidth()));
					ImageLoadUtil.loadImageFitXY(this.activity, volleyImageView,
			                movie.getPreviewUrl(), width, height, R.mipmap.mydefault_loading);
	
					String movie_id = movie.get_id();
					String movie_name = movie.getName();
					//绑定监听器
					volleyImageView.setOnClickListener(new SimpleMovieClickListener(this, movie_id, movie_name));
				}
			}else{
				// Non-2 types must carry String models, otherwise this cast throws
				// ClassCastException.
				baseViewHolder.setTextById(R.id.textView, (String) item.getModel());
			}
		}
	}

	@Override
	public int getItemType(int itemViewType) {
		// Type 2 uses the movie card layout, and everything else uses the text row, in step with
		// onBindItem.
		if(itemViewType == 2){
			return R.layout.activity_main_content_fragment_aiyou_normal_movie_item;
		}
		return R.layout.activity_main_string_item;
	}

}
