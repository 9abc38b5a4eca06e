/*
 * Shows the user's favourite team and followed teams, read from the Preferences singleton, and
 * opens TeamChooserFragment screens to change them. Two values drive it: usage, fixed by the
 * fragment arguments, and mode, which onViewCreated sets to READ for YOUR_TEAMS and EDIT
 * otherwise. onResume redraws both sections and the toolbar from the stored preferences, so
 * choices made in a chooser appear on return. The edit button and the YOUR_TEAMS done button flip
 * mode, then redraw. updateToolbarForMode invalidates the options menu so the edit-mode text
 * button is inflated or dropped. Screen tracking depends on mode and on whether any team is
 * stored.
 */
package com.bradara.ucl.ui.onboarding.yourteams;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.FavouriteTeamChangeListener;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseListFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.idp.IdpSyncController;
import com.bradara.ucl.helper.onboarding.OnboardingAction;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment;
import com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragmentBuilder;
import com.bradara.ucl.ui.onboarding.yourteams.followingsection.AddFollowedTeamViewModel;
import com.bradara.ucl.ui.onboarding.yourteams.followingsection.FollowedTeamViewModel;
import com.bradara.ucl.ui.onboarding.yourteams.followingsection.FollowedTeamsAdapter;
import com.bradara.ucl.ui.onboarding.yourteams.followingsection.NoFollowedTeamsViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import org.parceler.Parcel;

import timber.log.Timber;

/**
 * This fragment allows the user to choose his favourite team and the teams to follow.
 * It can have three different usages: onboarding, your teams and profile.
 * However the basic structure is always similar.
 */
@SuppressWarnings("NullableProblems")
@FragmentWithArgs
public class YourTeamsFragment extends BaseListFragment implements AppBarLayout.OnOffsetChangedListener {

    @Parcel
    public enum Usage {
        ONBOARDING,
        YOUR_TEAMS,
        PROFILE
    }

    @Parcel
    public enum Mode {
        READ,
        EDIT
    }

    /**
     * Faded by onOffsetChanged as the app bar collapses.
     */
    @BindView(R.id.collapsingView)
    public ViewGroup collpasingView;

    @BindView(R.id.fav_team_icon)
    public ImageView favouriteTeamIcon;

    @BindView(R.id.onboarding_title_fav_team)
    public TextView favouriteTeamTitleText;

    @BindView(R.id.follow_clubs_title)
    public TextView followTeamsTitle;

    @BindView(R.id.btn_pick_favourite)
    public TextView pickFavouriteText;

    @BindView(R.id.btn_remove_favourite)
    public ImageView removeFavouriteButton;

    @BindView(R.id.btn_edit)
    public ImageButton toolbarEditButton;

    /**
     * Read from the fragment arguments through ParcelerArgsBundler. Each switch on it assumes it
     * is set, since switching on a null enum throws NullPointerException.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public Usage usage;

    /**
     * Null until onViewCreated builds it, so updateFollowedTeamsSection skips setItems until then.
     */
    @Nullable
    public FollowedTeamsAdapter followedTeamsAdapter;

    /**
     * Assigned only when onCreateOptionsMenu inflates the edit-mode menu. Each use checks it for
     * null.
     */
    @Nullable
    public TextView toolbarRightTextButton;

    /**
     * Replaced in onViewCreated before the adapter and onResume read it.
     */
    @NonNull
    public Mode mode = Mode.READ;

    /**
     * This is set to true when the favourite team chooser is opened.
     * Used to display the snackbar only when we enter the screen from the team selection and not in subsequent resume calls.
     */
    public boolean isResumingFromFavouriteTeam = false;

    /**
     * Pushes a FAVOURITE chooser onto the host activity. Nothing happens while the fragment is
     * detached from an activity.
     */
    private void displayFavouriteTeamChooser() {
        if (getActivity() != null) {
            TeamChooserFragment fragment = new TeamChooserFragmentBuilder(TeamChooserFragment.ChooserType.FAVOURITE, usage)
                    .isParentOnboardingScreen(isOnboarding())
                    .hasBottomNavigation(false)
                    .build();
            ((BaseActivity) getActivity()).addContentFragment(fragment);
            // Set after the chooser is added, so the onResume that follows its closing shows the
            // snackbar.
            isResumingFromFavouriteTeam = true;
        }
    }

