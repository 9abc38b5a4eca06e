/*
 * Shows one club's detail screen: a header with name, logo and optional round status, a five-page
 * ViewPager whose pages follow the Tab enum's order, and an options-menu action for marking the
 * club as favourite or followed. The TeamTeaser argument drives everything at first; loadData then
 * fetches the full Team, stores it in team and redraws the header, and later favourite and follow
 * actions prefer that fuller object. Favourite and follow state lives in Preferences, so each
 * change made from the menu also sets the feed-reload flag and invalidates the options menu so
 * onPrepareOptionsMenu redraws the icon. Page tracking is attached in onResume and detached in
 * onPause.
 */
package com.bradara.ucl.ui.club;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.b.q;
import android.support.v4.b.v;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.FollowAnalyticsHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.PreferencesTeam;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Team;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.AppBarLayoutProvider;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.adapter.TrackableFragmentPagerAdapter;
import com.bradara.ucl.ui.allstories.EditorialContentFragmentBuilder;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.ui.club.overview.ClubOverviewFragmentBuilder;
import com.bradara.ucl.ui.club.stats.ClubStatsFragmentBuilder;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.view.ViewPagerCustomStateSaving;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Opened through the static show methods, which pass the teaser and optional start tab via
 * ClubDetailFragmentBuilder.
 */
@FragmentWithArgs
public class ClubDetailFragment extends BaseFragment implements AppBarLayoutProvider {

    // region View binding
    protected AppBarLayout         appBarLayout;
    /**
     * These fields and appBarLayout are set by the matching ViewBinder and set back to null on
     * unbind, so they hold views only between the two.
     */
    protected CollapsingToolbarLayout collapsingToolbarLayout;
    protected ImageView            headerClubLogo;
    protected TextView             headerRoundHeader;
    protected TextView             headerRound;
    protected ViewPagerCustomStateSaving viewPager;
    // endregion

    // region Properties
    private ViewPagerAdapter adapter;
    /**
     * Null until loadData succeeds; the dialog and saving code fall back to teamTeaser while it is
     * null.
     */
    private Team team;
    /**
     * Created once per view in initDropDown and shown from onOptionsItemSelected only when no
     * favourite team is stored yet.
     */
    private ar listPopupWindow;
    // endregion

    // region Nested types
    public enum Tab {
        /**
         * Constant order is the page order: ordinal 0 is the first page and the adapter reports
         * one page per constant, so reordering here moves pages, start tabs and tracking together.
         */
        OVERVIEW,
        ALL_STORIES,
        MATCHES,
        SQUAD,
        STATISTICS;

        /**
         * Maps a page position to its constant; any index outside 0 to 4 throws
         * ArrayIndexOutOfBoundsException, e.g. itemAt(2) gives MATCHES.
         */
        public static Tab itemAt(int index) {
            return Tab.values()[index];
        }
    }
    // endregion

    // region Fragment args
    @Arg(bundler = ParcelerArgsBundler.class) TeamTeaser teamTeaser;
    /**
     * Optional; when null the pager keeps its default first page, OVERVIEW.
     */
    @Arg(bundler = ParcelerArgsBundler.class, required = false) Tab startTab;
    // endregion

