/*
 * Base for drawer menu entries. Each entry wraps a Content settings object that supplies its title
 * and analytics, while subclasses supply a test view id, an icon and the fragment to show. On
 * selection, onSelected asks the subclass for a fragment, adds it to the activity when it is
 * non-null, and then logs a click event. The event bundle combines a fixed category and label, the
 * page name of the previously tracked screen, and every analytics entry from the Content. Group
 * and tint have defaults that subclasses may override.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.tracking.TrackingNamingHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.ucl.rest.settings.model.Content;
import com.bradara.ucl.ui.drawer.MoreMenuFragment;
import com.bradara.ucl.ui.drawer.NavigationBaseItem;

import java.util.Map;

public abstract class NavigationItemDelegate implements NavigationBaseItem {

    @NonNull
    public final Content content;

    public NavigationItemDelegate(@NonNull Content content) {
        this.content = content;
    }

    @NonNull
    public Content getContent() {
        return this.content;
    }

    @IdRes
    public abstract int getAutomationTestViewId();

    @DrawableRes
    public abstract int getImageResource();

    @Nullable
    public abstract Fragment getFragment(@NonNull Context context);

    public int getGroup() {
        // Every entry falls in the first menu group unless a subclass overrides this.
        return MoreMenuFragment.GROUP_ONE;
    }

    @ColorRes
    public int getTintColor() {
        return android.R.color.white;
    }

    @NonNull
    public String getTitle() {
        return getContent().getTitle();
    }

    public void onSelected(@NonNull BaseActivity activity) {
        // The fragment is added before tracking runs, and tracking still happens when getFragment
        // returns null and nothing is shown.
        Fragment fragment = getFragment(activity);
        if (null != fragment) {
            activity.addContentFragment(fragment);
        }
        trackSelection(activity);
    }

    public void trackSelection(@NonNull Context context) {
        Map<String, String> analyticsMap = getContent().getAnalytics();
        Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
        // The previously tracked screen is read here so the event can report where the click came
        // from.
        TrackingScreen trackingScreen = GlobalTrackerHelper.getPreviousTrackedScreen();

        // Stays null when no screen has been tracked yet, and then the event carries no
        // screen_name.
        String previousScreen = null;
        if(trackingScreen != null) {
            previousScreen = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen);
        }

        // only track when analytics data and a current competition are available
        if (analyticsMap != null && !analyticsMap.isEmpty() && competition != null) {
            // add standard parameters: event category (click) & event label (competition name)
            String competitionName = context.getString(competition.getCompetitionTrackingScreenName());
            Bundle trackingparameters = new Bundle();
            trackingparameters.putString("event_category", "Click");
            trackingparameters.putString("event_label", competitionName);
            if (previousScreen != null && !previousScreen.isEmpty()) {
                trackingparameters.putString("screen_name", previousScreen);
            }

            // Analytics entries are written last, so a Content key that matches a fixed one
            // replaces it. For example, a map of {event_category: Menu} yields event_category Menu
            // instead of Click.
            for (Map.Entry<String, String> entry : analyticsMap.entrySet()) {
                trackingparameters.putString(entry.getKey(), entry.getValue());
            }

            GlobalTrackerHelper.logEvent("gaEvent", trackingparameters);
        }

    }

}
