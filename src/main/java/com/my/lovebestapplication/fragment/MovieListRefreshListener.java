/*
 * Pull-to-refresh listener that forwards each refresh gesture to its AiyouFragment by calling that
 * fragment's refreshMovies.
 */
package com.my.lovebestapplication.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

         class MovieListRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
            final AiyouFragment fragment;

             MovieListRefreshListener(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onRefresh() {
                fragment.refreshMovies();//刷新视频
            }
        }
