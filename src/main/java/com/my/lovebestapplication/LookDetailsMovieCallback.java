/*
 * Receives the movie details reply for the details screen. A usable reply stores the movie on the
 * activity and binds the header with the collection flag. Every path, success or not, ends by
 * finishing progress with a null view.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model2.MovieDetailsGsonModel;
import com.my.model2.ResultCallback;

class LookDetailsMovieCallback implements ResultCallback {
    final LookDetailsActivity activity;
    final String name;
    final ProgressDialog dialog;

    LookDetailsMovieCallback(LookDetailsActivity activity, String name, ProgressDialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void haveData(Object o) {
        // The caller must pass a MovieDetailsGsonModel or null, because any other type fails the
        // cast. A null model and a model without a movie both lead to the same server-error toast,
        // so the header is bound only when a movie is present.
        MovieDetailsGsonModel movieDetailsGsonModel = (MovieDetailsGsonModel) o;
        if (movieDetailsGsonModel != null) {
            if (movieDetailsGsonModel.getMovie() != null) {
                activity.movieDetail = movieDetailsGsonModel.getMovie();
                activity.bindHeader(movieDetailsGsonModel.getIsCollection());
            } else {
                TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
            }
        } else {
            TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
        }
        DialogUtil.finishProgress(activity, name, dialog, null);
    }

    @Override
    public void haveHttpDataError(String s) {
        TheApplication.showToast(activity, s);
        DialogUtil.finishProgress(activity, name, dialog, null);
    }

    @Override
    public void haveResult(String s) {
        TheApplication.showToast(activity, s);
        DialogUtil.finishProgress(activity, name, dialog, null);
    }
}
