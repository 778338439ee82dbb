/*
 * Volley string listener for SettingActivity whose onResponse ignores the reply.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class SettingStringListener implements Response.Listener<String>
        {
            final SettingActivity activity;

            SettingStringListener(SettingActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onResponse(String response) {
            }
        }
