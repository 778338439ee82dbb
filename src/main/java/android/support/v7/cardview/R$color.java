/*
 * Integer resource identifiers for card view background and shadow colors.
 */
package android.support.v7.cardview;

public final class R$color
{
    public static final int cardview_dark_background = 2131558472;
    public static final int cardview_light_background = 2131558473;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;
    
    static {
        // Set here rather than at declaration, so callers read these two at runtime instead of
        // inlining them.
        cardview_shadow_end_color = 2131558474;
        cardview_shadow_start_color = 2131558475;
    }
}
