package com.bradara.ucl.ui.onboarding;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.ui.base.BaseListFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.homefeed.HomeFeedFragment;

import timber.log.Timber;

/**
 * The onboarding fragment gives the user the chance to choose a favorite and
 * followed teams.
 */
@FragmentWithArgs
public class OnboardingFragment extends BaseListFragment implements
        AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.fav_team_icon)
    protected ImageView favouriteTeamIcon;

    @BindView(R.id.btn_pick_favourite)
    protected TextView pickFavouriteText;

    @BindView(R.id.btn_remove_favourite)
    protected ImageView removeFavouriteButton;

    @BindView(R.id.collapsingView)
    protected ViewGroup collpasingView;

    /**
     * Defaults to false when the argument is absent. True shows the skip/done toolbar button and
     * tracks the screen as onboarding instead of profile.
     */
    @Arg(required = false)
    boolean isFirstStart = false;

    private OnboardingAdapter onboardingAdapter;

    /**
     * Snapshot of the favourite team from preferences, re-read on each updateHeaderContent. The
     * refresh callback compares against it to drop responses for a team that is no longer shown.
     */
    private PreferencesTeam currentFavTeam;
    /**
     * Set only when the first-start menu is inflated and null otherwise, so onPrepareOptionsMenu
     * skips the label update.
     */
    private TextView toolbarTextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup the adapter (only once)
        if (onboardingAdapter == null) {
            // The adapter outlives the view. When the view is recreated, the same instance is
            // attached to the new RecyclerView.
            onboardingAdapter = new OnboardingAdapter(this);
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(onboardingAdapter);

        // Also called from onResume, so the list shows changes made in the chooser screens.
        setTeamListOnAdapter();

        // Setup the header views
        setupHeader();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drop the action view with the view so onPrepareOptionsMenu does not update a detached
        // widget. onCreateOptionsMenu sets it again.
        toolbarTextButton = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Remove offset listener
        if (appBarLayout != null) {
            // Paired with onResume: the offset listener and disabled notifications apply only
            // while this screen is resumed.
            appBarLayout.removeOnOffsetChangedListener(this);
        }

        // Activate notifications again
        setInAppNotificationEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Update the teams lists even if nothing has changed
        setTeamListOnAdapter();
        // The favourite may have been changed or removed in the chooser while this fragment was
        // paused.
        updateHeaderContent();

        // Add offset listener
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }

        // Track the tapName as either "onboarding" or "profile"
        // The screen is used during first start and later in the profile
        String tapName = isFirstStart ?
                getString(R.string.tracking_screen_onboarding) :
                getString(R.string.tracking_screen_profile);
        TealiumHelper.trackScreenTitle(getContext(), tapName);

        // Disable notifications while the onboarding screen is visible
        setInAppNotificationEnabled(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Setup the toolbar text button only during the first start
        if (isAdded() && isFirstStart) {
            inflater.inflate(R.menu.menu_text_button, menu);

            // Setup the toolbar text button
            MenuItem menuItem = menu.findItem(R.id.action_text_button);
            toolbarTextButton = (TextView) menuItem.getActionView();
            if(getContext() != null) {
                // Initially the toolbar button shows the skip text
                UiHelper.setUpToolbarTextButton(getContext(), toolbarTextButton, getString(R.string.onboarding_skip), false);
            }
            // Skip and Done share this handler. Either way, onboarding is marked finished before
            // the home feed replaces this fragment.
            toolbarTextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        // Tell main activity that the process has finished and
                        // we can replace the onboarding fragment by the HomeFeedFragment
                        ((MainActivity) getActivity()).finishedOnboardingProcess();
                        ((MainActivity) getActivity()).setContentFragment(new HomeFeedFragment(), null);
                    }
                }
            });
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hide the audio menu group on this screen
        menu.setGroupVisible(R.id.menu_audio, false);

        // Modify the toolbarTextButton if its available
        if (toolbarTextButton != null) {
            // Shows Skip only while neither a favourite nor any followed team is stored. Any saved
            // team switches the label to Done.
            if (Preferences.getFavouriteTeam(getContext()) == null &&
                    Preferences.getFollowedTeamsAsStringList(getContext()).isEmpty()) {
                // If no team has been saved yet set the done button to skip button
                toolbarTextButton.setText(getString(R.string.onboarding_skip));
            } else {
                // If any team has been saved yet set the skip button to done button
                toolbarTextButton.setText(getString(R.string.onboarding_done));
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Calculate a factor between 0 and 1 depending on the offset
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float scaleOffset = totalScrollRange > 0 ? (float)(offset * -1) / totalScrollRange : 0f;

        // Fade the tool bar content out as the user scrolls down
        if (collpasingView != null) {
            collpasingView.setAlpha(1f - scaleOffset);
        }
    }

    /**
     * Set up the content of the header section.
     */
    private void setupHeader() {
        pickFavouriteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayFavouriteTeamChooser();
            }
        });

        removeFavouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the favourite also flags the selection as changed, then redraws the
                // header in its empty state.
                Preferences.setFavouriteTeam(getContext(), null);

                // Mark the favourite/followed teams as changed
                Preferences.setFavFollowedChanged(getContext(), true);

                updateHeaderContent();
            }
        });
    }

    /**
     * Update the header section by loading the current favouriteTeam from preferences and
     * refreshes it by calling the backend for updates to team properties.
     */
    private void updateHeaderContent() {
        currentFavTeam = Preferences.getFavouriteTeam(getContext());
        if (currentFavTeam == null) {
            currentFavTeam = null;
            // Empty state: an add-team icon tinted as a call to action, where tapping the icon or
            // the text opens the favourite chooser.
            favouriteTeamIcon.setImageResource(R.drawable.ic_profile_add_team);
            if(getContext() != null) {
                favouriteTeamIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.call_to_action_tint_color), PorterDuff.Mode.MULTIPLY);
            }
            favouriteTeamIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    displayFavouriteTeamChooser();
                }
            });
            pickFavouriteText.setText(getString(R.string.onboarding_pick_favourite));
            removeFavouriteButton.setVisibility(View.GONE);
        } else {
            removeFavouriteButton.setVisibility(View.VISIBLE);
            // Remove the tint set in the empty state, otherwise the logo would be drawn multiplied
            // by the call-to-action colour.
            favouriteTeamIcon.clearColorFilter();

            TeamLogoLoader.load(currentFavTeam)
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(favouriteTeamIcon);
            pickFavouriteText.setText(currentFavTeam.getDisplayName());


            // A backend refresh is requested only when isAlreadyUpdated() returns false; otherwise
            // the stored team is shown as is.
            if (!currentFavTeam.isAlreadyUpdated()) {
                // Refresh the team data from the backend
                TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, getContext(),
                        "1", currentFavTeam.getId(), new RepositoryCallback<Team>() {
                            @Override
                            public void success(Team team) {
                                // The response can arrive after the fragment was detached, when
                                // its views and context are no longer usable.
                                if (!isAdded()) {
                                    return;
                                }

                                // Ignore the result if the header now shows another team or none,
                                // for example after removal while the request was pending.
                                if (currentFavTeam == null || !currentFavTeam.getId().equals(team.getId())) {
                                    return;
                                }

                                // Check that the team is still the favourite team.
                                if (!team.getId().equals(Preferences.getFavouriteTeamId(getContext()))) {
                                    return;
                                }

                                boolean changed = false;
                                if (!currentFavTeam.getLogoUrl().equals(team.getLogoUrl())) {
                                    TeamLogoLoader.load(team)
                                            .withSize(TeamLogoLoader.Size.MEDIUM)
                                            .placeholder(R.drawable.placeholder_club)
                                            .into(favouriteTeamIcon);
                                    changed = true;
                                }
                                if (!pickFavouriteText.getText().equals(team.getDisplayName())) {
                                    pickFavouriteText.setText(team.getDisplayName());
                                    changed = true;
                                }

                                // Preferences are rewritten only when the logo or name differ, so
                                // an unchanged response causes no write.
                                if (changed) {
                                    // Now that we know that the team was changed - update the one
                                    // in the preferences
                                    PreferencesTeam updatedTeam = PreferencesTeam.fromTeam(team);
                                    Preferences.setFavouriteTeam(getContext(), updatedTeam);
                                }
                            }

                            @Override
                            public void failure(RepositoryError error) {
                                if (!isAdded()) {
                                    return;
                                }

                                Timber.e("Loading team %s failed! - error: %s",
                                        currentFavTeam != null ? currentFavTeam.getId() : null,
                                        error.getRetrofitError());
                            }
                        });
            }

        }
    }

    /**
     * Load the followed teams list from preferences and set it on the adapter.
     */
    private void setTeamListOnAdapter() {
        if (onboardingAdapter != null && getContext() != null) {
            // Needs a context to read preferences. Before onViewCreated the adapter is null and
            // nothing happens.
            onboardingAdapter.setFollowedTeamsList(Preferences.getFollowedTeams(getContext()));
        }
    }

    /**
     * Enable or disable in app notifications in the match provider.
     *
     * @param enabled the new state of in app notifications
     */
    private void setInAppNotificationEnabled(boolean enabled) {
        if (getContext() != null) {
            MatchProvider.with(getContext()).setInAppNotificationEnabled(enabled);
        }
    }

    /**
     * Start a chooser fragment to allow for selection of multiple followed
     * teams.
     */
    public void displayFollowedTeamsChooser() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).addContentFragment(new TeamChooserFragmentBuilder()
                    .isForFollowedTeams(true)
                    .build());
        }
    }

    /**
     * Start a chooser fragment to allow for selection of a favorite team.
     */
    public void displayFavouriteTeamChooser() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).addContentFragment(new TeamChooserFragmentBuilder()
                    .build());
        }
    }
}
