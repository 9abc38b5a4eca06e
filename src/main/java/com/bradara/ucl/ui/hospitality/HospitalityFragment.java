/*
 * Hospitality screen for a registered pass: it loads the pass's match and the stadium's hub
 * content, may play a one-time welcome screen, then shows the match card, a React predictor card
 * and child fragments for schedule, actions, maps, facilities, dress code and security note.
 * Content appears only when two independent gates are both open. The welcome gate
 * isWelcomeScreenFinished opens on a tap, after the 4000 ms timer, or at once when the screen was
 * already shown. The data gate isDataLoadingFinished opens when the hub request ends. Each path
 * calls showContentIfReady, which completes loading only when both are true. Resume subscribes to
 * live match updates and starts timers, and pause undoes them.
 */
package com.bradara.ucl.ui.hospitality;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.airbnb.android.react.navigation.ReactNavigationCoordinator;
import com.facebook.react.ReactRootView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.GeolocationDataModel;
import com.bradara.android.core.component.data.StadiumDataModel;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.LinkHelper;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseRefreshableFragment;
import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.IntentHelper;
import com.bradara.ucl.helper.ThirdPartyEnvironments;
import com.bradara.ucl.helper.UclPreferences;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.helper.idp.IdpUserProfile;
import com.bradara.ucl.push.UclPushwooshHelper;
import com.bradara.ucl.rest.hospitality.HospitalityRepository;
import com.bradara.ucl.rest.hospitality.model.HospitalityCollection;
import com.bradara.ucl.rest.hospitality.model.HospitalityContent;
import com.bradara.ucl.rest.hospitality.model.HospitalityPass;
import com.bradara.ucl.rest.hospitality.model.HospitalityPassContent;
import com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup;
import com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent;
import com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragment;
import com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilitiesFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent;
import com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent;
import com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsFragment;
import com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.schedule.HospitalityScheduleContent;
import com.bradara.ucl.ui.hospitality.content.schedule.HospitalityScheduleFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.securitynote.HospitalitySecurityNoteFragmentBuilder;
import com.bradara.ucl.ui.hospitality.feedback.HospitalityFeedbackFragment;
import com.bradara.ucl.ui.hospitality.feedback.HospitalityFeedbackFragmentBuilder;
import com.bradara.ucl.ui.view.HospitalitySponsorBarView;
import com.bradara.ucl.ui.view.match.UclMatchViewTheme;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcel;

import retrofit.RetrofitError;

