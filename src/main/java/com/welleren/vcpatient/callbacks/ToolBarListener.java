package com.welleren.vcpatient.callbacks;

import android.graphics.drawable.Drawable;

/**
 * The toolbar controls come in pairs: showToolBar and hideToolBar, and setTitleIcon and
 * removeTitleIcon.
 */
public interface ToolBarListener {
    /**
     * Show if the toolbar is hidden
     */
    void showToolBar();

    /**
     * Hide if the toolbar is visible
     */
    void hideToolBar();

    /**
     * Icon on the toolbar title
     *
     * @param icon the icon
     */
    void setTitleIcon(Drawable icon);

    /**
     * Remove the icon from the title
     */
    void removeTitleIcon();

    /**
     *
     * @param title Set Title  of tool bar
     * its sets the title to toolbar
     */
    void setToolBarTitle(String title);
}
