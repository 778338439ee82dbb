/*
 * Holds the integer resource identifier for the application name string.
 */
package com.android.volley;

public final class R$string
{
    public static final int app_name = 2131165297;
}