@FragmentWithArgs
public class HospitalityFragment extends BaseRefreshableFragment implements MatchProvider.Listener, HospitalityFeedbackFragment.HospitalityFeedbackFragmentCallback,
        HospitalityActionsFragment.HospitalityActionsFragmentCallback, HospitalityMapsFragment.Callback {

    /**
     * Used as both the countdown length and the tick interval, so the timer matters only for its
     * single onFinish after 4000 ms.
     */
    public static final int WELCOME_SCREEN_DISPLAY_LENGTH_MS = 4000;

    /**
     * Required argument, filled in onCreate by HospitalityFragmentBuilder.injectArguments; every
     * method that reads userData depends on that having run.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public HospitalityUserData userData;
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    public DeepLinkType deepLinkType;

    @BindView(R.id.content_scroll_view)
    public NestedScrollView contentScrollView;
    @BindView(R.id.match_view)
    public MatchView matchView;
    @BindView(R.id.location_title)
    public LetterSpacingTextView locationTitle;
    @BindView(R.id.sponsor_bar_view)
    public HospitalitySponsorBarView sponsorBarView;
    @BindView(R.id.welcome_fragment_container)
    public FrameLayout welcomeFragmentContainer;

    /**
     * Limits trackScreen to one overview impression per visible period; onPause resets it so each
     * return to the screen counts again.
     */
    public boolean impressionTracked = false;
    /**
     * Data gate for showContentIfReady; set when the hub request succeeds or fails with a
     * conversion error.
     */
    public boolean isDataLoadingFinished;
    /**
     * Welcome gate: set by endWelcomeScreen, or directly by initMatchUI when no welcome screen is
     * due.
     */
    public boolean isWelcomeScreenFinished;
    /**
     * Makes showContentIfReady skip the spinner once the welcome screen ends.
     */
    public boolean isDataLoadingFailed;
    public MatchProvider matchProvider;
    /**
     * The stadium's hub content of the pass's match (null until loadHubData has it).
     */
    @Nullable
    public HospitalityContent hubContent;
    /**
     * Set by loadMatch; onMatchUpdated replaces it only with an update carrying the same id.
     */
    @Nullable
    public MatchWrapper matchWrapper;
    /**
     * Predictor card, inflated from a stub only for the champions_club pass; null when not shown
     * and again after onPause unmounts it.
     */
    public ReactRootView reactRootView;
    /**
     * Created lazily by startWelcomeScreenTimer and reused on later starts.
     */
    public CountDownTimer welcomeScreenTimer;
    /**
     * A tap anywhere on the welcome container ends it before the timer does.
     */
    public final View.OnClickListener welcomeScreenClickListener = view -> endWelcomeScreen();

    /**
     * Tints the location gradient with the pass colour using MULTIPLY: each drawable pixel is
     * multiplied by the colour, so white parts take the pass colour and dark parts stay dark. It
     * then sets the spaced title and the sponsor. With no pass, none of the views change.
     * Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
     */
    public static void applyPassStylesToUI(Context context, HospitalityUserData userData, LetterSpacingTextView locationTitleView, HospitalitySponsorBarView sponsorBarView) {
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.bg_hospitality_location_gradient);
        HospitalityPass pass = userData.getPass();

        if (pass != null) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(pass.getColor()), PorterDuff.Mode.MULTIPLY));
            }

            locationTitleView.setBackgroundDrawable(drawable);
            locationTitleView.setTextWithSpaces(pass.getTitle());
            sponsorBarView.setSponsor(userData.getSponsor());
        }
    }

    /**
     * Starts the match and hub requests side by side; neither waits for the other, and
     * showContentIfReady reconciles whichever finishes last.
     */
    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        loadMatch();
        loadHubData(cacheControl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads userData; it throws IllegalStateException when the
        // arguments lack userData.
        HospitalityFragmentBuilder.injectArguments(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_hospitality, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hospitality, container, false);
    }

    /**
     * Reached through showContentIfReady once both gates are open. It cross-fades from the welcome
     * container to the content, then builds the predictor card and the hub content.
     */
    @Override
    public void onLoadingCompleted() {
        super.onLoadingCompleted();
        setContentVisible();
        initUI();
    }

    @Override
    public void onLoadingFailed() {
        super.onLoadingFailed();
        // Lets showContentIfReady skip the loading spinner once the welcome screen ends.
        isDataLoadingFailed = true;
    }

    @Override
    public void onMatchUpdated(@Nullable MatchWrapper matchWrapper) {
        // Ignores updates for other matches and any update before the first match has loaded,
        // since this.matchWrapper is null until then.
        if (isAdded() && matchWrapper != null && this.matchWrapper != null && matchWrapper.getId().equals(this.matchWrapper.getId())) {
            this.matchWrapper = matchWrapper;
            if (matchView != null) {
                matchView.displayMatchWrapper(matchWrapper, UclMatchViewTheme.HOSPITALITY);
            }
        }
    }

    @Override
    public void onMatchUpdateFailed(@Nullable String matchId) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Check whether the menu item selected is the 'use different pass' item
        if (item.getItemId() == R.id.action_use_different_pass) {
            // Overwrites the stored pass with a new default HospitalityUserData, then drops the
            // match push registration before showing the registration screen.
            UclPreferences.saveHospitalityUserData(getContext(), new HospitalityUserData());
            unregisterNotifications();
            loadHospitalityRegistrationFragment();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared so the next onResume, or the end of the welcome screen, tracks the overview
        // again.
        impressionTracked = false;

        // The timer only runs while the welcome screen is still pending, so it is only cancelled
        // in that case.
        if (shouldDisplayWelcomeScreen()) {
            cancelWelcomeScreenTimer();
        }

        if (matchProvider != null) {
            matchProvider.unsubscribe(this);
            matchProvider.clearCurrentlyVisibleMatchDetail();
        }

        if (matchView != null) {
            matchView.stopTimer();
        }

        // Removes the predictor card from its parent and unmounts its React application while the
        // screen is hidden.
        if (reactRootView != null) {
            ((ViewGroup) reactRootView.getParent()).removeView(reactRootView);
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.menu_hospitality));

        // While the welcome screen is pending, tracking waits for endWelcomeScreen. Otherwise it
        // is attempted now; trackScreen does nothing until a match and a sponsor exist.
        if (shouldDisplayWelcomeScreen()) {
            startWelcomeScreenTimer();
        } else {
            trackScreen();
        }

        // Redraws a match that was already loaded before a pause.
        if (matchWrapper != null) {
            displayMatch(matchWrapper);
        }

        if (matchView != null) {
            matchView.startTimer();
        }

        // Live updates need a known match id; onPause undoes both calls.
        if (matchProvider != null && matchWrapper != null) {
            matchProvider.subscribe(this);
            matchProvider.setCurrentlyVisibleMatchDetail(matchWrapper.getId());
        }
    }


    /**
     * Shows an AlertDialog asking the user to rate the app on the Google Play Store.
     */
    @Override
    public void onShouldShowAppRatingDialog() {
        final Intent playStoreIntent = IntentHelper.getPlayStoreIntent(getContext());
        if (playStoreIntent != null) {
            new AlertDialog.Builder(getContext())
                    .setCancelable(true)
                    .setTitle(R.string.appstore_rating_dialog_title)
                    .setMessage(R.string.appstore_rating_dialog_message)
                    .setNegativeButton(R.string.appstore_rating_dialog_dismiss, (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(R.string.appstore_rating_dialog_rate_play_store,
                            (dialog, which) -> {
                                startActivity(playStoreIntent);
                                dialog.dismiss();
                            })
                    .show();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The provider needs a context; displayMatch creates it later if it is still null here.
        if (getContext() != null) {
            matchProvider = MatchProvider.with(getContext());
        }

        darkBackgroundMode();

        // Only a valid pass gets its header styled and starts loading.
        if (userData.isValid()) {
            applyPassStylesToUI(getContext(), userData, locationTitle, sponsorBarView);
            loadInitialData();
        }
    }

    private void cancelWelcomeScreenTimer() {
        welcomeScreenTimer.cancel();
    }

    private void displayMatch(MatchWrapper matchWrapper) {
        if (matchProvider == null && getContext() != null) {
            matchProvider = MatchProvider.with(getContext());
        }

        if (matchView == null || matchWrapper == null) {
            return;
        }

        UefaCoreConfiguration.get().getMatchDetailOpener()
                .handleMatchDetailOpening(matchView, matchWrapper, false);
        matchView.displayMatchWrapper(matchWrapper, UclMatchViewTheme.HOSPITALITY);
    }

    /**
     * Ends the welcome screen from either the timer or a tap. Once the displayed flag is saved,
     * shouldDisplayWelcomeScreen returns false, so later pauses and resumes no longer touch the
     * timer, and later loads open the welcome gate at once.
     */
    private void endWelcomeScreen() {
        cancelWelcomeScreenTimer();
        isWelcomeScreenFinished = true;

        // Save that the welcome screen was displayed so it is not displayed to the user again
        UclPreferences.saveHospitalityWelcomeScreenDisplayed(getContext(), true);

        // Try to show the content
        showContentIfReady();
        // Covers the case where onResume skipped tracking because the welcome screen was pending;
        // impressionTracked prevents a double count with the call in showContentIfReady.
        trackScreen();
    }

    private void fadeOutWelcomeScreen() {
        Animator.fadeOutView(welcomeFragmentContainer);
    }

    @Override
    public boolean hasBottomNavigation() {
        return false;
    }

    /**
     * Runs once the match is known, or when no match request is made. It either starts the welcome
     * screen or opens the welcome gate at once, so content then waits only on the hub data.
     */
    private void initMatchUI() {
        displayMatch(matchWrapper);

        if (shouldDisplayWelcomeScreen()) {
            initWelcomeScreen();
        } else {
            isWelcomeScreenFinished = true;
            showContentIfReady();
        }
    }

    private void initPredictorCard() {
        // The card is built only while none exists, only with a loaded match and attached view,
        // and only for the pass whose id is champions_club.
        final boolean predictorInitNecessary = reactRootView == null
                && matchWrapper != null
                && getView() != null
                && userData.getPass() != null
                && "champions_club".equals(userData.getPass().getId());

        if (predictorInitNecessary) {
            final ViewStub stub = getView().findViewById(R.id.react_root_view_stub);
            reactRootView = (ReactRootView) stub.inflate();

            // Initial props for the React card: current language, the predictor environment, the
            // match id and the match status as its enum constant name.
            final Bundle props = new Bundle();
            props.putString("language", LanguageHelper.getCurrentLanguageString());
            final String env = ThirdPartyEnvironments.getValue(reactRootView.getContext(), ThirdPartyEnvironments.Type.HOSPITALITY_PREDICTOR);
            props.putString("environment", env);
            props.putString("matchid", matchWrapper.getId());
            props.putString("matchstatus", matchWrapper.getStatus().name());

            // User fields are added only for a logged-in user; the nickname is added only when a
            // profile is available.
            if (IdpHelper.isUserLoggedIn()) {

                // Update the user profile before reading the user data
                IdpHelper.updateUserProfile();
                props.putString("userId", IdpHelper.getUserId());
                props.putString("useremail", IdpHelper.getUserEmail());

                // The profile may not be available
                IdpUserProfile profile = IdpHelper.getUserProfile();
                if (profile != null) {
                    props.putString("username", profile.getNickname());
                }
            }

            // Starts the React component registered under this module name on the coordinator's
            // shared instance manager.
            reactRootView.startReactApplication(
                    ReactNavigationCoordinator.sharedInstance.getReactInstanceManager(),
                    "Games/hospitalitypredictor/card",
                    props);
        }
    }

    private void initUI() {
        initPredictorCard();
        initHubContent();
    }

    /**
     * Shows the pass's content of the stadium's hub data (schedule, phone numbers, map, area, dress code, security
     * note) in their containers; nothing when the hub data holds no content for the pass.
     */
    private void initHubContent() {
        // Besides hub content for this pass, the match is required, since the schedule time and
        // the stadium location come from it.
        final HospitalityPassContent passContent = hubContent != null ? hubContent.getContentForPass(userData.getPass()) : null;
        if (passContent == null || matchWrapper == null) {
            return;
        }

        final HospitalityActionsFragment actionsFragment = new HospitalityActionsFragmentBuilder(
                new HospitalityActionsContent(hubContent.getEmergencyNumber(), hubContent.getTaxiNumber())).build();
        actionsFragment.setCallback(this);

        final StadiumDataModel stadium = matchWrapper.getStadium();
        // Stadium and geolocation may be missing; the maps content then gets null coordinates and
        // a null name instead of failing.
        final GeolocationDataModel location = stadium != null ? stadium.getGeoLocation() : null;
        final HospitalityMapsFragment mapsFragment = new HospitalityMapsFragmentBuilder(new HospitalityMapsContent(
                passContent.getGoogleMapsLink(), location != null ? location.getLatitude() : null,
                location != null ? location.getLongitude() : null, stadium != null ? stadium.getDisplayName() : null,
                hubContent.getAccessDetails())).build();
        mapsFragment.setCallback(this);

        final HospitalityWifiGroup wifiGroup = passContent.getWifiGroup();
        // Uses replace rather than add, so calling this again swaps the fragment in each container
        // instead of stacking duplicates.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.schedule_fragment_container, new HospitalityScheduleFragmentBuilder(new HospitalityScheduleContent(
                        matchWrapper.getMatchDateTime(), passContent.getOpeningHospitalityArea(),
                        passContent.getClosingHospitalityArea())).build())
                .replace(R.id.actions_fragment_container, actionsFragment)
                .replace(R.id.maps_fragment_container, mapsFragment)
                .replace(R.id.facilities_fragment_container, new HospitalityFacilitiesFragmentBuilder(new HospitalityFacilityContent(
                        passContent.getPass().getTitle(), passContent.getAreaLocation(),
                        wifiGroup != null ? wifiGroup.getWifiName() : null, wifiGroup != null ? wifiGroup.getWifiPassword() : null,
                        passContent.getHospitalityAreaOpenHalfTime())).build())
                .replace(R.id.security_note_fragment_container, new HospitalitySecurityNoteFragmentBuilder().build());
        // The dress code container is filled only when the pass has a dress code.
        if (passContent.getDressCode() != null) {
            transaction.replace(R.id.dresscode_fragment_container, new HospitalityDressCodeFragmentBuilder(passContent.getDressCode()).build());
        }
        transaction.commit();
    }

    @Override
    public void onCallPhoneNumberClicked(String phoneNumber, HospitalityActionsFragment.ActionItemType source) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    @Override
    public void onSendFeedbackClicked() {
        // The feedback screen needs the match, so nothing happens before the match has loaded or
        // without a base activity.
        final BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
        if (baseActivity != null && matchWrapper != null) {
            final HospitalityFeedbackFragment feedbackFragment = new HospitalityFeedbackFragmentBuilder(matchWrapper, userData).build();
            feedbackFragment.setCallback(this);
            baseActivity.addContentFragment(feedbackFragment, false);
        }
    }

    @Override
    public void onMapItemClicked(String mapsLink) {
        openMapLink(mapsLink);
    }

    private void initWelcomeScreen() {
        // The spinner is hidden while the welcome screen covers the content; showContentIfReady
        // brings it back if data is still loading afterwards.
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(View.GONE);
        }

        welcomeFragmentContainer.setOnClickListener(welcomeScreenClickListener);

        final HospitalityWelcomeFragment welcomeFragment = (HospitalityWelcomeFragment) getChildFragmentManager()
                .findFragmentByTag(HospitalityWelcomeFragment.class.getSimpleName());

        // Only add the welcome fragment if it does not exist yet
        if (welcomeFragment == null && matchWrapper != null) {
            // Skipped when the tagged welcome fragment already exists, so on such calls the timer
            // is not started here and the splash is not tracked again.
            HospitalityWelcomeFragment welcomeFragmentNew = new HospitalityWelcomeFragmentBuilder(matchWrapper, userData).build();
            getChildFragmentManager().beginTransaction().replace(R.id.welcome_fragment_container, welcomeFragmentNew, HospitalityWelcomeFragment.class.getSimpleName())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
            welcomeFragmentContainer.setVisibility(View.VISIBLE);
            startWelcomeScreenTimer();
            HospitalityTrackingHelper.trackSplashScreen(getActivity());
        }
    }

    private void loadHospitalityRegistrationFragment() {
        // Replace the HospitalityFragment with the HospitalityRegistrationFragment
        final BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
        if (baseActivity != null) {
            baseActivity.addContentFragment(new HospitalityRegistrationFragmentBuilder().build(), false);
        }
    }

    /**
     * Loads the hub data of the pass's stadium; the content shows once it and the welcome screen are done.
     */
    private void loadHubData(RequestHelper.CacheControl cacheControl) {
        // The filter is sent as a JSON object holding the pass's stadium id.
        HospitalityRepository.loadHubData(getContext(), cacheControl, "{\"stadium_id\":\"" + userData.stadiumId + "\"}",
                new RepositoryCallback<HospitalityCollection<HospitalityContent>>() {
                    @Override
                    public void success(HospitalityCollection<HospitalityContent> data) {
                        if (!isAdded()) {
                            return;
                        }
                        // Only the first entry is used; an empty list leaves hubContent null,
                        // which initHubContent treats as no hub content.
                        hubContent = data.getEntries().isEmpty() ? null : data.getEntries().get(0);
                        isDataLoadingFinished = true;
                        showContentIfReady();
                    }

                    @Override
                    public void failure(@NonNull RepositoryError error) {
                        if (!isAdded()) {
                            return;
                        }
                        // A stadium with no hub content answers no entries, which the converter refuses as invalid:
                        // the pass then shows its other content (initHubContent leaves the hub content out).
                        final RetrofitError retrofitError = error.getRetrofitError();
                        if (retrofitError != null && retrofitError.getKind() == RetrofitError.Kind.CONVERSION) {
                            isDataLoadingFinished = true;
                        } else {
                            // Any other failure marks loading as failed; the welcome screen still
                            // fades out, but no spinner is shown.
                            onLoadingFailed();
                        }
                        // Called on every outcome so a finished welcome screen fades out even when
                        // no content will follow.
                        showContentIfReady();
                    }
                });
    }

    private void loadMatch() {
        final String matchId = userData.getMatchId();

        // Requests the match only when none is held yet and an id exists. Otherwise initMatchUI
        // runs at once with whatever matchWrapper holds, which may be null.
        if (matchWrapper == null && getContext() != null && matchId != null) {
            final Disposable disposable = MatchService.loadMatch(getContext(), matchId).subscribe(foundMatch -> {

                if (!isAdded()) {
                    return;
                }

                // matchWrapper must be set first: initMatchUI displays it and hands it to the
                // welcome fragment, and registerNotifications needs its id.
                matchWrapper = foundMatch;
                initMatchUI();
                registerNotifications();
            }, throwable -> {
                if (!isAdded()) {
                    return;
                }

                // Only records the failure; this path does not open the welcome gate.
                onLoadingFailed();
            });
            // Kept in compositeDisposable together with the fragment's other subscriptions.
            compositeDisposable.add(disposable);
        } else {
            initMatchUI();
        }
    }

    private void openFromDeeplinkIfNeeded() {
    }

    private void openMapLink(@NonNull String placeId) {
        LinkHelper.openLink(getActivity(), placeId);
    }

    private void registerNotifications() {
        // Registers for match push messages only on a load where the welcome screen is still
        // pending.
        if (shouldDisplayWelcomeScreen() && matchWrapper != null && userData.getPass() != null) {
            UclPushwooshHelper.registerHospitalityMatch(getContext(), matchWrapper.getId(), userData.getPass().getId());
        }
    }

    private void setContentInvisible() {
        contentScrollView.setVisibility(View.GONE);
    }

    private void setContentVisible() {
        // Fades the welcome container out and the content in as one step.
        Animator.crossFadeViews(welcomeFragmentContainer, contentScrollView);
    }

    /**
     * True until endWelcomeScreen saves the displayed flag; it is read from preferences on every
     * call.
     */
    private boolean shouldDisplayWelcomeScreen() {
        return !UclPreferences.isHospitalityWelcomeScreenDisplayed(getContext());
    }

    /**
     * Has three outcomes. With both gates open, it completes loading and tracks the screen. With
     * only the welcome gate open and no failure, it fades the welcome screen out and shows the
     * spinner. After a failure, it only fades the screen out. For example, hub data arriving at 1
     * s and the timer firing at 4 s: the first call does nothing, and the second completes
     * loading.
     */
    private void showContentIfReady() {
        if (isDataLoadingFinished && isWelcomeScreenFinished) {
            onLoadingCompleted();
            trackScreen();
            openFromDeeplinkIfNeeded();
        } else if (isWelcomeScreenFinished && !isDataLoadingFailed) {
            if (loadingSpinner != null) {
                loadingSpinner.setVisibility(View.VISIBLE);
            }
            fadeOutWelcomeScreen();
        } else if (isWelcomeScreenFinished) {
            fadeOutWelcomeScreen();
        }
    }

    /**
     * start() always counts the full 4000 ms again, so each resume while the welcome screen is
     * pending gives it another full 4 seconds.
     */
    private void startWelcomeScreenTimer() {
        if (welcomeScreenTimer == null) {
            welcomeScreenTimer = new CountDownTimer(WELCOME_SCREEN_DISPLAY_LENGTH_MS, WELCOME_SCREEN_DISPLAY_LENGTH_MS) {
                public void onTick(long millisUntilFinished) {
                    // nothing to do here
                }

                public void onFinish() {
                    // Stops endWelcomeScreen from writing preferences and updating views after the
                    // fragment has been detached.
                    if (isAdded()) {
                        endWelcomeScreen();
                    }
                }
            };
        }

        welcomeScreenTimer.start();
    }

    private void trackScreen() {
        // Needs a sponsor, whose title is reported, and a match; impressionTracked then blocks
        // further impressions until onPause.
        if (!impressionTracked && userData.getSponsor() != null && matchWrapper != null) {
            impressionTracked = true;
            HospitalityTrackingHelper.trackOverviewScreen(getActivity(), matchWrapper.getMatchData(), userData.getSponsor().getTitle());
        }
    }

    private void unregisterNotifications() {
        UclPushwooshHelper.unregisterHospitalityMatch(getContext());
    }

    /**
     * Made parcelable through its wrapper class so it can be a fragment argument. The wrapper
     * writes constant names, so renaming a constant breaks reading values parcelled under the old
     * name.
     */
    @Parcel
    public enum DeepLinkType {
        MAP,
        FEEDBACK
    }
}