    // region Page tracking
    private final ViewPager.f_2 trackingListener = new ViewPager.j() {
        @Override
        public void onPageSelected(int position) {
            // Skips tracking until the teaser and adapter exist and the position names a real
            // page; e.g. position 3 reports the SQUAD tracking string with the lower-cased
            // international name and the team id.
            if (teamTeaser != null && adapter != null && adapter.getCount() > position) {
                TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_club_detail),
                        teamTeaser.getInternationalName().toLowerCase(),
                        teamTeaser.getId(), adapter.getTracking(position));
            }
        }
    };
    // endregion

    // region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showTabLayout = true;
        // Without setHasOptionsMenu(true) the framework never calls onCreateOptionsMenu, so the
        // favourite and follow action would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_club_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows teaser data at once, before loadData replaces it with the full Team.
        displayTeam(teamTeaser);
        // Must run before any menu click, since onOptionsItemSelected uses listPopupWindow without
        // a null check.
        initDropDown();

        setupViewPager();

        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the header from the teaser argument, which only covers the round rows when
        // teamTeaser itself is a Team.
        displayTeam(teamTeaser);

        viewPager.addOnPageChangeListener(trackingListener);
        // Adding a listener does not report the page already showing, so the current one is
        // tracked by hand; onPause removes the listener so repeated resumes do not stack
        // duplicates.
        trackingListener.onPageSelected(viewPager.getCurrentItem());

        trackTeam();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (listPopupWindow != null) {
            listPopupWindow.c();
        }

        viewPager.removeOnPageChangeListener(trackingListener);
    }
    // endregion

    // region AppBarLayoutProvider
    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }
    // endregion

    // region Internal methods
    @SuppressLint("RtlHardcoded")
    private void initDropDown() {
        // Uses the inherited parentActivity and toolbar, which must be available when
        // onViewCreated calls this.
        listPopupWindow = new ar(parentActivity);
        listPopupWindow.b(toolbar);
        listPopupWindow.e(Gravity.RIGHT);
        listPopupWindow.d(getResources().getDimensionPixelSize(R.dimen.vertical_offset));

        // This local name shadows the pager adapter field; the popup width is its measured content
        // width plus 35 pixels.
        final DropDownFavOrFollowAdapter adapter = new DropDownFavOrFollowAdapter();
        listPopupWindow.a(adapter);
        listPopupWindow.f(adapter.measureContentWidth(parentActivity) + 35);

        listPopupWindow.a(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View root, int position, long id) {
                // Row 0 stores this club as favourite and row 1 adds it to the followed teams;
                // either way the feed is flagged for reload and the menu invalidated so the icon
                // updates.
                if (position == 0) {
                    PreferencesTeam team = ClubDetailFragment.this.team != null ? PreferencesTeam.fromTeam(ClubDetailFragment.this.team) :
                            PreferencesTeam.fromTeam(teamTeaser);
                    Preferences.setFavouriteTeam(parentActivity, team);
                    Snackbar.a(viewPager, getString(R.string.club_add_favourite_team), 0).b();
                } else if (position == 1) {
                    addFollowTeam();
                }

                Preferences.setReloadFeed(parentActivity, true);
                parentActivity.supportInvalidateOptionsMenu();
                listPopupWindow.c();
            }
        });
        listPopupWindow.a(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the back-button target that onOptionsItemSelected registered when it
                // showed the popup.
                if (parentActivity != null) {
                    ((MainActivity) parentActivity).setObjectToDismissWithBackButton(null);
                }
            }
        });
    }

    /**
     * Null teasers are ignored. Title and logo come from any teaser; the round rows need a Team
     * with a round and are filled and expanded only when the round's active flag equals the
     * team's: both true shows the active text, both false the not-active text, and a mismatch
     * leaves the rows untouched.
     */
    private void displayTeam(TeamTeaser teaser) {
        if (teaser != null) {
            setTitle(teaser.getDisplayName());

            TeamLogoLoader.load(teaser)
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .into(headerClubLogo);

            if (teaser instanceof Team && ((Team) teaser).getRound() != null) {
                Team data = (Team) teaser;
                boolean activeRound = data.getRound().isActive();
                boolean activeTeam = data.isActive();
                if (activeRound == activeTeam) {
                    headerRound.setText(data.getRound().getName());
                    if (data.isActive()) {
                        headerRoundHeader.setText(R.string.team_round_participation_active);
                    } else {
                        headerRoundHeader.setText(R.string.team_round_participation_not_active);
                    }
                    Animator.expandView(headerRoundHeader);
                    Animator.expandView(headerRound);
                }
            }
        }
    }

    /**
     * Fetches the full Team by teaser id. On success, while still added, it becomes team, redraws
     * the header and refreshes the stored favourite or followed copy when this club is one;
     * isAdded guards against callbacks that arrive after the fragment left its activity.
     */
    private void loadData() {
        if (teamTeaser != null) {
            RestClientProvider.with(parentActivity).loadTeam(RequestHelper.CacheControl.DEFAULT, teamTeaser.getId(), new Callback<Team>() {
                @Override
                public void success(Team data, Response response) {
                    if (isAdded()) {
                        team = data;
                        displayTeam(team);
                        String followedTeams = Preferences.getFollowedTeamsAsString(parentActivity);

                        // The favourite check wins, so a club that is both the favourite and in
                        // the followed string only refreshes its favourite entry.
                        if (teamTeaser.getId().equals(Preferences.getFavouriteTeamId(parentActivity))) {
                            PreferencesTeam teamData = PreferencesTeam.fromTeam(data);
                            Preferences.setFavouriteTeam(parentActivity, teamData);
                        } else if (followedTeams != null && followedTeams.contains(data.getId())) {
                            PreferencesTeam teamData = PreferencesTeam.fromTeam(data);
                            Preferences.updateFollowedTeam(parentActivity, teamData);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Failures are only reported while added; the header keeps showing the teaser
                    // data.
                    if (isAdded()) {
                        i.a.a_2.b(error, "Loading failed for team %s", teamTeaser.getId());
                    }
                }
            });
        }
    }
    // endregion

    // region Options menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_club_detail, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (isAdded()) {
            MenuItem item = menu.findItem(R.id.action_choose_fav_team);

            if (item != null) {
                // Picks one of three icons: favourite if this club's id is the stored favourite
                // id, else followed if the followed-teams string contains the id, else the add
                // icon.
                String followedTeams = Preferences.getFollowedTeamsAsString(parentActivity);
                if (teamTeaser.getId().equals(Preferences.getFavouriteTeamId(parentActivity))) {
                    item.setIcon(android.support.v4.c.b_2.a(parentActivity, R.drawable.ic_fav_team));
                } else if (followedTeams != null && followedTeams.contains(teamTeaser.getId())) {
                    item.setIcon(android.support.v4.c.b_2.a(parentActivity, R.drawable.ic_followed_team));
                } else {
                    item.setIcon(android.support.v4.c.b_2.a(parentActivity, R.drawable.ic_add_team_transparent));
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_choose_fav_team) {
            String followedTeams = Preferences.getFollowedTeamsAsString(parentActivity);

            // A dialog is shown if the club is already in the follow or fav list
            if (teamTeaser.getId().equals(Preferences.getFavouriteTeamId(parentActivity))) {
                promptRemove(true);
            } else if (followedTeams != null && followedTeams.contains(teamTeaser.getId())) {
                promptRemove(false);
            } else {
                // If a favourite team id exists in shared prefs, the user has already chosen a fav team so add team to follow list
                // else display a drop down to allow to select either added as a fav team or a follow team
                if (!TextUtils.isEmpty(Preferences.getFavouriteTeamId(parentActivity))) {
                    addFollowTeam();
                } else {
                    // Reached only when no favourite is stored yet; touch is disabled and the
                    // popup registered with MainActivity so the back button can close it, and its
                    // dismiss listener clears that registration.
                    listPopupWindow.c(getResources().getDimensionPixelSize(R.dimen.horizontal_offset));
                    listPopupWindow.a();
                    ((MainActivity) parentActivity).disableTouch();
                    ((MainActivity) parentActivity).setObjectToDismissWithBackButton(listPopupWindow);
                }
            }
        }
        // The result of super is returned even when this item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before removing: isFav picks the favourite or follow wording for message and confirm
     * button. Confirming clears the favourite by storing null or removes this id from the followed
     * list, then flags the feed and invalidates the menu; both buttons cancel the dialog.
     */
    private void promptRemove(final boolean isFav) {
        String teamDisplayName = team == null ? teamTeaser.getDisplayName() : team.getDisplayName();
        String dialogMessage = "";

        if (isFav) {
            dialogMessage = String.format(getString(R.string.club_prompt_remove_fav), teamDisplayName);
        } else {
            dialogMessage = String.format(getString(R.string.club_prompt_remove_follow), teamDisplayName);
        }

        String positiveBtn = isFav ? getString(R.string.club_prompt_remove_fav_confirm) : getString(R.string.club_prompt_remove_follow_confirm);

        UiHelper.alertDialogCreator(parentActivity, dialogMessage, positiveBtn, getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isFav) {
                            Preferences.setFavouriteTeam(parentActivity, null);
                            Snackbar.a(viewPager, getString(R.string.club_removed_favourite_team),
                                    0).b();
                        } else {
                            Preferences.removeFollowedTeam(parentActivity, teamTeaser.getId());
                            Snackbar.a(viewPager, getString(R.string.club_removed_follow_team),
                                    0).b();
                        }
                        Preferences.setReloadFeed(parentActivity, true);
                        parentActivity.supportInvalidateOptionsMenu();
                        dialog.cancel();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
    }

    /**
     * Saves the club as followed, preferring the fetched Team, then does the same reload flag and
     * menu refresh as the other paths.
     */
    private void addFollowTeam() {
        PreferencesTeam team = this.team != null ? PreferencesTeam.fromTeam(this.team) :
                PreferencesTeam.fromTeam(teamTeaser);
        Preferences.addFollowedTeam(parentActivity, team);
        Preferences.setReloadFeed(parentActivity, true);
        Snackbar.a(viewPager, getString(R.string.club_add_follow_team), 0).b();
        parentActivity.supportInvalidateOptionsMenu();
    }
    // endregion

    // region ViewPager
    private void setupViewPager() {
        // Kept across view recreations, so a returning view reuses the same adapter with the child
        // fragment manager.
        if (adapter == null) {
            adapter = new ViewPagerAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(adapter);

        // viewPager should initially display the overview or the start tab set with startTab parameter
        if (startTab != null) {
            // Page index equals the enum ordinal, e.g. STATISTICS opens page 4.
            viewPager.setCurrentItem(startTab.ordinal());
        }

        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    public void setActiveTab(Tab newActiveTab) {
        // Does nothing for a null tab, a missing tab layout or an index the layout has no tab for.
        if (newActiveTab != null && tabLayout != null && tabLayout.getTabAt(newActiveTab.ordinal()) != null) {
            tabLayout.getTabAt(newActiveTab.ordinal()).e();
        }
    }

    private void trackTeam() {
        if (teamTeaser != null) {
            // Reports the page view by international name; called on every resume.
            FollowAnalyticsHelper.trackTeamPage(parentActivity, teamTeaser.getInternationalName());
        }
    }
    // endregion

    // region PagerAdapter
    private class ViewPagerAdapter extends TrackableFragmentPagerAdapter {

        public ViewPagerAdapter(v fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String tabTitle = null;
            // Every constant has a case, so the default branch is unreachable with the current
            // enum; a new constant without a case would yield a null title.
            switch (Tab.itemAt(position)) {
                case OVERVIEW:
                    tabTitle = getString(R.string.club_detail_tab_overview);
                    break;
                case ALL_STORIES:
                    tabTitle = getString(R.string.club_detail_tab_all_stories);
                    break;
                case MATCHES:
                    tabTitle = getString(R.string.club_detail_tab_matches);
                    break;
                case SQUAD:
                    tabTitle = getString(R.string.club_detail_tab_squad);
                    break;
                case STATISTICS:
                    tabTitle = getString(R.string.club_detail_tab_statistics);
                    break;
                default:
                    break;
            }
            return tabTitle;
        }

        @Override
        public String getTracking(int position) {
            String tabTitle = null;
            // These strings feed TealiumHelper through trackingListener, separate from the visible
            // titles.
            switch (Tab.itemAt(position)) {
                case OVERVIEW:
                    tabTitle = getString(R.string.tracking_tab_overview);
                    break;
                case ALL_STORIES:
                    tabTitle = getString(R.string.tracking_tab_all_stories);
                    break;
                case MATCHES:
                    tabTitle = getString(R.string.tracking_tab_matches);
                    break;
                case SQUAD:
                    tabTitle = getString(R.string.tracking_tab_squad);
                    break;
                case STATISTICS:
                    tabTitle = getString(R.string.tracking_tab_statistics);
                    break;
                default:
                    break;
            }
            return tabTitle;
        }

        @Override
        public q getItem(int position) {
            // Each page is a new fragment; SQUAD and STATISTICS take the whole teaser while the
            // others take only its id.
            BaseRefreshableListFragment fragment = null;
            switch (Tab.itemAt(position)) {
                case OVERVIEW:
                    fragment = new ClubOverviewFragmentBuilder(teamTeaser.getId()).build();
                    break;
                case ALL_STORIES:
                    fragment = new EditorialContentFragmentBuilder().teamId(teamTeaser.getId())
                            .displayArticle(true).displayVideos(true).displayHighlightVideos(true).displayPhotoGallery(true).build();
                    break;
                case MATCHES:
                    fragment = new ClubMatchesFragmentBuilder(true, teamTeaser.getId()).build();
                    break;
                case SQUAD:
                    fragment = new ClubSquadFragmentBuilder(teamTeaser).build();
                    break;
                case STATISTICS:
                    fragment = new ClubStatsFragmentBuilder(teamTeaser).build();
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Five pages, one per Tab constant, keeping every position valid for itemAt.
            return Tab.values().length;
        }
    }
    // endregion

    // region Public methods
    public static void setUpClickListener(final Context context, View clubView, final TeamTeaser team) {
        // Makes any club view open this screen on tap with the default first page; the context
        // must resolve to MainActivity for show to act.
        clubView.setBackgroundResource(R.drawable.borderless_selector);
        clubView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(context, team);
            }
        });
    }

    public static void show(Context context, TeamTeaser teamTeaser) {
        // A null start tab leaves the pager on page 0.
        show(context, teamTeaser, null);
    }

    public static void show(Context context, TeamTeaser teamTeaser, Tab startTab) {
        // Silently does nothing when the context yields no MainActivity or the teaser is null.
        MainActivity mainActivity = ContextHelper.getMainActivity(context);
        if (mainActivity != null && teamTeaser != null) {
            mainActivity.addContentFragment(new ClubDetailFragmentBuilder(teamTeaser).startTab(startTab).build());
        }
    }
    // endregion
}
