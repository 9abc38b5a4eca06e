/*
 * Shows one match: a header MatchView above a ViewPager whose tabs a subclass supplies, kept
 * current by a shared MatchProvider. onViewCreated gets the provider, draws the header from the
 * argument match and applies any final-match theme. onResume subscribes to the provider and adds
 * the app bar and page listeners, and onPause removes them in the same pairs. Each update for this
 * match replaces matchWrapper, redraws the header, asks the subclass for tabs, attaches the tab
 * layout once and refreshes the menu. A failed update shows the no-connection layout and a retry
 * dialog, and the menu toggles push registration or shares a snapshot of the header.
 */
package com.bradara.android.core.ui.matchdetail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.HighlightVideosHelper;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.ShareHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.push.PushwooshHelper;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.ui.adapter.TrackableFragmentPagerAdapter;
import com.bradara.android.core.ui.base.AppBarLayoutProvider;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.android.core.ui.view.ShareStampView;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.android.core.ui.view.match.finals.FinalMatchViewTheme;
import com.bradara.android.core.util.Animator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base portion of the match detail screen shared by its concrete fragments.
 *
 * @param <T> the enum type used for the tabs of this match
 */
@FragmentWithArgs
public abstract class BaseMatchDetailFragment<T extends Enum> extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, AppBarLayoutProvider, MatchProvider.Listener {

    /**
     * Delay in milliseconds before the menu is rebuilt after a push toggle.
     */
    public static final long DELAY_MENU_REFRESH = 250;

    /**
     * Match passed in as a fragment argument and replaced by each matching update; onResume,
     * onViewCreated and onPrepareOptionsMenu read it without a null check, so it must be set
     * before the view exists.
     */
    @Arg(bundler = ParcelerArgsBundler.class) public MatchWrapper matchWrapper;

    /**
     * Views bound by BaseMatchDetailFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.app_bar_layout) public AppBarLayout appBarLayout;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayoutContainer;
    @BindView(R.id.view_pager) public ViewPager viewPager;
    @BindView(R.id.loading_spinner) public ProgressBar loadingSpinner;
    @BindView(R.id.no_connection_layout) public LinearLayout noConnectionLayout;
    @BindView(R.id.no_connection_label) public TextView noConnectionLabel;
    @BindView(R.id.matchView) public MatchView matchView;
    @BindView(R.id.toolbar_match_header) public ConstraintLayout toolbarMatchHeader;
    @BindView(R.id.highlights_unavailable_container) public View highlightsUnavailableContainer;
    @BindView(R.id.highlights_unavailable_text) public TextView highlightsUnavailableText;

    /**
     * Read by the tracking listener and setUpTabLayout; onDestroy clears it, so both check for
     * null first.
     */
    @Nullable public ViewPagerAdapter<T> pagerAdapter;
    public @Nullable MatchProvider matchProvider;
    /**
     * Built lazily by getTrackingParams and never reset here, so it keeps the status the match had
     * when it was first built.
     */
    public @Nullable Bundle trackingParams;

    /**
     * Screen last reported, so the same tab is not tracked twice in a row, for example when
     * onResume and then onMatchUpdated both replay the current page.
     */
    public @Nullable TrackingScreen lastTabTracked = null;

