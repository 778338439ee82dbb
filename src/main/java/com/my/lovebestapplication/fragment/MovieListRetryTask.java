/*
 * Runnable that calls the given AiyouFragment's stopLoading each time it runs.
 */
package com.my.lovebestapplication.fragment;

        class MovieListRetryTask implements Runnable {
            final AiyouFragment fragment;

            MovieListRetryTask(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void run() {
                fragment.stopLoading();
            }
        }
