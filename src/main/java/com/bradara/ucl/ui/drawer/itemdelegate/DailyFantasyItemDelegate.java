/*
 * Drawer entry that launches the daily fantasy game instead of showing a fragment in the content
 * area. onSelected is overridden to log the click first and then pass the activity to
 * UELDailyFantasyOpener.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.ueldailyfantasy.UELDailyFantasyOpener;
import com.bradara.ucl.rest.settings.model.Content;

public class DailyFantasyItemDelegate extends NavigationItemDelegate {

    public DailyFantasyItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_daily_fantasy;
    }

    @Override
    public int getImageResource() {
        return R.drawable.menu_daily_fantasy;
    }

    @Override
    public void onSelected(@NonNull BaseActivity activity) {
        // Tracking runs before the game opens. Because super.onSelected is not called, getFragment
        // is never consulted on this path.
        trackSelection(activity);
        UELDailyFantasyOpener.openGame(activity);
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // Returns null, so the base onSelected flow, if it were used, would add nothing.
        return null;
    }
}
