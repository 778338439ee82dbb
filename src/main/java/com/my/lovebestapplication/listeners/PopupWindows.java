/*
 * Static builders for the app's modal popups, all following the same sequence. Each builder checks
 * that the anchor view has a window token, disables the trigger view and inflates its layout. It
 * then sizes the window from the screen size minus the shared dimension resources and wires the
 * cancel and choice controls to small listener objects that hold the window and the caller's
 * callback. Finally it dims the activity to 0.7 alpha, shows the popup centred and registers it
 * with the activity under a generated key. The dismiss listener gets the same activity, trigger
 * view and key, so closing the popup is where this state is undone.
 */
package com.my.lovebestapplication.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.CountryPhone;
import com.my.model.MovieType;
import com.my.model.UserInfo;
import com.my.storage.UniqueIdGenerator;
import com.my.adapter.CountryAdapter;
import com.my.adapter.GenreListAdapter;
import com.my.adapter.StringListAdapter;
import com.my.xxpxfa.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PopupWindows
{
    //头像弹出窗口
	public static void showAvatarPopup(final BaseActivity activity, View parentView, final View touchView, int mode, final LayoutActionCallback layoutActionCallback)
	{
		// Without a window token there is no window for the popup to attach to. This return comes
		// before the trigger is disabled or the screen is dimmed, so nothing has to be undone.
		if(parentView.getWindowToken()==null)
		{
			TheApplication.logError("WindowTokenIsNull");
			return;
		}
		// Disabling the trigger stops its clicks from opening a second popup while this one is up.
		// The dismiss listener receives the same view so it can turn it back on.
		if(touchView!=null)
			touchView.setEnabled(false);
		View contentView=activity.getLayoutInflater().inflate(R.layout.activity_user_information_edit_popupwindow_avatar,null);
		// All sizes come from the country popup's dimension resources and are cut to whole pixels
		// by the int cast; every builder except the download one reads the same four.
		int dimen1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_horizontal_margin);
		int dimen2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_vertical_margin);
		int height1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutTop_height);
		int height2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutBottom_height);
		// Width is the screen width minus the horizontal margin on both sides; for example, a
		// 1080-pixel screen with a 30-pixel margin gives 1020.
		int width=TheApplication.getScreenWidth(activity)-dimen1*2;
		// The same key string goes to the dismiss listener and to addPopupWindow, which lets the
		// entry registered at the end be found again when the window closes.
		final String key="popupWindowKey"+UniqueIdGenerator.generate();
		
		// Height is WRAP_CONTENT, so tall content is bounded by the posted scroll view clamp below
		// rather than by the window size.
		final PopupWindow window=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setOnDismissListener(new ActivityAlphaResetListener(activity,touchView,key));
		
		 //点击控件关闭弹出窗口
		TextView textViewCancel=(TextView)contentView.findViewById(R.id.textViewCancel);
		textViewCancel.setOnClickListener(new PopupDismissClickListener(window));
		
		// Each option listener gets the callback, its own row and the window, so the callback
		// decides what happens next, including closing the popup.
		LinearLayout linearLayoutPhotograph=(LinearLayout)contentView.findViewById(R.id.linearLayoutPhotograph);
		LinearLayout linearLayoutGallery=(LinearLayout)contentView.findViewById(R.id.linearLayoutGallery);
		LinearLayout linearLayoutRandom=(LinearLayout)contentView.findViewById(R.id.linearLayoutRandom);
		
		//拍摄照片
		linearLayoutPhotograph.setOnClickListener(new LayoutActionClickListener(layoutActionCallback,linearLayoutPhotograph,window));
		//从相册中选择
		linearLayoutGallery.setOnClickListener(new LayoutSecondClickListener(layoutActionCallback,linearLayoutGallery,window));
		//随机选择
		linearLayoutRandom.setOnClickListener(new LayoutThirdClickListener(layoutActionCallback,linearLayoutRandom,window));
		
		
		ScrollView scrollView=(ScrollView)contentView.findViewById(R.id.scrollView);
		// Room left for the scrollable middle is the screen height minus the vertical margin twice
		// and the fixed top and bottom bands; for example, 1920 − 2×40 − 120 − 120 = 1600.
		int maxHeight=TheApplication.getScreenHeight(activity)-dimen2*2-height1-height2;
		// Posting puts the clamp on the UI thread's queue, so it runs later than this method and
		// after the window has been shown.
		scrollView.post(new ScrollViewHeightClamp(scrollView,maxHeight));
		
		//设置允许PopupWindow的范围超过屏幕范围
		if(mode==1)
		{
			// Only mode 1 sets a background, a fully transparent one (alpha 0); any other mode
			// leaves the window's background as constructed.
			window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
		}
		window.setFocusable(true);
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.popwindowNormalAnimation);
		
		//使背景变暗
		WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
		// The dim applies to the whole activity window and stays until a dismiss listener writes
		// alpha back, as CountryPopupDismissListener and SexPopupDismissListener do with 1.0.
		lp.alpha=0.7f;
		activity.getWindow().setAttributes(lp);
		// Gravity.CENTER with zero offsets centres the popup in the window, so the parent view
		// only supplies the token, not a position.
		window.showAtLocation(parentView,Gravity.CENTER,0,0);
		
		//把弹出窗口添加到集合中并根据当前activity的生命周期进行响应的管理
		activity.addPopupWindow(key,window);
	}

    //性别弹出窗口
	public static void showSexPopup(final BaseActivity activity, View parentView,View touchView,int mode, final PopupTripleCallback popupTripleCallback)
	{
		if(parentView.getWindowToken()==null)
		{
			TheApplication.logError("WindowTokenIsNull");
			return;
		}
		if(touchView!=null)
			touchView.setEnabled(false);
		// The layout differs from the avatar popup, but the guard, sizing and margins are
		// identical.
		View contentView=activity.getLayoutInflater().inflate(R.layout.activity_user_information_edit_popupwindow_sex,null);
		int dimen1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_horizontal_margin);
		int dimen2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_vertical_margin);
		int height1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutTop_height);
		int height2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutBottom_height);
		int width=TheApplication.getScreenWidth(activity)-dimen1*2;
		final String key="popupWindowKey"+UniqueIdGenerator.generate();
		
		final PopupWindow window=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
		// SexPopupDismissListener restores full opacity, re-enables the trigger and removes this
		// key when the window closes by any path.
		window.setOnDismissListener(new SexPopupDismissListener(activity,touchView,key));
		
		 //点击控件关闭弹出窗口
		TextView textViewCancel=(TextView)contentView.findViewById(R.id.textViewCancel);
		// Cancel only dismisses; the cleanup is left to the dismiss listener set above.
		textViewCancel.setOnClickListener(new SexCancelClickListener(window));
		
		ImageView boyImageView=(ImageView)contentView.findViewById(R.id.imageViewBoy);
		ImageView girlImageView=(ImageView)contentView.findViewById(R.id.imageViewGirl);
		ImageView latentImageView=(ImageView)contentView.findViewById(R.id.imageViewUnknown);
		
		//获取用户信息并设置性别
		UserInfo userInfo=TheApplication.getUserInfo(activity);
		// With no stored user info, none of the three images is switched to its selected drawable.
		if(userInfo!=null)
		{
			String sex=userInfo.getSex();
			// A null sex is replaced by 未知 so equals can't throw. It then falls to the last
			// branch, as does any value other than exactly 男 or 女.
			if(sex==null)
				sex="未知";
			if(sex.equals("男"))
			{
				boyImageView.setImageResource(R.mipmap.activity_user_information_edit_popupwindow_sex_boy_select);
			}
			else if(sex.equals("女"))
			{
				girlImageView.setImageResource(R.mipmap.activity_user_information_edit_popupwindow_sex_girl_select);
			}
			else
			{
				latentImageView.setImageResource(R.mipmap.activity_user_information_edit_popupwindow_sex_unknown_select);
			}
		}
		
		//设置事件
		boyImageView.setOnClickListener(new SexBoyClickListener(popupTripleCallback,boyImageView,window));
		// None of these three listeners dismisses on its own; each forwards its image and the
		// window to the callback and does nothing if the callback is null.
		girlImageView.setOnClickListener(new SexGirlClickListener(popupTripleCallback,girlImageView,window));
		latentImageView.setOnClickListener(new SexUnknownClickListener(popupTripleCallback,latentImageView,window));
		
		ScrollView scrollView=(ScrollView)contentView.findViewById(R.id.scrollView);
		int maxHeight=TheApplication.getScreenHeight(activity)-dimen2*2-height1-height2;
		// This is the same height budget as the avatar popup, applied through a different posted
		// limiter.
		scrollView.post(new ScrollHeightLimiter2(scrollView,maxHeight));
		
		//设置允许PopupWindow的范围超过屏幕范围
		if(mode==1)
		{
			window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
		}
		window.setFocusable(true);
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.popwindowNormalAnimation);
		
		//使背景变暗
		WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
		lp.alpha=0.7f;
		activity.getWindow().setAttributes(lp);
		window.showAtLocation(parentView,Gravity.CENTER,0,0);
		
		//把弹出窗口添加到集合中并根据当前activity的生命周期进行响应的管理
		activity.addPopupWindow(key,window);
	}

   //生日弹出窗口
	public static void showBirthdayPopup(final BaseActivity activity, View parentView,View touchView,int mode, final DatePickerCallback datepickerCallback)
	{
		if(parentView.getWindowToken()==null)
		{
			TheApplication.logError("WindowTokenIsNull");
			return;
		}
		if(touchView!=null)
			touchView.setEnabled(false);
		// This is the same guard, trigger handling and margin-based sizing as the popups above.
		View contentView=activity.getLayoutInflater().inflate(R.layout.activity_user_information_edit_popupwindow_birthday,null);
		int dimen1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_horizontal_margin);
		int dimen2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_vertical_margin);
		int height1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutTop_height);
		int height2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutBottom_height);
		int width=TheApplication.getScreenWidth(activity)-dimen1*2;
		final String key="popupWindowKey"+UniqueIdGenerator.generate();

		final PopupWindow window=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOnDismissListener(new ActivityPopupDismissListener(activity, touchView, key));
		
		 //点击控件关闭弹出窗口
		TextView textViewCancel=(TextView)contentView.findViewById(R.id.textViewCancel);
		textViewCancel.setOnClickListener(new PopupDismissClickListener2(window));
		
		//获取用户信息
		UserInfo userInfo=TheApplication.getUserInfo(activity);
		// These defaults show 1 January 1970 when there is no user info; DatePicker months start
		// at 0, so 0 is January.
		int year=1970;
		int month=0;
		int day=1;
		//设置生日
		Date date=null;
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		if(userInfo!=null)
		{
			// The birthday is read as epoch milliseconds and formatted in the device's default
			// time zone, so the day shown follows that zone.
			date=new Date(userInfo.getBirthday());
			String[] array=sdf.format(date).split("-");
			// A yyyy-MM-dd string splits into three parts; the length check only guards the
			// indexing.
			if(array.length>=3)
			{
				year=Integer.valueOf(array[0]);
				// Formatted months run 01 to 12 and DatePicker months run 0 to 11, hence the minus
				// one; for example, 1995-07-14 becomes year 1995, month 6, day 14.
				month=Integer.valueOf(array[1])-1;
				day=Integer.valueOf(array[2]);
			}
		}
		DatePicker datePicker=(DatePicker)contentView.findViewById(R.id.datePicker);
		// The picker itself is handed to the confirm listener below along with the callback and
		// window, so the selected date is available when OK is tapped.
		datePicker.init(year,month,day,new EmptyDateChangedListener());
		
		//调整datepicker的高度
		int maxHeight=TheApplication.getScreenHeight(activity)-dimen2*2-height1-height2;
		// Here the posted height limit targets the date picker rather than a scroll view.
		datePicker.post(new DatePickerHeightLimiter(datePicker,maxHeight));
		
		//设置确定事件
		TextView textViewOk=(TextView)contentView.findViewById(R.id.textViewOk);
		textViewOk.setOnClickListener(new DatePickerConfirmClickListener(datepickerCallback,textViewOk,datePicker,window));

		//设置允许PopupWindow的范围超过屏幕范围
		if(mode==1)
		{
			window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
		}
		window.setFocusable(true);
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.popwindowNormalAnimation);
		
		//使背景变暗
		WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
		lp.alpha=0.7f;
		activity.getWindow().setAttributes(lp);
		window.showAtLocation(parentView,Gravity.CENTER,0,0);
		
		//把弹出窗口添加到集合中并根据当前activity的生命周期进行响应的管理
		activity.addPopupWindow(key,window);
	}
	
	//设置地区弹出窗口
	public static void showCountryPopup(BaseActivity activity,View parentView,final View touchView,int mode,List<CountryPhone> list,int select,AdapterView.OnItemClickListener listener)
	{
		if(parentView.getWindowToken()==null)
		{
			TheApplication.logError("WindowTokenIsNull");
			return;
		}
		if(touchView!=null)
			touchView.setEnabled(false);
		// The country layout provides the title bar, cancel control and list used here, and the
		// category popup reuses it.
		View contentView=activity.getLayoutInflater().inflate(R.layout.activity_regist_popupwindow_country,null);
		
		int dimen1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_horizontal_margin);
		int dimen2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_vertical_margin);
		int height1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutTop_height);
		int height2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutBottom_height);
		int width=TheApplication.getScreenWidth(activity)-dimen1*2;
		final String key="popupWindowKey"+UniqueIdGenerator.generate();
		
		final PopupWindow window=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
		// CountryPopupDismissListener undoes the dimming, re-enables the trigger and removes this
		// key on close.
		window.setOnDismissListener(new CountryPopupDismissListener(activity,touchView,key));
		
		 //点击控件关闭弹出窗口
		TextView textViewCancel=(TextView)contentView.findViewById(R.id.textViewCancel);
		textViewCancel.setOnClickListener(new PopupCloseClickListener(window));
		
		ListView listView=(ListView)contentView.findViewById(R.id.listView);
		// The caller's item listener is wrapped together with the window before it reaches the
		// adapter, which also gets the selected index, the list and the ListView.
		listView.setAdapter(new CountryAdapter(activity,select,list,listView,new DismissOnItemClick(listener,window)));
		
		android.view.ViewGroup.LayoutParams params=listView.getLayoutParams();
		
		//动态修改ListView的高度
		int listViewHeight=ListViewUtil.getListViewHeight(listView);
		int maxHeight=TheApplication.getScreenHeight(activity)-dimen2*2-height1-height2;
		if(listViewHeight>maxHeight)
		{
			params.height=maxHeight;
			listView.setLayoutParams(params);
		}
		
		//设置允许PopupWindow的范围超过屏幕范围
		if(mode==1)
		{
			window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
		}
		window.setFocusable(true);
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.popwindowNormalAnimation);
		
		//使背景变暗
		WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
		lp.alpha=0.7f;
		activity.getWindow().setAttributes(lp);
		window.showAtLocation(parentView,Gravity.CENTER,0,0);
		
		//把弹出窗口添加到集合中并根据当前activity的生命周期进行响应的管理
		activity.addPopupWindow(key,window);
	}
	
	//设置获取电影方式的弹出窗口
	public static void showMovieAllWayPopup(BaseActivity activity,View parentView,final View touchView,int mode,List<String> arrayList,int select,AdapterView.OnItemClickListener listener,PopupActionCallback popupActionCallback)
	{
		if(parentView.getWindowToken()==null)
		{
			TheApplication.logError("WindowTokenIsNull");
			return;
		}
		if(touchView!=null)
			touchView.setEnabled(false);
		// The layout has both OK and cancel controls; cancel only dismisses, while OK is routed to
		// the action callback.
		View contentView=activity.getLayoutInflater().inflate(R.layout.activity_setting_popupwindow_getmovieallway,null);
		
		int dimen1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_horizontal_margin);
		int dimen2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_vertical_margin);
		int height1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutTop_height);
		int height2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutBottom_height);
		int width=TheApplication.getScreenWidth(activity)-dimen1*2;
		final String key="popupWindowKey"+UniqueIdGenerator.generate();
		
		final PopupWindow window=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOnDismissListener(new WindowAlphaResetListener(activity, touchView, key));

		 //点击控件关闭弹出窗口
		TextView textViewCancel=(TextView)contentView.findViewById(R.id.textViewCancel);
		textViewCancel.setOnClickListener(new PopupDismissClick(window));
		
		//设置确定事件
		TextView textViewOk=(TextView)contentView.findViewById(R.id.textViewOk);
		// OK goes to the action callback with the OK view and the window, and it is the callback
		// that decides whether to close.
		textViewOk.setOnClickListener(new ButtonPopupClickListener(popupActionCallback,textViewOk,window));
		
		ListView listView=(ListView)contentView.findViewById(R.id.listView);
		// Item taps go through a forwarder that, unlike the country and category wrappers, is not
		// given the window.
		listView.setAdapter(new StringListAdapter(activity,select,arrayList,listView,new ItemClickForwarder(listener)));
		int maxHeight=TheApplication.getScreenHeight(activity)-dimen2*2-height1-height2;
		// Here the list height limit is posted instead of being measured up front as in the
		// country popup.
		listView.post(new ListHeightLimiter(listView,maxHeight));

		//设置允许PopupWindow的范围超过屏幕范围
		if(mode==1)
		{
			window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
		}
		window.setFocusable(true);
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.popwindowNormalAnimation);
		
		//使背景变暗
		WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
		lp.alpha=0.7f;
		activity.getWindow().setAttributes(lp);
		window.showAtLocation(parentView,Gravity.CENTER,0,0);
		
		//把弹出窗口添加到集合中并根据当前activity的生命周期进行响应的管理
		activity.addPopupWindow(key,window);
	}
	
	//设置主体类别的弹出窗口
	public static void showCategoryPopup(BaseActivity activity,View parentView,final View touchView,int mode,List<MovieType> list,int select,AdapterView.OnItemClickListener listener)
	{
		if(parentView.getWindowToken()==null)
		{
			TheApplication.logError("WindowTokenIsNull");
			return;
		}
		if(touchView!=null)
			touchView.setEnabled(false);
		// This reuses the country layout; only the title text, the adapter and the listener types
		// differ.
		View contentView=activity.getLayoutInflater().inflate(R.layout.activity_regist_popupwindow_country,null);
		
		int dimen1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_horizontal_margin);
		int dimen2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_vertical_margin);
		int height1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutTop_height);
		int height2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutBottom_height);
		int width=TheApplication.getScreenWidth(activity)-dimen1*2;
		final String key="popupWindowKey"+UniqueIdGenerator.generate();
		
		final PopupWindow window=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setOnDismissListener(new ActivityDismissRestorer(activity, touchView, key));
		
		//点击控件关闭弹出窗口
		TextView textViewCancel=(TextView)contentView.findViewById(R.id.textViewCancel);
		textViewCancel.setOnClickListener(new PopupHideClickListener(window));
		
		TextView textViewTopTitle=(TextView)contentView.findViewById(R.id.textViewTopTitle);
		// The layout's default title is overwritten with this fixed text.
		textViewTopTitle.setText("壁纸分类");
		
		ListView listView=(ListView)contentView.findViewById(R.id.listView);
		// As in the country popup, the caller's listener is wrapped with the window before being
		// passed to the adapter.
		listView.setAdapter(new GenreListAdapter(activity,select,list,listView,new ItemClickDismissListener(listener,window)));
		
		android.view.ViewGroup.LayoutParams params=listView.getLayoutParams();
		
		//动态修改ListView的高度
		int listViewHeight=ListViewUtil.getListViewHeight(listView);
		int maxHeight=TheApplication.getScreenHeight(activity)-dimen2*2-height1-height2;
		if(listViewHeight>maxHeight)
		{
			params.height=maxHeight;
			listView.setLayoutParams(params);
		}
		
		//设置允许PopupWindow的范围超过屏幕范围
		if(mode==1)
		{
			window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
		}
		window.setFocusable(true);
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.popwindowNormalAnimation);
		
		//使背景变暗
		WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
		lp.alpha=0.7f;
		activity.getWindow().setAttributes(lp);
		window.showAtLocation(parentView,Gravity.CENTER,0,0);
		
		//把弹出窗口添加到集合中并根据当前activity的生命周期进行响应的管理
		activity.addPopupWindow(key,window);
	}
	
	//设置下载弹出窗口
	public static void showDownloadPopup(BaseActivity activity,View parentView,final View touchView,int mode,final ProgressCallback progressCallback)
	{
		if(parentView.getWindowToken()==null)
		{
			TheApplication.logError("WindowTokenIsNull");
			return;
		}
		if(touchView!=null)
			touchView.setEnabled(false);
		View contentView=activity.getLayoutInflater().inflate(R.layout.activity_lookdetails_popupwindow_download,null);
		
		// No horizontal margin is read, because this window fills its parent in both directions.
		int dimen2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_vertical_margin);
		int height1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutTop_height);
		int height2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutBottom_height);
		final String key="popupWindowKey"+UniqueIdGenerator.generate();
		
		// MATCH_PARENT on both axes makes this popup cover the whole screen instead of a
		// margin-inset card.
		final PopupWindow window=new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		// Besides the usual activity, trigger and key, this dismiss listener also gets the
		// progress callback, the window and the content view.
		window.setOnDismissListener(new CallbackPopupDismissListener(progressCallback,window,contentView,activity,touchView,key));
 
		 //点击控件关闭弹出窗口
		TextView textViewCancel=(TextView)contentView.findViewById(R.id.textViewCancel);
		textViewCancel.setOnClickListener(new PopupExitClickListener(window));
		
		ProgressBar progressBar=(ProgressBar)contentView.findViewById(R.id.progressBar);
		TextView textViewProgress=(TextView)contentView.findViewById(R.id.textViewProgress);
		ScrollView scrollView=(ScrollView)contentView.findViewById(R.id.scrollView);
		// Because the window covers the full screen, the status bar height is also subtracted; for
		// example, 1920 − 60 − 2×40 − 120 − 120 = 1540.
		int maxHeight=TheApplication.getScreenHeight(activity)-activity.getStatusBarHeight()-dimen2*2-height1-height2;
		scrollView.post(new ScrollHeightCapper(scrollView,maxHeight));
		
		//设置允许PopupWindow的范围超过屏幕范围
		if(mode==1)
		{
			window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
		}
		window.setFocusable(true);
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.popwindowNormalAnimation);
		
		//使背景变暗
		WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
		lp.alpha=0.7f;
		activity.getWindow().setAttributes(lp);
		// The progress callback only runs after showAtLocation, so the task starts with the popup
		// visible and can update the bar, the progress text, the window and the content view.
		window.showAtLocation(parentView,Gravity.CENTER,0,0);
		
		//任务开始
		if(progressCallback!=null)
			progressCallback.onProgressUpdate(progressBar,textViewProgress,window,contentView);
		
		//把弹出窗口添加到集合中并根据当前activity的生命周期进行响应的管理
		activity.addPopupWindow(key,window);
	}
	
	//设置提示弹出窗口
	public static void showTipsPopup(BaseActivity activity,View parentView,final View touchView,int mode,final TextPopupCallback textPopupCallback)
	{
		if(parentView.getWindowToken()==null)
		{
			TheApplication.logError("WindowTokenIsNull");
			return;
		}
		if(touchView!=null)
			touchView.setEnabled(false);
		View contentView=activity.getLayoutInflater().inflate(R.layout.activity_lookdetails_popupwindow_tips,null);
		
		int dimen1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_horizontal_margin);		
		int dimen2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_vertical_margin);
		int height1=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutTop_height);
		int height2=(int)activity.getResources().getDimension(R.dimen.activity_regist_popupwindow_country_frameLayoutBottom_height);
		int width=TheApplication.getScreenWidth(activity)-dimen1*2;
		final String key="popupWindowKey"+UniqueIdGenerator.generate();
		
		final PopupWindow window=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOnDismissListener(new WindowAlphaRestoreListener(activity, touchView, key));

		 //点击控件关闭弹出窗口
		TextView textViewCancel=(TextView)contentView.findViewById(R.id.textViewCancel);
		// The cancel control here only gets the window and just closes it.
		textViewCancel.setOnClickListener(new PopupOkClickListener(window));
		
		//获取TextView
		if(textPopupCallback!=null)
		{
			// Both text views go to the callback before showing so it can fill in the title and
			// tips text; with a null callback they keep the layout's text.
			textPopupCallback.onTextShown((TextView)contentView.findViewById(R.id.textViewTopTitle));
			textPopupCallback.onTextHidden((TextView)contentView.findViewById(R.id.textViewTips));
		}
		
		TextView textViewOk=(TextView)contentView.findViewById(R.id.textViewOk);
		// The OK listener is built even when the callback is null and receives it unchanged.
		textViewOk.setOnClickListener(new TextPopupClickListener(textPopupCallback,textViewOk,window));
		
		ScrollView scrollView=(ScrollView)contentView.findViewById(R.id.scrollView);
		int maxHeight=TheApplication.getScreenHeight(activity)-dimen2*2-height1-height2;
		// This is the same height budget as the avatar popup, posted to run after the window is
		// shown.
		scrollView.post(new ScrollHeightLimiter(scrollView,maxHeight));
		
		//设置允许PopupWindow的范围超过屏幕范围
		if(mode==1)
		{
			window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
		}
		window.setFocusable(true);
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.popwindowNormalAnimation);
		
		//使背景变暗
		WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
		lp.alpha=0.7f;
		activity.getWindow().setAttributes(lp);
		window.showAtLocation(parentView,Gravity.CENTER,0,0);
		
		//把弹出窗口添加到集合中并根据当前activity的生命周期进行响应的管理
		activity.addPopupWindow(key,window);
	}
}
