/*
 * Drives the pager's auto scroll as a loop of delayed messages, one every 2200 ms. Message 1 only
 * waits and reposts itself. Message 0 advances a page when an adapter exists and dotCount is not
 * 1; PageChangeListener sets dotCount to 1 while a scroll is under way.
 */
package com.my.views;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler
{
    final ViewPagerForRecyclerView pager;

    AutoScrollHandler(ViewPagerForRecyclerView view)
    {
        pager = view;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 1:
            if (pager.adapter == null)
            {
                pager.autoScrollHandler.sendEmptyMessageDelayed(1, 2200L);
                break;
            }
            if (pager.dotCount == 1)
            {
                pager.autoScrollHandler.sendEmptyMessageDelayed(1, 2200L);
                break;
            }
            // With an adapter present and no scroll under way, the next message is the advancing
            // state 0.
            pager.autoScrollHandler.sendEmptyMessageDelayed(0, 2200L);
            break;
        case 0:
            if (pager.adapter == null)
            {
                pager.autoScrollHandler.sendEmptyMessageDelayed(1, 2200L);
                break;
            }
            if (pager.dotCount == 1)
            {
                pager.autoScrollHandler.sendEmptyMessageDelayed(1, 2200L);
                break;
            }
            // Outside loop mode nothing is posted again, so auto scroll stops.
            if (pager.loop)
            {
                // Real pages in loop mode are 1 to pageCount-2, and after the last one it wraps to
                // 1. With pageCount 5, index 2 goes to 3 and index 3 goes to 1.
                int next = pager.currentIndex < -2 + pager.pageCount ? pager.currentIndex + 1 : 1;
                pager.setCurrentItem(next, false);
                pager.autoScrollHandler.sendEmptyMessageDelayed(0, 2200L);
            }
            break;
        }
        super.handleMessage(message);
    }
}
