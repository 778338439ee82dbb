/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, with optional empty and progress views, all
 * inflated from a main layout that XML attributes choose. The attribute constructors read the
 * styled attributes first and then build the views, so every value set in readAttributes is ready
 * when initViews, initRecyclerView and configLayoutManager run. The package-private fields are
 * shared with EmptyStateObserver, GridSpanSizeLookup and StartRefreshRunnable, which read the
 * recycler, the refresh layout and the empty stub. setAdapter registers an EmptyStateObserver so
 * that the empty view follows the adapter's item count after each change the adapter reports.
 */
package com.my.recyclerviewlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.my.recyclerviewlibrary.R;

public class BaseRecyclerViewFromFrameLayout extends FrameLayout {
	/**
	 * Assigned in every constructor; configLayoutManager passes it to the layout managers it
	 * creates.
	 */
	private Context context;

	private int mainLayoutRes, progressLayoutRes;
	/**
	 * Zero means no empty view, and setAdapter and EmptyStateObserver check it before showing the
	 * stub.
	 */
	int emptyLayoutRes;
	private boolean clipToPadding;
	private int padding, paddingLeft, paddingRight, paddingTop, paddingBottom, layoutManagerType, spanCount,
			layoutManagerOrientation, scrollBarStyle;

	SwipeRefreshLayout swipeRefreshLayout;
	RecyclerView recyclerView;
	private ViewStub progressViewStub;
	ViewStub emptyViewStub;

	/**
	 * Reads no attributes and inflates nothing, so recyclerView and swipeRefreshLayout stay unset
	 * with this constructor.
	 */
	public BaseRecyclerViewFromFrameLayout(Context context) {
		super(context);
		this.context = context;
	}

	public BaseRecyclerViewFromFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		readAttributes(attrs);
		initViews();
	}

	public BaseRecyclerViewFromFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context =context;
		readAttributes(attrs);
		initViews();
	}

	/**
	 * Initialize
	 */
	private void initViews() {
		// In the layout editor nothing is inflated, so the view fields stay null there.
		if (isInEditMode())
			return;

		// Passing this as the root attaches the main layout to this FrameLayout and returns this,
		// so the lookups below search the inflated children.
		ViewGroup v = (ViewGroup) LayoutInflater.from(getContext()).inflate(mainLayoutRes, this);
		swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
		// Pull-to-refresh stays off until setRefreshListener enables it.
		swipeRefreshLayout.setEnabled(false);
		// Default spinner colors, which setColorSchemeColors can replace.
		swipeRefreshLayout.setColorSchemeColors(-874896, -32091, -174005, -7021759);
		initRecyclerView(v);
		emptyViewStub = (ViewStub) v.findViewById(R.id.empty);
		emptyViewStub.setLayoutResource(emptyLayoutRes);
		// A stub whose layout is 0 cannot inflate, so it is inflated only when an empty layout was
		// given; otherwise it stays an uninflated, hidden stub.
		if(emptyLayoutRes != 0)
			emptyViewStub.inflate();
		// Once a stub is inflated, setVisibility on it applies to the inflated view, so the empty
		// view starts hidden until an adapter reports zero items.
		emptyViewStub.setVisibility(View.GONE);
		progressViewStub = (ViewStub) v.findViewById(R.id.progress);
		progressViewStub.setLayoutResource(progressLayoutRes);
		// progressLayoutRes falls back to the library's progress layout, so the stub is normally
		// inflated and then hidden.
		if(progressLayoutRes != 0)
			progressViewStub.inflate();
		progressViewStub.setVisibility(View.GONE);
	}

	// layoutManagerType: 3 = staggered grid, 2 = grid, otherwise linear; orientation 1 = vertical
	private void configLayoutManager() {

		// With the default spanCount of 1, a grid or staggered grid has a single column or row.
		if (layoutManagerType == 3) {
			if (layoutManagerOrientation == 1) {
				recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
			} else
				recyclerView.setLayoutManager(
						new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL));

		} else if (layoutManagerType == 2) {
			GridLayoutManager mGridLayoutManager;
			if (layoutManagerOrientation == 1) {
				mGridLayoutManager = new GridLayoutManager(context, spanCount,
						LinearLayoutManager.VERTICAL, false);
			} else {
				mGridLayoutManager = new GridLayoutManager(context, spanCount,
						LinearLayoutManager.HORIZONTAL, false);
			}
			recyclerView.setLayoutManager(mGridLayoutManager);
			// The lookup reads the adapter only when layout happens, so it can be attached here
			// before any adapter is set.
			mGridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, spanCount));


		} else {
			if (layoutManagerOrientation == 1) {
				recyclerView.setLayoutManager(
						new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
			} else {
				recyclerView.setLayoutManager(
						new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
			}
		}
	}

	/**
	 * 开始刷新
	 */
	public void startRefresh(SwipeRefreshLayout.OnRefreshListener listener) {
		// Posting delays the work until the refresh layout has been processed by its message
		// queue; StartRefreshRunnable then shows the spinner and calls the listener itself.
		swipeRefreshLayout.post(new StartRefreshRunnable(this, listener));
	}

	public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
		recyclerView.addItemDecoration(decoration);
	}

	/**
	 * 设置属性
	 * @param attrs
	 */
	protected void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.extendedrecyclerview);
		try {
			mainLayoutRes = a.getResourceId(R.styleable.extendedrecyclerview_layout_main, R.layout.layout_main);
			emptyLayoutRes = a.getResourceId(R.styleable.extendedrecyclerview_layout_empty, 0);
			progressLayoutRes = a.getResourceId(R.styleable.extendedrecyclerview_layout_progress, R.layout.layout_progress);
			clipToPadding = a.getBoolean(R.styleable.extendedrecyclerview_recyclerClipToPadding, false);
			// -1 means the attribute is unset; initRecyclerView then applies the four per-side
			// paddings instead.
			padding = (int) a.getDimension(R.styleable.extendedrecyclerview_recyclerPadding, -1.0f);
			paddingLeft = (int) a.getDimension(R.styleable.extendedrecyclerview_recyclerPaddingLeft, 0.0f);
			paddingRight = (int) a.getDimension(R.styleable.extendedrecyclerview_recyclerPaddingRight, 0.0f);
			paddingTop = (int) a.getDimension(R.styleable.extendedrecyclerview_recyclerPaddingTop, 0.0f);
			paddingBottom = (int) a.getDimension(R.styleable.extendedrecyclerview_recyclerPaddingBottom, 0.0f);
			// With the defaults, the result is a vertical linear list with one span and
			// inside-overlay scrollbars.
			layoutManagerType = a.getInt(R.styleable.extendedrecyclerview_recyclerLayoutManager, 1);
			spanCount = a.getInt(R.styleable.extendedrecyclerview_recyclerSpanCount, 1);
			layoutManagerOrientation = a.getInt(R.styleable.extendedrecyclerview_recyclerLayoutManagerOrientation, 1);
			scrollBarStyle = a.getInt(R.styleable.extendedrecyclerview_scrollbarStyle, 0);
		} finally {
			a.recycle();
		}
	}

	/**
	 * 初始化recyclerView
	 * @param v
	 */
	protected void initRecyclerView(View v) {
		View view = v.findViewById(R.id.recyclerView);
		// A missing view and a view of another type both end in the exception, so a custom main
		// layout needs a RecyclerView with the id recyclerView.
		if (view instanceof RecyclerView) {
			recyclerView = (RecyclerView) view;
		} else {
			throw new IllegalArgumentException("RecyclerView不存在!");
		}
		if (recyclerView != null) {
			recyclerView.setHasFixedSize(true);
			recyclerView.setClipToPadding(clipToPadding);
			// For example, recyclerPadding of 8px gives 8 on every side, while an unset value uses
			// paddingLeft, paddingTop, paddingRight and paddingBottom, each 0 unless set.
			if (padding != -1.0f) {
				recyclerView.setPadding(padding, padding, padding, padding);
			} else {
				recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			}

			if (scrollBarStyle == 1)
				recyclerView.setScrollBarStyle(RecyclerView.SCROLLBARS_INSIDE_INSET);
			else if (scrollBarStyle == 2)
				recyclerView.setScrollBarStyle(RecyclerView.SCROLLBARS_OUTSIDE_OVERLAY);
			else if (scrollBarStyle == 3)
				recyclerView.setScrollBarStyle(RecyclerView.SCROLLBARS_OUTSIDE_INSET);
			else
				recyclerView.setScrollBarStyle(RecyclerView.SCROLLBARS_INSIDE_OVERLAY);

			// Runs last because the layout manager is installed on the recyclerView assigned
			// above.
			configLayoutManager();
		}
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		// A null adapter is ignored, and whatever adapter was set before stays in place.
		if (adapter != null) {
			recyclerView.setAdapter(adapter);
			recyclerView.setVisibility(View.VISIBLE);
			// Stops any spinner that startRefresh turned on, since new data has arrived.
			swipeRefreshLayout.setRefreshing(false);
			// Each call registers another observer, even when the same adapter is passed again.
			adapter.registerAdapterDataObserver(new EmptyStateObserver(this));
			// The observer reacts only to later changes, so the empty view's initial state is set
			// here from the current count.
			if(emptyLayoutRes != 0) {
				if (adapter.getItemCount() == 0) {
					emptyViewStub.setVisibility(View.VISIBLE);
				} else {
					emptyViewStub.setVisibility(View.GONE);
				}
			}
		}
	}

	public void setColorSchemeColors(int colorRes1, int colorRes2, int colorRes3, int colorRes4) {
		swipeRefreshLayout.setColorSchemeColors(colorRes1, colorRes2, colorRes3, colorRes4);
	}

	public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
		recyclerView.setItemAnimator(itemAnimator);
	}

	/**
	 * Replaces the manager made by configLayoutManager; no GridSpanSizeLookup is attached to a
	 * manager passed in here.
	 */
	public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
		recyclerView.setLayoutManager(layoutManager);

	}

	public void setRecyclerViewInVisible(){
		recyclerView.setVisibility(View.INVISIBLE);
	}


	/**
	 * Enables swipe to refresh and sets its listener
	 *
	 * @param listener
	 */
	public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
		swipeRefreshLayout.setEnabled(true);
		swipeRefreshLayout.setOnRefreshListener(listener);
	}

}
