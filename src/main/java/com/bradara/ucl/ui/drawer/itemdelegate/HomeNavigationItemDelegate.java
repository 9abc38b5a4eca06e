/*
 * Supplies the drawer's home entry: the content goes to the parent delegate, and the overrides
 * give the test view id, the icon and the home feed screen.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.ucl.ui.homefeed.HomeFeedFragmentBuilder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.settings.model.Content;

/**
 * Drawer entry for the {@link com.bradara.android.core.rest.settings.CoreContent.Type#HOME} item.
 */
public class HomeNavigationItemDelegate extends NavigationItemDelegate {

    public HomeNavigationItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_home;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_drawer_home;
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // Each call builds a new home feed fragment with no builder arguments, so this never
        // returns null despite the annotation.
        return new HomeFeedFragmentBuilder().build();
    }
}
