/*
 * Integer resource identifiers for card view dimensions: compatibility shadow inset, default
 * elevation and default radius.
 */
package android.support.v7.cardview;

public final class R$dimen
{
    public static final int cardview_compat_inset_shadow = 2131361924;
    public static final int cardview_default_elevation = 2131361925;
    public static final int cardview_default_radius = 2131361926;
}
