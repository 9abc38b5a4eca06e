/*
 * Supplies the drawer's clubs entry: the content goes to the parent delegate, and the overrides
 * give the test view id, the icon and the screen to open.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.ui.clubs.ClubsFragmentBuilder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.settings.model.Content;

/**
 * Drawer entry for the {@link com.bradara.android.core.rest.settings.CoreContent.Type#CLUBS} item.
 */
public class ClubsItemDelegate extends NavigationItemDelegate {

    public ClubsItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_clubs;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_drawer_clubs;
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // Each call builds a new clubs fragment, so this never returns null; the true flag is
        // passed to the builder unchanged.
        return new ClubsFragmentBuilder(true).build();
    }
}
