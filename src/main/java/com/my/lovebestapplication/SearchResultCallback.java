/*
 * Receives the list of Feature objects for SearchActivity and writes their names into the
 * activity's featureViews. Every path shows any error first and then calls
 * DialogUtil.finishProgress with the keyword, progress dialog and view. This runs whether features
 * arrived, were null, or the call failed.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.model2.ResultCallback;
import com.my.model.Feature;
import com.my.lovebestapplication.listeners.DialogUtil;

import java.util.List;

class SearchResultCallback implements ResultCallback
        {
            /**
             * Activity whose featureViews array receives the names.
             */
            final SearchActivity activity;
            /**
             * Keyword passed through to DialogUtil.finishProgress when the request ends.
             */
            final String keyword;
            final ProgressDialog progressDialog;
            final View view;

            SearchResultCallback(SearchActivity a, String k, ProgressDialog progress,
                 View v)
            {
                this.activity=a;
                this.keyword=k;
                this.progressDialog=progress;
                this.view=v;
            }
            @Override
            public void haveData(Object t)
            {
                List<Feature> features=(List)t;

                if (features != null) {

                    // at most 8 feature views are filled
                    int max=features.size();
                    // For example, 11 features give max 8 and 5 features give 5, so featureViews
                    // must hold at least 8 entries.
                    if (features.size() < 8) {
                        max = features.size();
                    } else {
                        max = 8;
                    }

                    for (int i = 0; i < max; i++) {

                        Feature f = features.get(i);
                        // A null feature leaves its view untouched rather than clearing it.
                        if (f != null) {
                            activity.featureViews[i].setText(f.getName());
                            // The name is stored as the tag as well as the text, so other code can
                            // read it back from the view.
                            activity.featureViews[i].setTag(f.getName());
                        }
                    }

                } else {
                    TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
                }

                DialogUtil.finishProgress(activity, keyword, progressDialog, view);
            }

            @Override
            public void haveResult(String str) {

                TheApplication.showToast(activity, str);
                DialogUtil.finishProgress(activity, keyword, progressDialog,
                  view);
            }

            @Override
            public void haveHttpDataError(String des)
            {
                TheApplication.showToast(activity,des);
                DialogUtil.finishProgress(activity, keyword, progressDialog,
                        view);
            }
        }