    /**
     * Show the snackbar after choosing a new (or switching) favourite team.
     */
    private void displayFavouriteTeamSnackBar() {
        // The flag is cleared only when the snackbar is shown. If no favourite was picked, it
        // stays set for a later resume.
        if (isResumingFromFavouriteTeam && Preferences.getInstance().getFavouriteTeam() != null) {
            Snackbar snackbar = Snackbar.make(recyclerView, R.string.profile_favourite_team_selected_message, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.general_dark_grey));
            // Overrides LENGTH_LONG with an explicit 5000 ms.
            snackbar.setDuration(5000);
            snackbar.show();
            isResumingFromFavouriteTeam = false;
        }
    }

    /**
     * Same as the favourite chooser but of type FOLLOWED. It does not set the snackbar flag.
     */
    private void displayFollowedTeamsChooser() {
        if (getActivity() != null) {
            TeamChooserFragment fragment = new TeamChooserFragmentBuilder(TeamChooserFragment.ChooserType.FOLLOWED, usage)
                    .isParentOnboardingScreen(isOnboarding())
                    .hasBottomNavigation(false)
                    .build();
            ((BaseActivity) getActivity()).addContentFragment(fragment);
        }
    }

    /**
     * EDIT mode always maps to the edit screen. In READ mode, one stored favourite or one followed
     * team is enough for TEAM_SELECTED. For example, no favourite and two followed teams gives
     * YOURCLUBS_TEAM_SELECTED.
     */
    @NonNull
    private TrackingScreen getTrackingScreen() {
        TrackingScreen trackingScreen;

        if (Mode.EDIT.equals(mode)) {
            trackingScreen = TrackingScreen.YOURCLUBS_EDIT_MODE;
        }
        else {
            boolean hasFavouriteTeam = Preferences.getInstance().getFavouriteTeam() != null;
            boolean hasFollowedTeams = !Preferences.getInstance().getFollowedTeams().isEmpty();
            if ( hasFavouriteTeam || hasFollowedTeams ) {
                trackingScreen = TrackingScreen.YOURCLUBS_TEAM_SELECTED;
            }
            else {
                trackingScreen = TrackingScreen.YOURCLUBS_NO_TEAM_SELECTED;
            }
        }

        return trackingScreen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would not run for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The text button exists only in edit mode. A later mode switch calls
        // invalidateOptionsMenu, which runs this method again.
        if (!isAdded() || getContext() == null || !inEditMode()) {
            return;
        }

        inflater.inflate(R.menu.menu_text_button, menu);
        MenuItem menuItem = menu.findItem(R.id.action_text_button);
        toolbarRightTextButton = (TextView) menuItem.getActionView();

        if (toolbarRightTextButton != null) {
            toolbarRightTextButton.setAllCaps(true);
            // The button's action depends on usage. ONBOARDING skips or finishes the flow, PROFILE
            // goes back, and YOUR_TEAMS returns the screen to READ mode.
            switch (usage) {
                case ONBOARDING:
                    UiHelper.setUpToolbarTextButton(getContext(), toolbarRightTextButton, getString(R.string.onboarding_skip), false);
                    toolbarRightTextButton.setOnClickListener(view -> {
                        if (getActivity() != null) {
                            // A skip is tracked only when no favourite is stored, even if followed
                            // teams exist.
                            if (Preferences.getInstance().getFavouriteTeam() == null) {
                                TeamSelectionTrackingHelper.trackOnboardingSkipTeamSelection(view.getContext(), getTrackingScreen());
                            }
                            OnboardingFlowManager.onAction(getActivity(), OnboardingAction.YOUR_TEAMS_DONE_OR_SKIP);
                        }
                    });
                    break;
                case PROFILE:
                    if (getContext() != null) {
                        UiHelper.setUpToolbarTextButton(getContext(), toolbarRightTextButton, getString(R.string.onboarding_done), false);
                    }
                    toolbarRightTextButton.setOnClickListener(view -> {
                        if (isAdded() && getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    });
                    break;
                case YOUR_TEAMS:
                    UiHelper.setUpToolbarTextButton(getContext(), toolbarRightTextButton, getString(R.string.onboarding_done), false);
                    toolbarRightTextButton.setOnClickListener(view -> {
                        // mode changes first because each following helper reads it to choose
                        // visibility, listeners, item models and the tracking screen.
                        mode = Mode.READ;
                        updateToolbarForMode();
                        removeFavouriteButton.setVisibility(View.GONE);
                        setFavouriteTeamIconClickListener();
                        updateFollowedTeamsSection();
                        updateBottomNavigationVisibility();
                        trackScreen();
                    });
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    /**
     * Fade the collapsingView depending on the scroll of the collapsing toolbar
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Turns the negative offset into the collapsed fraction. With range 300 and offset -150:
        // 150 / 3 = 50, 50 / 100 = 0.5, then alpha 1 - 0.5 = 0.5. Fully collapsed at -300 gives
        // alpha 0.
        float offset = (float)(verticalOffset * -1);
        offset = offset / (appBarLayout.getTotalScrollRange() / 100f);
        offset = offset / 100;
        // Turn offset into opacity
        offset = 1 - offset;
        if(collpasingView != null) {
            collpasingView.setAlpha(offset);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the add in onResume, so the listener is registered only while the fragment
        // is resumed.
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        // Undoes the suppression applied in onResume during onboarding.
        if (isOnboarding()) {
            setInAppNotificationEnabled(true);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // ONBOARDING always hides the audio group. YOUR_TEAMS hides the profile group only in edit
        // mode. PROFILE leaves both groups as they are.
        switch (usage) {
            case ONBOARDING:
                menu.setGroupVisible(R.id.menu_audio, false);
                break;
            case YOUR_TEAMS:
                if (inEditMode()) {
                    menu.setGroupVisible(R.id.menu_profile_group, false);
                }
                else {
                    menu.setGroupVisible(R.id.menu_profile_group, true);
                }
                break;
        }

        if (toolbarRightTextButton != null) {
            // The label reads "skip" only during onboarding with neither a favourite nor a
            // followed team. Any other case reads "done".
            if (isOnboarding() && Preferences.getInstance().getFavouriteTeam() == null &&
                    Preferences.getInstance().getFollowedTeamsAsStringList().isEmpty()) {
                toolbarRightTextButton.setText(getString(R.string.onboarding_skip));
            }
            else {
                toolbarRightTextButton.setText(getString(R.string.onboarding_done));
            }
        }

        // In profile usage, the toolbar navigation icon is removed, but only when the host is
        // MainActivity.
        if (isProfile()) {
            BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
            if (baseActivity instanceof MainActivity) {
                ((MainActivity) baseActivity).removeNavigationIconOnToolbar();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In-app match notifications are turned off while the onboarding screen is in front.
        if (isOnboarding()) {
            setInAppNotificationEnabled(false);
        }
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
        // Both sections are rebuilt from Preferences on every resume, picking up changes made in a
        // chooser screen. The snackbar check runs after that, so it sees the stored favourite.
        updateFavouriteTeamSection();
        updateFollowedTeamsSection();
        updateToolbarForMode();
        displayFavouriteTeamSnackBar();
        trackScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // Redraws both sections whenever the sync controller reports new data. The
            // subscription is held in compositeDisposable.
            Disposable disposable = IdpSyncController.with(getActivity()).getOnDataChangedObservable().subscribe(data -> {
                updateFollowedTeamsSection();
                updateFavouriteTeamSection();
            });
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The starting mode is decided here, before the adapter reads it and before onResume
        // draws the screen.
        if (isYourTeams()) {
            mode = Mode.READ;
        }
        else {
            mode = Mode.EDIT;
        }

        // Built after mode is set, so the adapter gets the tracking screen for the starting mode.
        followedTeamsAdapter = new FollowedTeamsAdapter(getTrackingScreen(), usage);
        recyclerView.setLayoutManager(followedTeamsAdapter.getGridLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(followedTeamsAdapter);

        removeFavouriteButton.setOnClickListener(v -> {
            // Tracking runs before the favourite is cleared, because it reads the team's name from
            // Preferences.
            trackFavouriteTeamRemovalClick(v.getContext());
            Preferences.getInstance().setFavouriteTeam(null);
            // Marks the selection as changed, then redraws the section and tells the activity
            // about the new favourite.
            Preferences.getInstance().setFavFollowedChanged(true);
            updateFavouriteTeamSection();
            syncBottomNavigation();
        });

        toolbarEditButton.setOnClickListener(v -> {
            mode = Mode.EDIT;
            updateToolbarForMode();
            // The remove button appears only when there is a favourite to remove.
            if (Preferences.getInstance().getFavouriteTeam() != null) {
                removeFavouriteButton.setVisibility(View.VISIBLE);
            }
            else {
                removeFavouriteButton.setVisibility(View.GONE);
            }
            setFavouriteTeamIconClickListener();
            updateFollowedTeamsSection();
            updateBottomNavigationVisibility();
            trackScreen();
        });

    }

    private boolean inEditMode() {
        return Mode.EDIT.equals(mode);
    }

    private boolean isOnboarding() {
        return Usage.ONBOARDING.equals(usage);
    }

    private boolean isProfile() {
        return Usage.PROFILE.equals(usage);
    }

    private boolean isYourTeams() {
        return Usage.YOUR_TEAMS.equals(usage);
    }

    /**
     * In edit mode, or with no favourite, tapping the logo or name opens the favourite chooser. In
     * read mode with a favourite, the same taps open that team's details.
     */
    private void setFavouriteTeamIconClickListener() {
        PreferencesTeam favouriteTeam = Preferences.getInstance().getFavouriteTeam();
        if (inEditMode() || favouriteTeam == null) {
            favouriteTeamIcon.setOnClickListener(view -> displayFavouriteTeamChooser());
            pickFavouriteText.setOnClickListener(view -> displayFavouriteTeamChooser());
        }
        else {
            TeamDetailOnClickListener onClickListener = new TeamDetailOnClickListener(favouriteTeam);
            favouriteTeamIcon.setOnClickListener(onClickListener);
            pickFavouriteText.setOnClickListener(onClickListener);
        }
    }

    private void setInAppNotificationEnabled(boolean enabled) {
        if (getContext() != null) {
            MatchProvider.with(getContext()).setInAppNotificationEnabled(enabled);
        }
    }

    /**
     * Notifies the host only if it implements FavouriteTeamChangeListener, and does nothing
     * otherwise.
     */
    private void syncBottomNavigation() {
        if (getActivity() instanceof FavouriteTeamChangeListener) {
            ((FavouriteTeamChangeListener) getActivity()).onFavouriteTeamChanged();
        }
    }

    private void trackFavouriteTeamRemovalClick(@NonNull Context context) {
        PreferencesTeam favouriteTeam = Preferences.getInstance().getFavouriteTeam();
        // Nothing is tracked when no favourite is stored. The default branch covers ONBOARDING.
        if (favouriteTeam != null) {
            String origin;
            switch (usage) {
                case PROFILE:
                    origin = "profile";
                    break;
                case YOUR_TEAMS:
                    origin = "your teams";
                    break;
                default:
                    origin = "onboarding";
                    break;
            }
            TeamSelectionTrackingHelper.trackFavouriteTeamRemovalClick(context, origin, getTrackingScreen(), favouriteTeam.getInternationalName());
        }
    }

    private void trackScreen() {
        Bundle data = new Bundle();
        // content_section_2 names the usage the screen was opened for.
        switch (usage) {
            case ONBOARDING:
                data.putString("content_section_2", "onboarding");
                break;
            case PROFILE:
                data.putString("content_section_2", "profile");
                break;
            case YOUR_TEAMS:
                data.putString("content_section_2", "your teams");
                break;
        }
        GlobalTrackerHelper.trackScreen(getActivity(), getTrackingScreen(), UefaCoreConfiguration.get().getCurrentCompetition(), data);
    }

    /**
     * When the screen has a bottom navigation, it is hidden while we are in the edit mode.
     */
    private void updateBottomNavigationVisibility() {
        // Screens without a bottom navigation are left untouched. Otherwise the bar is hidden in
        // EDIT and shown in READ.
        if (hasBottomNavigation()) {
            if (inEditMode()) {
                setBottomNavigationVisibility(false);
            }
            else {
                setBottomNavigationVisibility(true);
            }
        }
    }

    private void updateFavouriteTeamSection() {
        final PreferencesTeam currentFavTeam = Preferences.getInstance().getFavouriteTeam();
        // Empty state: the title is cleared, the remove button is hidden, and a tinted add icon
        // appears. The chooser click listener is set because no favourite exists.
        if (currentFavTeam == null) {
            favouriteTeamTitleText.setText(null);
            removeFavouriteButton.setVisibility(View.GONE);
            if (getContext() != null) {
                favouriteTeamIcon.setImageResource(R.drawable.ic_profile_add_team);
                favouriteTeamIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.profile_action_color), PorterDuff.Mode.SRC_ATOP);
            }
            setFavouriteTeamIconClickListener();
            pickFavouriteText.setText(getString(R.string.onboarding_pick_favourite));
            TextViewCompat.setTextAppearance(pickFavouriteText, R.style.OnboardingPickFavTeamText);
        }
        else {
            // Each redraw with a favourite also tells the host activity about it.
            syncBottomNavigation();
            // Only shown here, never hidden. Hiding in read mode is done by the YOUR_TEAMS done
            // button.
            if (inEditMode()) {
                removeFavouriteButton.setVisibility(View.VISIBLE);
            }
            favouriteTeamTitleText.setText(R.string.onboarding_favourite_team_title);
            favouriteTeamIcon.clearColorFilter();
            TeamLogoLoader.load(currentFavTeam).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(favouriteTeamIcon);
            pickFavouriteText.setText(currentFavTeam.getDisplayName());
            TextViewCompat.setTextAppearance(pickFavouriteText, R.style.OnboardingFavTeamText);
            setFavouriteTeamIconClickListener();

            // A stored favourite not yet marked as updated is fetched once from the repository to
            // refresh its logo and name.
            if (!currentFavTeam.isAlreadyUpdated()) {
                TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, getContext(), "1", currentFavTeam.getId(), new RepositoryCallback<Team>() {
                    @Override
                    public void success(Team team) {
                        // The response can arrive after the fragment is detached, so its views are
                        // no longer touched.
                        if (!isAdded()) {
                            return;
                        }
                        // The result is applied only if it is still for the stored favourite. A
                        // favourite changed or removed during the request discards it.
                        if (currentFavTeam.getId().equals(team.getId()) && team.getId().equals(Preferences.getInstance().getFavouriteTeamId())) {
                            boolean changed = false;

                            currentFavTeam.setAlreadyUpdated(true);
                            if (!Objects.equals(currentFavTeam.getLogoUrl(), team.getLogoUrl())) {
                                TeamLogoLoader.load(team).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(favouriteTeamIcon);
                                changed = true;
                            }

                            if (!pickFavouriteText.getText().equals(team.getDisplayName())) {
                                pickFavouriteText.setText(team.getDisplayName());
                                changed = true;
                            }

                            // The refreshed team is written back only when the logo URL or the
                            // displayed name differed.
                            if (changed) {
                                PreferencesTeam preferencesTeam = PreferencesTeam.fromTeam(team);
                                Preferences.getInstance().setFavouriteTeam(preferencesTeam);
                            }
                        }
                    }

                    @Override
                    public void failure(RepositoryError error) {
                        if (!isAdded()) {
                            return;
                        }
                        // A failure is only logged, and the section keeps the stored data.
                        Timber.e(error.getError(), "Loading team %s failed!",  currentFavTeam.getId());
                    }
                });
            }
        }
    }

    private void updateFollowedTeamsSection() {
        // One model per followed team, in Preferences order, then one trailing item. With three
        // followed teams the list holds four items, the last an AddFollowedTeamViewModel. With
        // none, it holds a single NoFollowedTeamsViewModel and the title is hidden.
        ArrayList viewModels = new ArrayList<>();
        for (PreferencesTeam followingTeam : Preferences.getInstance().getFollowedTeams()) {
            // Each model captures the current mode, so this section must be rebuilt after every
            // mode change.
            viewModels.add(new FollowedTeamViewModel(followingTeam, usage, inEditMode()));
        }

        if (viewModels.isEmpty()) {
            followTeamsTitle.setVisibility(View.GONE);
            viewModels.add(new NoFollowedTeamsViewModel(view -> displayFollowedTeamsChooser()));
        }
        else {
            followTeamsTitle.setVisibility(View.VISIBLE);
            viewModels.add(new AddFollowedTeamViewModel(view -> displayFollowedTeamsChooser()));
        }

        if (followedTeamsAdapter != null) {
            followedTeamsAdapter.setItems(viewModels);
        }
    }

    private void updateToolbarForMode() {
        // READ shows the edit icon and hides the text button, and EDIT does the reverse.
        switch (mode) {
            case READ:
                toolbarEditButton.setVisibility(View.VISIBLE);
                if (toolbarRightTextButton != null) {
                    toolbarRightTextButton.setVisibility(View.GONE);
                }
                break;
            case EDIT:
                toolbarEditButton.setVisibility(View.GONE);
                if (toolbarRightTextButton != null) {
                    toolbarRightTextButton.setVisibility(View.VISIBLE);
                }
                break;
        }

        AppCompatActivity baseActivity = ContextHelper.getBaseActivity(getContext());
        if (baseActivity != null) {
            // Invalidating makes the menu callbacks run again, which inflates the text button in
            // EDIT and refreshes its skip or done label.
            baseActivity.invalidateOptionsMenu();
        }
    }
}
