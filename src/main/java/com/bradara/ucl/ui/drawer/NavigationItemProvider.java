/*
 * Builds the list of navigation entries from the app's content settings, plus a fixed set of debug
 * entries. getNavigationItems reads the content list from SettingsHelper and maps each item to a
 * delegate through getDelegate. It puts a header at the front and drops types that have no
 * delegate, the excluded types, and standings when the caller says none exist. One shared instance
 * comes from get(). Its debugItems list is built once when that instance is constructed, so the
 * competition check inside buildDebugItems is read only at that moment. Each debug entry is an
 * anonymous NavigationItemDelegate on an empty Content; one shows the Firebase instance ID in a
 * dialog instead of opening a fragment.
 */
package com.bradara.ucl.ui.drawer;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.airbnb.android.react.navigation.ReactNativeFragment;
import com.airbnb.android.react.navigation.ReactNativeFragments;
import com.google.firebase.iid.FirebaseInstanceId;
import com.bradara.android.core.component.eidosliveblog.EidosLiveblogTestDataFragmentBuilder;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.gaminghubrncorelibrary.util.GamingHubUtil;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.helper.gaminghub.GamingHubHelper;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.rest.settings.model.Content;
import com.bradara.ucl.ui.drawer.itemdelegate.AllStoriesItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.ClubsItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.DailyFantasyItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.FinalItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.GamingHubItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.HistoryItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.HomeNavigationItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.HospitalityItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.HospitalityWebItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.MatchesDrawsItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.NavigationItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.POTWItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.PlayersNavigationItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.StandingsItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.StatisticsItemDelegate;
import com.bradara.ucl.ui.drawer.itemdelegate.StoreItemDelegate;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.homefeed.HomeFeedFragmentBuilder;
import com.bradara.ucl.ui.hospitality.v2.HospitalityHubFragmentBuilder;
import com.bradara.ucl.ui.settings.SettingsFragmentBuilder;
import com.bradara.ucl.ui.simulator.matchview.MatchViewStatesFragmentBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The only per-instance state is debugItems; the content-driven list is rebuilt from settings on
 * every getNavigationItems call.
 */
public class NavigationItemProvider {

    /**
     * getDelegate maps these types, but getNavigationItems leaves them out. Arrays.asList gives a
     * fixed-size list, so calling add or remove on it throws UnsupportedOperationException.
     */
    public static final List<CoreContent.Type> EXCLUDED_BOTTOM_NAV_ITEMS = Arrays.asList(
        CoreContent.Type.HOME,
        CoreContent.Type.MATCHES_DRAWS
    );

    /**
     * Marked volatile so that a thread reading a non-null instance in get() outside the lock sees
     * a fully constructed object, including its debugItems.
     */
    public static volatile NavigationItemProvider instance = null;

    /**
     * Filled by buildDebugItems while the constructor runs and never reassigned. The entries that
     * depend on the competition check therefore match its value at construction time.
     */
    public final List<NavigationBaseItem> debugItems = buildDebugItems();

