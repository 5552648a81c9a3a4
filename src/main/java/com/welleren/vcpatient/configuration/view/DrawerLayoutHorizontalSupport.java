package com.welleren.vcpatient.configuration.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout that leaves the touch to the drawer's horizontal family list while that list is
 * touched, so a sideways swipe scrolls the list instead of closing the drawer.
 */
public class DrawerLayoutHorizontalSupport extends DrawerLayout {
    private boolean recyclerTouching;

    public DrawerLayoutHorizontalSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isRecyclerTouching(boolean isTouching) {
        recyclerTouching = isTouching;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !recyclerTouching && super.onInterceptTouchEvent(ev);
    }
}
