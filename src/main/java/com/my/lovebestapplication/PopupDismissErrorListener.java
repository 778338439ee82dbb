/*
 * Volley error listener that closes a popup when its request fails, without telling the user why.
 */
package com.my.lovebestapplication;

import android.widget.PopupWindow;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PopupDismissErrorListener implements Response.ErrorListener
{
    /**
     * Popup closed on any Volley error.
     */
    final PopupWindow popupWindow;

    PopupDismissErrorListener(PopupWindow p)
    {
        this.popupWindow=p;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        popupWindow.dismiss();
    }
}
