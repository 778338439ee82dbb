/*
 * Binds ViewItem entries to RecyclerView rows via LoadMoreAdapter. Type 2 entries carry a Movie
 * and render as cards with title, click count, uploader avatar and a preview sized to the card
 * column. Every other type carries a String shown in a text row. Sizes come from the activity
 * once, in the constructor, and each bind attaches listeners that open the movie details or the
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

public class MovieAdapter extends LoadMoreAdapter {
	
    /**
     * Package-visible because MovieClickListener and AvatarClickListener start their activities
     * from it.
     */
    BaseActivity activity;
    
    /**
     * Two-column card width; a 1080 px screen with 20 px gaps gives (1080 - 80) / 2 = 500.
     */
    private int cardWidth = 0;
  	
  	/**
  	 * Avatar load size in pixels, taken from dimension resources and truncated to int.
  	 */
  	private int avatarWidth;
  	private int avatarHeight;
    
	public MovieAdapter(BaseActivity activity, List<ViewItem> items, int layoutResId, int loadMoreSize) {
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
		// Below API level 14 a runnable is posted that restores the item view's alpha to 1 after
		// binding.
		if(Build.VERSION.SDK_INT < 14){
			baseViewHolder.itemView.post(new MovieItemAlphaRunnable(this, baseViewHolder));
		}
		ViewItem item = (ViewItem) getItems().get(position);
		// A null entry is skipped, so the holder keeps whatever it showed before.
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
					// Height follows the preview's aspect ratio at card width; 800 high by 400
					// wide on a 500 px card gives 1000.
					int height = (int) (width * (movie.getPreviewHeight() / movie.getPreviewWidth()));
					ImageLoadUtil.loadImageFitXY(this.activity, volleyImageView,
			                movie.getPreviewUrl(), width, height, R.mipmap.mydefault_loading);
	
					String movie_id = movie.get_id();
					String movie_name = movie.getName();
					//绑定监听器
					volleyImageView.setOnClickListener(new MovieClickListener(this, movie_id, movie_name));
					//头像绑定监听器
					String uploadUser_id = movie.getUploadUser_id();
					// Listeners are rebuilt on every bind, so a recycled holder points at its
					// current movie and uploader.
					roundedVolleyImageViewAvatar.setOnClickListener(new AvatarClickListener(this, uploadUser_id));
				}
			}else{
				// Models of non-2 types must be Strings; anything else fails this cast with
				// ClassCastException.
				baseViewHolder.setTextById(R.id.textView, (String) item.getModel());
			}
		}
	}

	@Override
	public int getItemType(int itemViewType) {
		// Only type 2 gets the movie card; all other types share the text row, as in onBindItem.
		if(itemViewType == 2){
			return R.layout.activity_main_content_fragment_aiyou_normal_movie_item;
		}
		return R.layout.activity_main_string_item;
	}

}