    @NonNull public final ViewPager.OnPageChangeListener trackingListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(final int position) {
            // Skips positions past the tab count, such as position 0 before any tab has been
            // added.
            if (pagerAdapter != null && pagerAdapter.getCount() > position) {
                final TrackingScreen trackingScreen = pagerAdapter.getTrackingScreen(position);
                if (trackingScreen != null && getTrackingParams() != null && !trackingScreen.equals(lastTabTracked)) {
                    GlobalTrackerHelper.trackScreen(getActivity(), trackingScreen, UefaCoreConfiguration.get().getCurrentCompetition(), getTrackingParams());
                }
                // Stored even when nothing was sent, e.g. while the tracking params are still
                // null.
                lastTabTracked = trackingScreen;
            }
        }
    };

    /**
     * Keeps tabs in enum declaration order, whatever order pages are added in.
     */
    public abstract static class ViewPagerAdapter<T extends Enum> extends TrackableFragmentPagerAdapter {

        @NonNull public final List<T> tabs = new ArrayList<T>();

        public ViewPagerAdapter(@NonNull final FragmentManager fm) {
            super(fm);
        }

        public void addPage(@NonNull final T tab) {
            // Adding a duplicate does nothing and does not notify the pager.
            if (!tabs.contains(tab)) {
                tabs.add(tab);
                // For an enum A, B, C, adding C and then A gives [A, C], and adding B afterwards
                // gives [A, B, C].
                Collections.sort(tabs, new Comparator<T>() {
                    @Override public int compare(final T lhs, final T rhs) {
                        return lhs.ordinal() - rhs.ordinal();
                    }
                });
                // Tells the ViewPager and the attached tab layout that a page was added.
                notifyDataSetChanged();
            }
        }

        public boolean contains(@Nullable final T tab) {
            return tabs.contains(tab);
        }

        @Override public int getCount() {
            return tabs.size();
        }

        public int indexOf(@NonNull final T page) {
            // Returns -1 when the tab has not been added.
            return tabs.indexOf(page);
        }

        @Override public int getItemPosition(@NonNull final Object object) {
            // Makes the pager treat every existing page as gone on each notifyDataSetChanged, so
            // its fragments are built again at the new positions after an insert shifts them.
            return POSITION_NONE;
        }

        @Override public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
            try {
                // Any failure while restoring saved page state is logged to Crashlytics and
                // swallowed, and the pager then goes on without that restored state.
                super.restoreState(parcelable, classLoader);
            } catch (Exception e) {
                Crashlytics.log("Error while restoring fragment state: " + e.getMessage());
                Crashlytics.log("Parcelable state: " + parcelable.toString());
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Subclasses supply the adapter, the data loading (forceReset requests a full reload) and
     * which tabs a given match gets.
     */
    @NonNull public abstract ViewPagerAdapter<T> buildPagerAdapter();
    public abstract void loadData(boolean forceReset);
    public abstract void setupTabsForMatch(@NonNull final MatchWrapper matchWrapper);

    @Override public void afterOneHourOfBackground() {
        super.afterOneHourOfBackground();
        // After a long background spell the cached match is marked stale and a full reload is
        // requested.
        if (matchWrapper != null) {
            matchWrapper.setForceUpdate(true);
            loadData(true);
        }
    }

    @Override public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Nullable public Bundle getTrackingParams() {
        // Built once, from the match id, the status name and the two team display names.
        if (trackingParams == null && matchWrapper != null) {
            TeamDataModel homeTeam = matchWrapper.getHomeTeam();
            TeamDataModel awayTeam = matchWrapper.getAwayTeam();
            trackingParams = TrackingUtil.buildMatchScreenBundle(matchWrapper.getId(), matchWrapper.getStatus().name(), homeTeam.getDisplayName(), awayTeam.getDisplayName());
        }
        return trackingParams;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the inherited showTabLayout flag, and setHasOptionsMenu makes the menu callbacks
        // below run.
        showTabLayout = true;
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_match_detail, menu);
        // Only the share icon is tinted white.
        UiHelper.tintMenuItemIcon(Color.WHITE, menu.findItem(R.id.action_share_match));
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_detail, container, false);
    }

    @Override public void onDestroy() {
        pagerAdapter = null;
        super.onDestroy();
    }

    @Override public void onMatchUpdateFailed(@Nullable String currentMatchId) {
        // Ignores failures for other match ids and any that arrive while the fragment is detached.
        if (isAdded() && currentMatchId != null && matchWrapper != null && currentMatchId.equals(matchWrapper.getId())) {
            loadingSpinner.setVisibility(View.GONE);
            noConnectionLayout.setVisibility(View.VISIBLE);

            // The positive button leaves the screen through back navigation; the negative (retry)
            // button goes back to the spinner and reloads.
            UiHelper.alertDialogCreator(getActivity(), getString(R.string.core_lib_match_detail_could_not_be_loaded), getString(R.string.core_lib_ok), getString(R.string.core_lib_retry), (dialog, which) -> {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                dialog.cancel();
            }, (dialog, which) -> {
                // overwrite no connection layout to reload data
                noConnectionLayout.setVisibility(View.GONE);
                loadingSpinner.setVisibility(View.VISIBLE);

                // Marks the match stale so loadData fetches it again instead of reusing it; false
                // asks for no full reset.
                matchWrapper.setForceUpdate(true); // force refresh
                BaseMatchDetailFragment.this.loadData(false);
                dialog.cancel();
            });
        }
    }

    @Override public void onMatchUpdated(MatchWrapper matchWrapper) {
        // Ignores updates for other matches; this.matchWrapper must be non-null here.
        if (isAdded() && matchWrapper != null && matchWrapper.getId().equals(this.matchWrapper.getId())) {
            // The spinner is still visible only until the first successful load, so the cross-fade
            // happens only on that load.
            if (loadingSpinner.getVisibility() == View.VISIBLE) {
                Animator.crossFadeViews(loadingSpinner, viewPager);
            }

            // Stored first so the header, tabs and menu below read the new state.
            this.matchWrapper = matchWrapper;
            // Replays tracking for the current tab; lastTabTracked stops a repeat report.
            trackingListener.onPageSelected(viewPager.getCurrentItem());
            updateMatchView(matchWrapper);
            setupViewPager();

            if (getActivity() != null) {
                // Rebuilds the menu so onPrepareOptionsMenu re-checks the new status.
                getActivity().invalidateOptionsMenu();
            }

            showUnavailableHighlightsIfNeeded();
        }
    }

    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Offset runs from 0 (expanded) to minus the scroll range (collapsed); with range 200 and
        // offset -50, alpha = 50 / 2 / 100 = 0.25, so the toolbar header shows at 0.25 and the
        // match view at 0.75.
        float alpha = offset * -1 / (appBarLayout.getTotalScrollRange() / 100f) / 100f;

        if (toolbarMatchHeader != null) {
            toolbarMatchHeader.setAlpha(alpha);
        }

        if (matchView != null) {
            matchView.setAlpha(1 - alpha);
        }
    }

    @Override public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Toggles push registration for this match and reports the new state in a snackbar.
        if (menuItem.getItemId() == R.id.action_show_notification) {

            // Notifications
            if (PushwooshHelper.isMatchRegistered(getActivity(), matchWrapper.getId())) {
                PushwooshHelper.unregisterMatch(getActivity(), matchWrapper.getId());
                Snackbar.make(getView(), getString(R.string.core_lib_match_detail_push_unsubscribed), Snackbar.LENGTH_SHORT).show();
            } else {
                PushwooshHelper.registerMatch(getActivity(), matchWrapper.getId());
                Snackbar.make(getView(), getString(R.string.core_lib_match_detail_push_subscribed), Snackbar.LENGTH_SHORT).show();
            }

            // Reload the menu after a short delay to update the subscribe/unsubscribe notification menu option.
            new Handler().postDelayed(() -> {
                // The fragment may have been detached during the delay.
                if (!isAdded()) {
                    return;
                }
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
            }, DELAY_MENU_REFRESH);

        } else if (menuItem.getItemId() == R.id.action_share_match) {

            // Sharing
            if (matchWrapper != null && getContext() != null) {
                // The web reference is appended to the share text after a space.
                String shareText = matchWrapper.getSharingText(getContext());

                // The bitmap must be taken between prepareForSharing and onSharingDone, so the
                // header is captured in its sharing state and then restored.
                matchView.prepareForSharing();
                ShareStampView stampView = new ShareStampView(matchView);
                Bitmap bitmap = stampView.getWrappedBitmap();
                matchView.onSharingDone();

                ShareHelper.shareImageWithText(getContext(), bitmap, shareText + " " + matchWrapper.getWebReference(), "");
                // Only a completed share consumes the event; the notification toggle still falls
                // through to super.
                return true;
            }

        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override public void onPause() {
        super.onPause();

        // Undoes each registration made in onResume, so a paused screen gets no updates or offset
        // callbacks.
        appBarLayout.removeOnOffsetChangedListener(this);
        if(matchProvider != null) {
            matchProvider.unsubscribe(this);
            matchProvider.clearCurrentlyVisibleMatchDetail();
        }

        if (matchView != null) {
            matchView.stopTimer();
        }
        viewPager.removeOnPageChangeListener(trackingListener);

        // Reset so the current tab is tracked again on the next resume.
        lastTabTracked = null;
    }

    @Override public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Exits when detached, since getString and getActivity need the host.
        if (!isAdded()) {
            return;
        }

        MenuItem buttonShowNotification  = menu.findItem(R.id.action_show_notification);
        MenuItem buttonShareMatch = menu.findItem(R.id.action_share_match);
        // exit if the menu items are not available
        if ((buttonShareMatch == null) || (buttonShowNotification == null)) {
            return;
        }

        // The notification item is shown and set up only for matches that are not finished,
        // abandoned, postponed, cancelled or unknown; otherwise its visibility is left unchanged.
        if (!matchWrapper.isFinished() && !matchWrapper.isAbandoned() && !matchWrapper.isPostponed()
                && !matchWrapper.isCancelled() && !matchWrapper.isUnknown()) {
            // Show notification menu option for all other match types
            buttonShowNotification.setVisible(true);

            // Title and icon show the current registration, so the item reads unregister while
            // registered.
            if (PushwooshHelper.isMatchRegistered(getActivity(), matchWrapper.getId())) {
                buttonShowNotification.setTitle(getString(R.string.core_lib_action_unregister_notification));
                buttonShowNotification.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_toolbar_notification_active));
            } else {
                buttonShowNotification.setTitle(getString(R.string.core_lib_action_register_notification));
                buttonShowNotification.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_toolbar_notification_inactive));
            }
        }

        // Counts every visible item, including any added by the superclass or subclasses.
        int visibleItems = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visibleItems++;
            }
        }

        // With more than two visible items both go to the overflow; with just share and
        // notification (2) they stay in the bar when there is room.
        if (visibleItems > 2) {
            buttonShareMatch.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            buttonShowNotification.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        } else {
            buttonShareMatch.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            buttonShowNotification.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Dispatches the window insets to the app bar again when the screen returns.
        ViewCompat.requestApplyInsets(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(this);

        if (matchView != null) {
            matchView.startTimer();
        }

        if(matchProvider != null) {
            matchProvider.subscribe(this);
            // Tells the provider which match is on screen; it is cleared again in onPause.
            matchProvider.setCurrentlyVisibleMatchDetail(matchWrapper.getId());
        }

        viewPager.addOnPageChangeListener(trackingListener);
        // Make sure that we track the page when it is restored and resumed.
        trackingListener.onPageSelected(viewPager.getCurrentItem());
    }

    @Override public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Without an activity the provider stays null, and onResume and onPause then skip
            // subscribing.
            matchProvider = MatchProvider.with(getActivity());
        }
        matchView.setIsInsideDetailView(true);
        matchView.setToolbarHeaderView(toolbarMatchHeader);
        // Draws the header from the argument before any update arrives.
        updateMatchView(matchWrapper);

        noConnectionLabel.setText(getString(R.string.core_lib_no_data_available));
        // Tapping the no-connection layout retries the same way as the dialog's retry button.
        noConnectionLayout.setOnClickListener(v -> {
            noConnectionLayout.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.VISIBLE);

            matchWrapper.setForceUpdate(true); // force refresh
            loadData(false);
        });

        if(toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_backbutton);
        }

        // Customize theme if it's a final
        Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
        // History matches never get the final theme; a zero background or accent resource counts
        // as unset and is skipped.
        if (matchWrapper.isFinal() && competition != null && !isHistoryMatch()) {
            FinalMatchViewTheme theme = competition.finalMatchViewTheme(matchWrapper.getSeasonYear());
            if (theme != null) {
                if (theme.matchDetailBackground() != 0) {
                    coordinatorLayoutContainer.setBackgroundResource(theme.matchDetailBackground());
                }

                if (tabLayout != null && theme.accentColor() != 0) {
                    int color = getResources().getColor(theme.accentColor());
                    tabLayout.setSelectedTabIndicatorColor(color);
                    // Unselected tab text is white and the selected tab uses the accent color.
                    tabLayout.setTabTextColors(getResources().getColor(android.R.color.white), color);
                }
            }
        }
    }

    private void setUpTabLayout() {
        // Runs only while the tab layout has no tabs, so it attaches once; later tab changes reach
        // it through the adapter's notify.
        if (viewPager != null && tabLayout != null && tabLayout.getTabCount() == 0) {
            // Keeps an adapter the pager already has; otherwise pagerAdapter is set, which may be
            // null.
            if(viewPager.getAdapter() == null) {
                viewPager.setAdapter(pagerAdapter);
            }

            tabLayout.setupWithViewPager(viewPager);
            // Reapplies the current item and then selects its tab, if that position is within the
            // tab count, after setupWithViewPager.
            viewPager.setCurrentItem(viewPager.getCurrentItem());

            if (tabLayout != null && tabLayout.getTabCount() > viewPager.getCurrentItem()) {
                tabLayout.getTabAt(viewPager.getCurrentItem()).select();
            }
        }
    }

    /**
     * Sets up the ViewPager for the current match on the current pagerAdapter.
     */
    public void setupViewPager() {
        // Does nothing until the pager, tab layout and spinner are bound; then hides the error and
        // spinner and shows the pager before the subclass adds tabs.
        if (viewPager != null && tabLayout != null && loadingSpinner != null) {
            if (noConnectionLayout != null && noConnectionLayout.getVisibility() == View.VISIBLE) {
                noConnectionLayout.setVisibility(View.GONE);
            }
            if (loadingSpinner != null && loadingSpinner.getVisibility() == View.VISIBLE) {
                loadingSpinner.setVisibility(View.GONE);
            }
            if (viewPager.getVisibility() == View.GONE) {
                viewPager.setVisibility(View.VISIBLE);
            }

            setupTabsForMatch(matchWrapper);
            setUpTabLayout();
        }
    }

    public void showUnavailableHighlightsIfNeeded () {
        // Missing access rights count as unavailable.
        boolean available = false;
        MediaAccessRights mediaAccessRights = matchWrapper.getMediaAccessRights();
        if (mediaAccessRights != null) {
            available = mediaAccessRights.isAvailable();
        }

        // Shown only for non-history matches that have a highlights video not yet available; the
        // text gives the time it becomes available, or a default message when no time is known.
        if (!isHistoryMatch()
                && matchWrapper.hasHighlightsVideo()
                && !available) {
            highlightsUnavailableContainer.setVisibility(View.VISIBLE);
            if (mediaAccessRights != null
                    && mediaAccessRights.getAvailableAt() != null
                    && getContext() != null) {
                CharSequence styledDisplayTime = HighlightVideosHelper.getStyledUnavailableAt(getContext(),
                        mediaAccessRights.getAvailableAt());
                highlightsUnavailableText.setText(styledDisplayTime);
            } else {
                highlightsUnavailableText.setText(getString(R.string.core_highlights_available_midnight));
            }
        } else {
            highlightsUnavailableContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Base value is false; subclasses override it to skip the final theme and the highlights
     * notice and to pass the flag to the header.
     */
    public boolean isHistoryMatch() {
        return false;
    }

    private void updateMatchView(@Nullable final MatchWrapper match) {
        // Skipped while the header view is unbound or no match is given.
        if (matchView != null && match != null) {
            matchView.displayMatchWrapper(match, isHistoryMatch());
        }
    }

}
