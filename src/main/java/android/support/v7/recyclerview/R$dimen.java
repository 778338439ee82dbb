/*
 * Integer resource identifiers for item touch helper dimensions that limit drag scrolling per
 * frame and swipe escape velocities.
 */
package android.support.v7.recyclerview;

public final class R$dimen
{
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361953;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131361954;
    public static final int item_touch_helper_swipe_escape_velocity = 2131361955;
}
