/*
 * POST request that follows the user identified by targetId; AuthRequest supplies the rest of the
 * request.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class FollowRequest extends AuthRequest
{

    final String targetId;

    FollowRequest(Context mContext, int method, String url, Response.Listener<String> listener,
                    Response.ErrorListener errorListener, String targetId)
    {
        super(mContext, method, url, listener, errorListener);
        this.targetId = targetId;
    }

    @Override
    protected Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();
        // A null targetId leaves the target_id field out entirely rather than sending an empty
        // value. For example, targetId "7" gives {target_id=7}.
        if (targetId != null)
        {
            params.put("target_id", targetId);
        }
        return params;
    }
}
