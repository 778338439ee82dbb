/*
 * Binds ViewItem entries to RecyclerView rows through LoadMoreAdapter. Entries of view type 2
 * carry a Movie and become cards showing title, click count, uploader avatar and a card-wide
 * preview. Every other type carries a String shown in a plain text row. Pixel sizes are computed
 * once in the constructor from the activity and reused on every bind. getItemType picks the row
 * layout, and onBindItem fills it and attaches listeners that open the movie details or the
 * uploader's profile.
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

public class AvatarMovieAdapter extends LoadMoreAdapter {
	
    /**
     * Package-visible so AvatarMovieClickListener and AvatarUserClickListener can start activities
     * from it; it is set once in initDimensions.
     */
    BaseActivity activity;
    
    private int cardWidth = 0;
  	
  	/**
  	 * Avatar target size in pixels, read from dimension resources and truncated to int, handed to
  	 * the image loader on each bind.
  	 */
  	private int avatarWidth;
  	private int avatarHeight;
    
	public AvatarMovieAdapter(BaseActivity activity, List<ViewItem> items, int layoutResId, int loadMoreSize) {
		super(items, layoutResId, loadMoreSize);
		initDimensions(activity);
	}
	
	private void initDimensions(BaseActivity activity){
		this.activity = activity;
		int spacePX = TheApplication.getRecyclerSpace(this.activity);
		// One of two card columns: screen width minus four recycler gaps, halved; a 1080 px screen
		// with 20 px gaps gives (1080 - 80) / 2 = 500.
		cardWidth = (TheApplication.getScreenWidth(this.activity) - spacePX * 4) / 2;
    	
		avatarWidth = (int) activity.getResources().getDimension(
				R.dimen.activity_main_fragment_recyclerView_avatar_width);
		avatarHeight = (int) activity.getResources().getDimension(
				R.dimen.activity_main_fragment_recyclerView_avatar_height);
	}
	
	@Override
	public void onBindItem(BaseViewHolder baseViewHolder, int position) {
		// Below API level 14 a runnable is queued on the item view that sets its alpha back to 1
		// after this bind.
		if(Build.VERSION.SDK_INT < 14){
			baseViewHolder.itemView.post(new AvatarItemAlphaRunnable(this, baseViewHolder));
		}
		ViewItem item = (ViewItem) getItems().get(position);
		// A null entry binds nothing, leaving the holder's views as they were.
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
					// Preview height keeps the preview's aspect ratio at card width; a preview 800
					// high and 400 wide on a 500 px card gives 500 * 2 = 1000.
					int height = (int) (width * (movie.getPreviewHeight() / movie.getPreviewWidth()));
					ImageLoadUtil.loadImageFitXY(this.activity, volleyImageView,
			                movie.getPreviewUrl(), width, height, R.mipmap.mydefault_loading);
	
					String movie_id = movie.get_id();
					String movie_name = movie.getName();
					//绑定监听器
					volleyImageView.setOnClickListener(new AvatarMovieClickListener(this, movie_id, movie_name));
					//头像绑定监听器
					String uploadUser_id = movie.getUploadUser_id();
					// Fresh listeners are made on every bind, so a reused holder opens the movie
					// and uploader of the item it now shows.
					roundedVolleyImageViewAvatar.setOnClickListener(new AvatarUserClickListener(this, uploadUser_id));
				}
			}else{
				// Any type other than 2 must carry a String model, or this cast throws
				// ClassCastException.
				baseViewHolder.setTextById(R.id.textView, (String) item.getModel());
			}
		}
	}

	@Override
	public int getItemType(int itemViewType) {
		// Type 2 maps to the movie card layout, and every other type maps to the text row,
		// matching the branches in onBindItem.
		if(itemViewType == 2){
			return R.layout.activity_main_content_fragment_aiyou_normal_movie_item;
		}
		return R.layout.activity_main_string_item;
	}

}
