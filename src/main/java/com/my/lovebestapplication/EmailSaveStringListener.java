/*
 * Volley success listener for the email save; onResponse leaves the reply string untouched, so it
 * changes nothing on screen.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class EmailSaveStringListener implements Response.Listener<String>{
    final EmailEditClickListener parent;
    EmailSaveStringListener(EmailEditClickListener parent){
        this.parent = parent;
    }
    @Override
    public void onResponse(String response) {
    }
}
