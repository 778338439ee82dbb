/*
 * Reads or changes the logged-in user's profile: a random avatar, an uploaded avatar, a single
 * field, a phone number, and the user's rankings. Every entry point first checks for a network;
 * offline it shows a network toast and calls errorListener with null. Online it builds a request
 * whose success handler leads back into one of the parse methods here. The user parsers share one
 * pattern: unless the base check returns true, they extract the user from the JSON, save it in
 * TheApplication and hand it to the callback, then always pass the raw string to the listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.model2.BaseGsonModel;
import com.my.model2.RegistByPhoneGsonModel;
import com.my.model2.UserRankingsGsonModel;
import com.my.model2.ResultCallback;
import com.my.model.UserInfo;
import com.my.c.http.PostTask;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

public class UserInfoApi {

	public static void updateAvatarWithRandom(
			String requestTag,BaseActivity activity,
			final Response.Listener<String> listener, final Response.ErrorListener errorListener, final ResultCallback callback){
		if(NetworkUtils.isNetworkAvailable(activity)){//有网络
			String postUrl = "http://203.0.113.10:4148/userInformationActivity_updateAvatarWithRandom";
			// The request sends no form fields; response and error handling are left to
			// HandlerResponseListener and ErrorToastNotifier.
			EmptyParamsRequest request = new EmptyParamsRequest(activity, Request.Method.POST, postUrl,
					new HandlerResponseListener(activity, listener, callback),
					new ErrorToastNotifier(activity,errorListener));
			RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
		}else{
			TheApplication.showToast(activity,"网络异常,请检查网络状态!");
			if(errorListener != null){
				// The caller's error listener receives null as the error, because no request was
				// made.
				errorListener.onErrorResponse(null);
			}
		}
	}

	public static void getUserRankings(String requestTag, BaseActivity activity, String user_id,
									   final Response.Listener<String> resultListener,
									   final Response.ErrorListener errorListener,
									   final ResultCallback callback){
		if(NetworkUtils.isNetworkAvailable(activity)){//有网络
			String postUrl = "http://203.0.113.10:4148/userInformationActivity_getUserRankings";
			// user_id names the account whose rankings are requested; a null id is left out of the
			// form body.
			UserRankingsRequest request = new UserRankingsRequest(activity,Request.Method.POST,postUrl,
					new UserRankingsSuccessListener(activity, resultListener, callback),
					new UserRankingsErrorListener(activity, errorListener), user_id);
			RequestManager.getInstance(activity.getApplication()).addRequest(request,requestTag);
		}else{
			TheApplication.showToast(activity,"网络异常,请检查网络状态!");
			if(errorListener != null){
				errorListener.onErrorResponse(null);
			}
		}
	}

	public static void updateUserInformation(
			final String requestTag,final BaseActivity activity, final String fieldName,final String fieldValue,
			final Response.Listener<String> listener, final Response.ErrorListener errorListener, final ResultCallback callback){
		if(NetworkUtils.isNetworkAvailable(activity)) {//有网络
			String postUrl = "http://203.0.113.10:4148/userInformationActivity_updateUserInformation";
			// fieldName is sent as objectType and fieldValue as updateValue, so one call changes
			// one named field.
			UserInformationUpdateRequest request = new UserInformationUpdateRequest(activity,
					Request.Method.POST, postUrl,
					new UserUpdateSuccessListener(activity, listener, callback),
					new UserInfoErrorListener2(activity, errorListener), fieldName, fieldValue);
			RequestManager.getInstance(activity.getApplication()).addRequest(request,requestTag);
		}else{
			TheApplication.showToast(activity, "网络异常,请检查网络状态!");
			if(errorListener != null){
				errorListener.onErrorResponse(null);
			}
		}
	}

	public static void updateAvatarWithUpload(final String requestTag, final BaseActivity activity,
											  final String[] imgFieldNames, final String[] imgFiles,
											  final Response.Listener<String> listener, final Response.ErrorListener errorListener, final ResultCallback callback){
		if(NetworkUtils.isNetworkAvailable(activity)) {//有网络
			String user_id = null;
			String loginKey = null;
			UserInfo userInfo = TheApplication.getUserInfo(activity);
			if(userInfo != null){
				user_id = userInfo.get_id();
				loginKey = userInfo.getLoginKey();
			}
			// Same fallback as in uploadMovie: each missing value becomes "visitor" on its own, so
			// an anonymous upload still goes out.
			if(user_id == null){
				user_id = "visitor";
			}
			if(loginKey == null){
				loginKey = "visitor";
			}

			String postUrl = "http://203.0.113.10:4148/userInformationActivity_updateAvatarWithUpload";
			// The two nulls sit where uploadMovie passes its text field names and values, so only
			// the image arrays are sent; UploadAvatarCallback handles the outcome.
			PostTask postTask = new PostTask(requestTag, postUrl, user_id, loginKey, null, null,
					imgFieldNames, imgFiles, new UploadAvatarCallback(activity,listener,callback,errorListener));
			postTask.start();
		}else{
			TheApplication.showToast(activity, "网络异常,请检查网络状态!");
			if(errorListener != null){
				errorListener.onErrorResponse(null);
			}
		}
	}

	/**
	 * 更新手机号
	 * @param phoneCountryCode 国家代码
	 * @param phoneNo 手机号
     */
	public static void updatePhone(final String requestTag, final BaseActivity activity, final String phoneCountryCode,
											 final String phoneNo,
											 final Response.Listener<String> listener, final Response.ErrorListener errorListener, final ResultCallback callback){
		if(NetworkUtils.isNetworkAvailable(activity)){//有网络
			String postUrl = "http://203.0.113.10:4148/userInformationActivity_updatePhone";
			// SmsCodeRequest carries the country code and number; on success
			// PhoneUpdateSuccessListener leads to parseUserAfterPhone.
			SmsCodeRequest request = new SmsCodeRequest(activity, Request.Method.POST, postUrl,
					new PhoneUpdateSuccessListener(activity, listener, callback),
					new ErrorToastListener(activity, errorListener), phoneCountryCode, phoneNo);
			RequestManager.getInstance(activity.getApplication()).addRequest(request,requestTag);
		}else{
			TheApplication.showToast(activity,"网络异常,请检查网络状态!");
			if(errorListener != null){
				errorListener.onErrorResponse(null);
			}
		}
	}


	static void parseUpdatedUser(
			String response,BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
		// If the check returns true, the stored user is left unchanged and haveData is not called
		// here.
		if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)){
			UserInfo userInfo = RegistByPhoneGsonModel.getUserFromGsonModel(response);
			// The user is saved before haveData, so the callback runs after the stored user has
			// been replaced.
			TheApplication.saveUserInfo(activity, userInfo);
			if(callback != null){
				callback.haveData(userInfo);
			}
		}
		// Always called, whatever the check returned, so the listener gets every raw response
		// after any callback delivery.
		if (listener != null) {
			listener.onResponse(response);
		}
	}

	static void parseUserRankings(
			String response,BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
		// Unlike the user parsers, this saves nothing and hands the callback the whole rankings
		// model.
		if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)){
			UserRankingsGsonModel model = UserRankingsGsonModel.getUserInformationActivity_getUserRankings_GsonModel(response);
			if(callback != null){
				callback.haveData(model);
			}
		}
		if (listener != null) {
			listener.onResponse(response);
		}
	}

	/**
	 * Same steps as parseUpdatedUser; reached from updateAvatarWithUpload through
	 * UploadAvatarCallback.
	 */
	static void parseUserAfterUpload(String response,	BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
		if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)){
			UserInfo userInfo = RegistByPhoneGsonModel.getUserFromGsonModel(response);
			TheApplication.saveUserInfo(activity, userInfo);
			if(callback != null){
				callback.haveData(userInfo);
			}
		}
		if (listener != null) {
			listener.onResponse(response);
		}
	}

	/**
	 * Same steps as parseUpdatedUser, applied to a random-avatar response.
	 */
	static void parseUserAfterRandomAvatar(String response,					BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
		if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)){
			UserInfo userInfo = RegistByPhoneGsonModel.getUserFromGsonModel(response);
			TheApplication.saveUserInfo(activity, userInfo);
			if(callback != null){
				callback.haveData(userInfo);
			}
		}
		if (listener != null) {
			listener.onResponse(response);
		}
	}

	/**
	 * Same steps as parseUpdatedUser; reached from updatePhone through PhoneUpdateSuccessListener.
	 */
	static void parseUserAfterPhone(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
		if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)){
			UserInfo userInfo = RegistByPhoneGsonModel.getUserFromGsonModel(response);
			TheApplication.saveUserInfo(activity, userInfo);
			if(callback != null){
				callback.haveData(userInfo);
			}
		}
		if (listener != null) {
			listener.onResponse(response);
		}
	}
}