    @NonNull
    public static NavigationItemProvider get() {
        // Double-checked locking. The unlocked check skips synchronization once the instance
        // exists. The second check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (NavigationItemProvider.class) {
                if (instance == null)
                    instance = new NavigationItemProvider();
            }
        }

        return instance;
    }

    @Nullable
    private NavigationItemDelegate getDelegate(@NonNull Content item) {
        // Each listed type gets its own delegate class wrapping the same Content. Any other type
        // falls out of the switch to the null return, and getNavigationItems skips it. A null type
        // would make the enum switch throw NullPointerException.
        switch (item.getType()) {
            case HOME:
                return new HomeNavigationItemDelegate(item);
            case MATCHES_DRAWS:
                return new MatchesDrawsItemDelegate(item);
            case CLUBS:
                return new ClubsItemDelegate(item);
            case PLAYERS:
                return new PlayersNavigationItemDelegate(item);
            case STATISTICS:
                return new StatisticsItemDelegate(item);
            case STANDINGS:
                return new StandingsItemDelegate(item);
            case ALL_STORIES:
                return new AllStoriesItemDelegate(item);
            case HISTORY:
                return new HistoryItemDelegate(item);
            case HOSPITALITY:
                return new HospitalityItemDelegate(item);
            case HOSPITALITY_WEB:
                return new HospitalityWebItemDelegate(item);
            case UEL_DAILY_FANTASY_V2:
                return new DailyFantasyItemDelegate(item);
            case GAMING_HUB:
                return new GamingHubItemDelegate(item);
            case UEL_PLAYER_OF_THE_WEEK:
                return new POTWItemDelegate(item);
            case FINAL:
                return new FinalItemDelegate(item);
            case UEFA_STORE:
                return new StoreItemDelegate(item);
        }

        return null;
    }

    @NonNull
    private List<NavigationBaseItem> buildDebugItems() {
        // Entries are added in display order. The first four are always present; the rest exist
        // only when the competition check passes.
        List<NavigationBaseItem> debugItems = new ArrayList<>();
        // Debug entries do not come from the settings content list, so each one wraps a fresh
        // empty Content and gets its title, group, id, icon and fragment from the overrides.
        debugItems.add(new NavigationItemDelegate(new Content()) {
            @Override
            public Fragment getFragment(@NonNull final Context context) {
                return new SettingsFragmentBuilder().build();
            }

            @Override
            public int getGroup() {
                // All debug entries here return MoreMenuFragment.GROUP_TWO, so they share one
                // group.
                return MoreMenuFragment.GROUP_TWO;
            }

            @NonNull
            @Override
            public String getTitle() {
                return "Debug Settings";
            }

            @IdRes
            @Override
            public int getAutomationTestViewId() {
                // Each debug entry returns a different R.id automation id, so no two of them share
                // a view id.
                return R.id.automation_navigation_settings;
            }

            @DrawableRes
            @Override
            public int getImageResource() {
                // A resource id of 0 is not a valid drawable, so this entry gives no icon. Among
                // the debug entries, only Example Feed supplies a real drawable.
                return 0;
            }
        });
        debugItems.add(new NavigationItemDelegate(new Content()) {
            @NonNull
            @Override
            public Fragment getFragment(@NonNull Context context) {
                // Reuses the home feed fragment builder with its example-feed flag set to true.
                return new HomeFeedFragmentBuilder().displayExampleFeed(true).build();
            }

            public int getGroup() {
                return MoreMenuFragment.GROUP_TWO;
            }

            @NonNull
            @Override
            public String getTitle() {
                return "Example Feed";
            }

            // Replaces the inherited trackSelection with an empty body, so selecting this entry
            // runs none of the inherited tracking code.
            @Override
            public void trackSelection(@NonNull Context context) {
                // Intentionally left empty.
            }

            @IdRes
            @Override
            public int getAutomationTestViewId() {
                return R.id.automation_navigation_example_feed;
            }

            @DrawableRes
            @Override
            public int getImageResource() {
                return R.drawable.ic_competition;
            }
        });
        debugItems.add(new NavigationItemDelegate(new Content()) {
            @NonNull
            @Override
            public Fragment getFragment(@NonNull Context context) {
                // Opens the match view states screen, built with no arguments.
                return new MatchViewStatesFragmentBuilder().build();
            }

            @Override
            public int getGroup() {
                return MoreMenuFragment.GROUP_TWO;
            }

            @NonNull
            @Override
            public String getTitle() {
                return "MatchView States";
            }

            // Same empty override as the Example Feed entry.
            @Override
            public void trackSelection(@NonNull Context context) {
                // Intentionally left empty.
            }

            @IdRes
            @Override
            public int getAutomationTestViewId() {
                return R.id.automation_navigation_matchview_states;
            }

            @DrawableRes
            @Override
            public int getImageResource() {
                return 0;
            }
        });

        debugItems.add(new NavigationItemDelegate(new Content()) {
            @Override
            public Fragment getFragment(@NonNull final Context context) {
                // Opens the liveblog test data screen from the core component library, built with
                // no arguments.
                return new EidosLiveblogTestDataFragmentBuilder().build();
            }

            public int getGroup() {
                return MoreMenuFragment.GROUP_TWO;
            }

            @NonNull
            @Override
            public String getTitle() {
                return "New LiveBlog Test Data";
            }

            @IdRes
            @Override
            public int getAutomationTestViewId() {
                return R.id.automation_navigation_new_match_live_blog;
            }

            @DrawableRes
            @Override
            public int getImageResource() {
                return 0;
            }
        });

        // Evaluated only once, while debugItems is being built. The four entries in this block are
        // absent when the check fails.
        if (CompetitionHelper.isChampionsLeague()) {
            debugItems.add(new NavigationItemDelegate(new Content()) {
                @Nullable
                @Override
                public Fragment getFragment(@NonNull Context context) {

                    // If IdpHelper and GamingHubAuthManager report different login states,
                    // GamingHubHelper.authenticate() is called first; when they agree, the call is
                    // skipped. The React Native fragment is then created for the given module path
                    // with the init props from GamingHubUtil.
                    if (IdpHelper.isUserLoggedIn() != GamingHubAuthManager.isLoggedIn()) {
                        GamingHubHelper.authenticate();
                    }
                    return ReactNativeFragments.newInstance("Games/uclpotw/section", GamingHubUtil.getInitProps());
                }

                public int getGroup() {
                    return MoreMenuFragment.GROUP_TWO;
                }

                @NonNull
                @Override
                public String getTitle() {
                    return "UCL POTW Section";
                }

                @IdRes
                @Override
                public int getAutomationTestViewId() {
                    return R.id.automation_navigation_uclpotw_section;
                }

                @DrawableRes
                @Override
                public int getImageResource() {
                    return 0;
                }
            });

            debugItems.add(new NavigationItemDelegate(new Content()) {
                @Nullable
                @Override
                public Fragment getFragment(@NonNull Context context) {

                    // Same login-state check and fragment creation as the previous entry; only the
                    // module path differs.
                    if (IdpHelper.isUserLoggedIn() != GamingHubAuthManager.isLoggedIn()) {
                        GamingHubHelper.authenticate();
                    }
                    return ReactNativeFragments.newInstance("Games/uclgotw/section", GamingHubUtil.getInitProps());
                }

                public int getGroup() {
                    return MoreMenuFragment.GROUP_TWO;
                }

                @NonNull
                @Override
                public String getTitle() {
                    return "UCL GOTW Section";
                }

                @IdRes
                @Override
                public int getAutomationTestViewId() {
                    return R.id.automation_navigation_uclgotw_section;
                }

                @DrawableRes
                @Override
                public int getImageResource() {
                    return 0;
                }
            });

            debugItems.add(new NavigationItemDelegate(new Content()) {
                @Override
                public Fragment getFragment(@NonNull final Context context) {
                    // Builds the hospitality hub from two fixed constructor arguments with bottom
                    // navigation switched off.
                    return new
                        HospitalityHubFragmentBuilder("2026849","stadiumId")
                        .hasBottomNavigation(false)
                        .build();
                }

                public int getGroup() {
                    return MoreMenuFragment.GROUP_TWO;
                }

                @NonNull
                @Override
                public String getTitle() {
                    return "New Hospitality Hub";
                }

                @IdRes
                @Override
                public int getAutomationTestViewId() {
                    return R.id.automation_navigation_new_hospitality_hub;
                }

                @DrawableRes
                @Override
                public int getImageResource() {
                    return 0;
                }
            });

            /**
             * In order to display Firebase IDs to facilitate A/B testing,
             * we will insert a dummy `NavigationItemDelegate`.
             * This will trigger the `onSelected` function and display the ID to the user.
             */
            debugItems.add(new NavigationItemDelegate(new Content()) {
                @Override
                public int getGroup() {
                    return MoreMenuFragment.GROUP_TWO;
                }

                @Override
                public int getAutomationTestViewId() {
                    return R.id.automation_navigation_firebase_id;
                }

                @Override
                public int getImageResource() {
                    return 0;
                }

                @NonNull
                @Override
                public String getTitle() {
                    return "Firebase InstanceID (A/B testing)";
                }

                @Nullable
                @Override
                public Fragment getFragment(@NonNull final Context context) {
                    // Returning null means selecting this entry opens no fragment; its work
                    // happens in onSelected instead.
                    return null;
                }

                @Override
                public void onSelected(@NonNull final BaseActivity activity) {
                    // The instance ID is fetched asynchronously. The listener runs when the task
                    // completes, after onSelected has returned, and uses the activity captured
                    // here.
                    FirebaseInstanceId
                        .getInstance()
                        .getInstanceId()
                        .addOnCompleteListener(task -> {
                            // A successful task with a null result is treated like a failure and
                            // goes to the error dialog.
                            if (task.isSuccessful() && task.getResult() != null) {
                                final String token = task.getResult().getToken();

                                @SuppressLint("InflateParams")
                                final TextView instanceIdTextView = new TextView(activity);
                                instanceIdTextView.setText(token);
                                instanceIdTextView.setTextIsSelectable(true);

                                new AlertDialog.Builder(activity)
                                    .setView(instanceIdTextView)
                                    .setTitle("Please copy your FirebaseID below")
                                    .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // getSystemService may return null. In that case
                                                // nothing is copied and the failure toast is shown
                                                // instead.
                                                ClipboardManager clipboardManager = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                                if (clipboardManager != null) {
                                                    // "Token" is only the clip's label; the clipboard
                                                    // text is the token string itself.
                                                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Token", token));
                                                    Toast.makeText(activity, "FirebaseID copied to clipboard.", Toast.LENGTH_LONG).show();
                                                }
                                                else {
                                                    Toast.makeText(activity, "Could NOT copy FirebaseID to clipboard!", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }
                                    )
                                    .show();
                            }
                            else {
                                // The error dialog sets no buttons. An AlertDialog is cancelable
                                // by default, so back or an outside tap closes it.
                                new AlertDialog.Builder(activity)
                                    .setTitle("Something went wrong")
                                    .setMessage("We could not get your FirebaseID. Please try again.")
                                    .show();
                            }
                        });
                }
            });
        }

        return debugItems;
    }

    @NonNull
    public List<NavigationBaseItem> getNavigationItems(@NonNull Context context, boolean standingsExists) {
        // The header is added before any content, so the result always has at least one element,
        // even when settings yield no items.
        List<NavigationBaseItem> result = new ArrayList<>();
        result.add(new NavigationDrawerHeaderDelegate.NavigationDrawerHeader());

        // The output order follows the order of SettingsHelper.getContent, which is read again on
        // every call.
        for (Content contentItem : SettingsHelper.getContent(context)) {
            NavigationItemDelegate delegate = getDelegate(contentItem);

            if (delegate != null) {
                // Standings is tested before the exclusion list and kept only when standingsExists
                // is true. For content [HOME, CLUBS, STANDINGS, FINAL] with standingsExists false,
                // the result is header, Clubs, Final. With it true, the result is header, Clubs,
                // Standings, Final. HOME is dropped either way because it is excluded.
                if (CoreContent.Type.STANDINGS.equals(contentItem.getType())) {
                    if (!standingsExists)
                        continue;

                    result.add(delegate);
                } else if (!EXCLUDED_BOTTOM_NAV_ITEMS.contains(contentItem.getType())) {
                    result.add(delegate);
                }
            }
        }

        // A new list is built on every call, so changes a caller makes to it do not affect later
        // calls.
        return result;
    }
}
