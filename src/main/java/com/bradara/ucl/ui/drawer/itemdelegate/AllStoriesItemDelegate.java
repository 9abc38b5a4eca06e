/*
 * Drawer entry that shows a newly built all-stories fragment through the base class's selection
 * flow. It supplies only its own test view id and icon; title, tint, group and tracking come from
 * NavigationItemDelegate.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.settings.model.Content;
import com.bradara.ucl.ui.allstories.AllStoriesFragmentBuilder;

public class AllStoriesItemDelegate extends NavigationItemDelegate {

    public AllStoriesItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_news_video;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_drawer_all_stories;
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // Each call returns a new fragment instance, so no screen is reused between selections.
        return new AllStoriesFragmentBuilder().build();
    }
}
