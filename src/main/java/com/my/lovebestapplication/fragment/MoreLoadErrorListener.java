package com.my.lovebestapplication.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MoreLoadErrorListener implements Response.ErrorListener {
    final MoreFragment owner;

    MoreLoadErrorListener(MoreFragment owner){
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Waits 1000 ms before resetting load-more. onDestroy() cancels the task if it is still pending.
        owner.handler.postDelayed(owner.stopLoadingTask, 1000L);
    }
}
