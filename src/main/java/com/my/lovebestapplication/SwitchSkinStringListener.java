/*
 * Volley string listener for SwitchSkinActivity whose onResponse ignores the reply, so a
 * successful request changes nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class SwitchSkinStringListener implements Response.Listener<String>
            {
                final SwitchSkinActivity activity;

                SwitchSkinStringListener(SwitchSkinActivity a)
                {
                    this.activity=a;
                }
                @Override
                public void onResponse(String response) {

                }
            }
