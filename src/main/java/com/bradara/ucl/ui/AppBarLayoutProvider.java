package com.bradara.ucl.ui;

import android.support.design.widget.AppBarLayout;

/**
 * Implemented by components that can hand out their AppBarLayout.
 */
public interface AppBarLayoutProvider {
    public AppBarLayout getAppBarLayout();
}
