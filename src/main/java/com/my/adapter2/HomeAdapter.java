/*
 * Feeds a home RecyclerView that mixes four kinds of rows, chosen by each ViewItem's view type.
 * Type 1 is a full-width image pager fed a list of URLs. Type 3 is a full-span movie category
 * header with a cover and a go-to-look button. Type 2 is a movie card with title, click count,
 * uploader avatar and preview, and anything else is a text row. LoadMoreAdapter calls getItemType
 * to choose the layout and onBindItem to fill it, using pixel sizes computed once in the
 * constructor. The listeners built here launch the details, category and profile screens through
 * the activity kept in this adapter.
 */
package com.my.adapter2;

import android.os.Build;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.model.Movie;
import com.my.model2.MovieTypeMovies;
import com.my.recyclerviewlibrary.adapter.BaseViewHolder;
import com.my.recyclerviewlibrary.adapter.LoadMoreAdapter;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.views.RoundedVolleyImageView;
import com.my.views.ViewPagerForRecyclerView;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

import java.util.List;

public class HomeAdapter extends LoadMoreAdapter {
	
    /**
     * Package-visible so the click listeners created here can reach it to start activities; it is
     * set once in initDimensions.
     */
    BaseActivity activity;
    
    /**
     * Width of one of two card columns; a 1080 px screen with 20 px recycler gaps gives (1080 - 4
     * * 20) / 2 = 500.
     */
    private int cardWidth = 0;
  	
  	/**
  	 * Avatar size in pixels from dimension resources, truncated to int, used as the load size for
  	 * uploader avatars.
  	 */
  	private int avatarWidth;
  	private int avatarHeight;
  	
  	/**
  	 * Category cover size in pixels, used as the load size for the type 3 cover image.
  	 */
  	private int typeWidth;
  	private int typeHeight;
    
	public HomeAdapter(BaseActivity activity, List<ViewItem> items, int layoutResId, int loadMoreSize) {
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
		
		typeWidth = (int) activity.getResources().getDimension(
				R.dimen.activity_main_fragment_recyclerView_imageViewMovieType_width);
		typeHeight = (int) activity.getResources().getDimension(
				R.dimen.activity_main_fragment_recyclerView_imageViewMovieType_height);
	}
	
	@Override
	public void onBindItem(BaseViewHolder baseViewHolder, int position) {
        
		// Below API level 14 a runnable is queued on the item view that sets its alpha back to 1
		// after this bind.
		if(Build.VERSION.SDK_INT < 14){
			baseViewHolder.itemView.post(new HomeItemAlphaRunnable(this, baseViewHolder));
		}
		ViewItem item = (ViewItem) getItems().get(position);
		// A null entry binds nothing, leaving the holder's views as they were.
		if(item != null){
			if(item.getViewType() == 1){
				// The type 1 layout must have a FrameLayout root, because the pager is added
				// straight into it.
				FrameLayout frameLayout = (FrameLayout) baseViewHolder.itemView;
				ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
				// Banner height is screen width scaled by 375/750, that is half of it: a screen
				// 1080 px wide gives 1080 / 750 * 375 = 540 px.
				float height = TheApplication.getScreenWidth(this.activity) / 750F * 375F;
				params.height = (int) height;
				// Setting the params back is what makes the new height take effect through a
				// layout request.
				frameLayout.setLayoutParams(params);
				//////////////////////////重要////////////////////////////
				if(params instanceof StaggeredGridLayoutManager.LayoutParams){
					//充满
					StaggeredGridLayoutManager.LayoutParams lp =
							(StaggeredGridLayoutManager.LayoutParams) params;
					// Full span stretches the banner across every column of a staggered grid
					// instead of one.
					lp.setFullSpan(true);
				}
				// Clearing the frame first means a reused holder ends up with exactly one pager
				// rather than one more for each bind.
				frameLayout.removeAllViews();
				
				ViewPagerForRecyclerView view = new ViewPagerForRecyclerView(this.activity);
				// -1 is MATCH_PARENT for width and height, so the pager fills the frame.
				view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
				
				frameLayout.addView(view);
				List urls = (List) item.getModel();
				// The model is an untyped List of image URLs; the pager also receives the frame
				// that hosts it.
				view.setData(this.activity, frameLayout, urls);
			}else if(item.getViewType() == 3){
				ViewGroup.LayoutParams params = baseViewHolder.itemView.getLayoutParams();
				//充满
				if(params instanceof StaggeredGridLayoutManager.LayoutParams){
					// Category rows also take the whole width of a staggered grid; the flag is set
					// on the params object the view already holds.
					StaggeredGridLayoutManager.LayoutParams lp =
							(StaggeredGridLayoutManager.LayoutParams) params;
					lp.setFullSpan(true);
				}
				
				MovieTypeMovies movieTypeMovies =
						(MovieTypeMovies) item.getModel();
				// A null category leaves the title, cover and button as they were.
				if(movieTypeMovies != null){
					//电影类型名	
					baseViewHolder.setTextById(R.id.textViewTitle, movieTypeMovies.getMovieType_name());
					//电影分类封面
					VolleyImageView volleyImageView = (VolleyImageView) baseViewHolder.getView(R.id.volleyImageViewTitle);
					ImageLoadUtil.loadImageSized(this.activity, volleyImageView,
							movieTypeMovies.getMovieType_downloadUrl(), typeWidth, typeHeight, R.mipmap.mydefault_loading1);
					//去看看点击事件
					Button button = (Button) baseViewHolder.getView(R.id.buttonGoToLook);
					String movieType_id = movieTypeMovies.getMovieType_id();
					String movieType_name = movieTypeMovies.getMovieType_name();
					// The button gets a new listener carrying this category's id and name on every
					// bind, so recycled rows open the category they now show.
					button.setOnClickListener(new HomeTypeClickListener(this, movieType_id, movieType_name));
				}
			}else if(item.getViewType() == 2){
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
					// high and 400 wide on a 500 px card gives 1000.
					int height = (int) (width * (movie.getPreviewHeight() / movie.getPreviewWidth()));
					ImageLoadUtil.loadImageFitXY(this.activity, volleyImageView,
			                movie.getPreviewUrl(), width, height, R.mipmap.mydefault_loading);
	
					String movie_id = movie.get_id();
					String movie_name = movie.getName();
					//绑定监听器
					volleyImageView.setOnClickListener(new HomeMovieClickListener(this, movie_id, movie_name));
					//头像绑定监听器
					String uploadUser_id = movie.getUploadUser_id();
					// The avatar opens the uploader's profile, and the preview opens the movie
					// details.
					roundedVolleyImageViewAvatar.setOnClickListener(new UserProfileClickListener(this, uploadUser_id));
				}
			}else{
				// Every type other than 1, 2 or 3 must carry a String model, or this cast throws
				// ClassCastException.
				baseViewHolder.setTextById(R.id.textView, (String) item.getModel());
			}
		}
	}

	@Override
	public int getItemType(int itemViewType) {
		// Each type here must match a branch in onBindItem; unknown types get the text row layout.
		if(itemViewType == 1){
			return R.layout.activity_main_content_fragment_viewpager;
		}else if(itemViewType == 3){
			return R.layout.activity_main_content_fragment_recommend_normal_movietype_item;
		}else if(itemViewType == 2){
			return R.layout.activity_main_content_fragment_aiyou_normal_movie_item;
		}
		return R.layout.activity_main_string_item;
	}

}
