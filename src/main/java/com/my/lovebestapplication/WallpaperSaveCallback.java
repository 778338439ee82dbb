/*
 * Finishes a wallpaper download once the server replies, and the popup is closed on every path. On
 * the ok marker the movie is recorded in the stored download list, a success toast is shown and
 * the activity asks whether to set the file as wallpaper. Other replies become toasts.
 */
package com.my.lovebestapplication;

import android.widget.PopupWindow;

import com.my.model2.ResultCallback;
import com.my.model.local.DownloadMovie;
import com.my.model.local.DownloadMovieStore;
import com.my.storage.UniqueIdGenerator;

import java.util.ArrayList;
import java.util.List;

class WallpaperSaveCallback implements ResultCallback {
    final LookDetailsActivity activity;
    final PopupWindow window;
    final String filePath;

    WallpaperSaveCallback(LookDetailsActivity activity, PopupWindow window, String filePath) {
        this.activity = activity;
        this.window = window;
        this.filePath = filePath;
    }

    @Override
    public void haveData(Object o) {
        if ((o) == null) {
            TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
        }
        window.dismiss();
    }

    @Override
    public void haveHttpDataError(String s) {
        TheApplication.showToast(activity, s);
        window.dismiss();
    }

    @Override
    public void haveResult(String s) {
        // The popup is dismissed before the result is checked, so it closes even when the reply is
        // error text.
        window.dismiss();
        if (s != null && s.equals("#ok#")) {
            // With a null movieId nothing is recorded, and no toast or wallpaper prompt follows.
            if (activity.movieId != null) {
                List<DownloadMovie> listDownloadMovies = DownloadMovieStore.getListDownloadMovies();
                if (listDownloadMovies == null) {
                    listDownloadMovies = new ArrayList<>();
                }
                //更新下载视频
                boolean sign = false;
                // One timestamp is generated for the whole update and is used whether an entry is
                // changed or added.
                long timestamp = UniqueIdGenerator.generate();
                // The loop stops at the first entry with a matching movie_id. With entries A and B
                // and movieId B, entry B gets the new name, path and timestamp and the list stays
                // at two. With movieId C, a new entry is added and the list grows to three.
                for (int i = 0; i < listDownloadMovies.size(); i++) {
                    DownloadMovie downloadMovie = listDownloadMovies.get(i);
                    if (downloadMovie != null) {
                        String movie_id = downloadMovie.getMovie_id();
                        if (movie_id != null && activity.movieId.equals(movie_id)) {
                            downloadMovie.setMovie_name(activity.movieName);
                            downloadMovie.setFilePath(filePath);
                            downloadMovie.setTimestamp(timestamp);
                            sign = true;
                            break;
                        }
                    }
                }
                //没有找到
                if (!sign) {
                    DownloadMovie downloadMovie = new DownloadMovie();
                    downloadMovie.setMovie_id(activity.movieId);
                    downloadMovie.setMovie_name(activity.movieName);
                    downloadMovie.setFilePath(filePath);
                    downloadMovie.setTimestamp(timestamp);
                    listDownloadMovies.add(downloadMovie);
                }
                // The whole list is written back, including a fresh list created when none was
                // stored.
                DownloadMovieStore.writeListDownloadMovies(listDownloadMovies);
                TheApplication.showToast(activity, "下载成功,壁纸保存在LoveBest/Download目录下");
                activity.confirmSetWallpaper(filePath);
            }
        } else {
            TheApplication.showToast(activity, s);
        }
    }
}
