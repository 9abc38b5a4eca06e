package com.bradara.android.core.ui.base;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Implemented by fragments that can hand out their AppBarLayout to their child fragments.
 */
public interface AppBarLayoutProvider {
    AppBarLayout getAppBarLayout();
}
