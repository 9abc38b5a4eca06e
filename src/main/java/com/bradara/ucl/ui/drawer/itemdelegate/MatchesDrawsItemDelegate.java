/*
 * Supplies the drawer's matches and draws entry: the content goes to the parent delegate, and the
 * overrides give the test view id, the icon and the rounds screen.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.ui.rounds.RoundsFragmentBuilder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.settings.model.Content;

/**
 * Drawer entry for the {@link com.bradara.android.core.rest.settings.CoreContent.Type#MATCHES_DRAWS} item.
 */
public class MatchesDrawsItemDelegate extends NavigationItemDelegate {

    public MatchesDrawsItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_matches_draws;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_drawer_matches;
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // The rounds fragment is built with no arguments, a new one on every call, so the result
        // is never null.
        return new RoundsFragmentBuilder().build();
    }
}
