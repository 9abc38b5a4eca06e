/*
 * Lets a component hand its AppBarLayout to callers that need it.
 */
package com.bradara.ucl.ui;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarLayoutProvider {
    public AppBarLayout getAppBarLayout();
}
