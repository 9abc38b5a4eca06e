package com.bradara.ucl.ui.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.ucl.MainApplication;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.SponsorRestrictionHelper;
import com.bradara.ucl.rest.settings.model.Settings;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.helper.SettingsHelper;

import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The splash screen will be displayed while the settings are loaded and React Native
 * is initialized. The splash screen will be dismissed if both processes finished
 * and the 1.5sec timer has elapsed.
 */
public class SplashScreenFragment extends DialogFragment {
    @BindView(R.id.sponsor_logos)
    SRPSponsorsView sponsorsView;

    @Nullable
    private Unbinder unbinder;

    // Flag for finished settings loading
    private boolean loadingFinished = false;
    // Flag for finished timer
    private boolean timerFinished = false;
    // Flag for the completion of React Native's setup.
    private boolean reactNativeInitFinished = false;
    // Flag for the state of onSaveInstanceState
    private boolean onSaveInstanceStateCalled = false;

    // Timer for fragment dismission after 1.5 sec
    private final CountDownTimer timer = new CountDownTimer(1500, 1500) {
        // Only the finish callback is used; ticks are ignored.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            onTimerFinished();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.SplashScreenStyle);
        // Back press cannot close the splash; it closes only through finishFragment.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.splashscreen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept so onDestroyView can release the bound sponsor view.
        unbinder = ButterKnife.bind(this, view);

        Set<String> leftSponsorList = SponsorRestrictionHelper.
                getFilteredSponsors(view.getContext(), R.array.splahscreen_sponsors_first_row);
        Set<String> rightSponsorList = SponsorRestrictionHelper.
                getFilteredSponsors(view.getContext(), R.array.splahscreen_sponsors_second_row);
        sponsorsView.setLogoSize(1);
        sponsorsView.display(leftSponsorList, rightSponsorList);
    }

    @Override
    public void onResume() {
        super.onResume();

        // State can be committed again once resumed, so a dismissal is allowed from here on.
        onSaveInstanceStateCalled = false;

        // Track the screen start
        TealiumHelper.trackScreenTitle(getContext(),
                getString(R.string.tracking_screen_splash));

        // Reset the finished flags
        timerFinished = false;
        // All three conditions reset on each resume, so after a pause the timer, settings load and
        // React Native check must all complete again.
        loadingFinished = false;
        reactNativeInitFinished = false;

        // Cancelled in onPause, so the timer never finishes while the screen is paused.
        timer.start();

        SettingsHelper.updateSettings(getContext(), new Callback<Settings>() {
            @Override
            public void success(Settings settings, Response response) {
                // Update the drawer items
                BaseActivity baseActivity = ContextHelper.getBaseActivity(getActivity());

                if (baseActivity instanceof MainActivity) {
                    ((MainActivity) baseActivity).updateDrawerItems();
                }

                onLoadingFinished();
            }

            // A failed settings load still counts as finished so the splash never waits on the
            // network.
            @Override
            public void failure(RetrofitError error) {
                // Update of settings did not work, continue anyway
                onLoadingFinished();
            }
        });

        checkReactNativeStatus();
    }

    @Override
    public void onPause() {
        super.onPause();

        timer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        onSaveInstanceStateCalled = true;
    }

    /**
     * Determine whether react native is up already or not. If not, add a listener
     * to be informed when it is.
     */
    private void checkReactNativeStatus() {
        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();

        // A missing instance manager (no activity) is treated as ready, so React Native never
        // blocks dismissal.
        if (reactInstanceManager == null || reactInstanceManager.getCurrentReactContext() != null) {
            // React Native is now initialized.
            onReactNativeInitFinished();
            return;
        }

        // React Native is still initializing.  We should be notified upon its completion.
        reactInstanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
            @Override
            public void onReactContextInitialized(@Nullable ReactContext reactContext) {
                // Removed on the first notification so it fires once and is not kept by the
                // manager.
                reactInstanceManager.removeReactInstanceEventListener(this);

                onReactNativeInitFinished();
            }
        });
    }

    /**
     * Get react native's instance manager, or null if there is no activity.
     */
    @Nullable
    private ReactInstanceManager getReactInstanceManager() {
        if (getActivity() != null) {
            return ((MainApplication) getActivity().getApplicationContext()).getReactInstanceManager();
        }

        return null;
    }

    /**
     * Called from OnFinish of the timer. Sets the corresponding flag and closes
     * the fragment if and only if all conditions for closing are fulfilled.
     */
    private void onTimerFinished() {
        timerFinished = true;
        finishFragment();
    }

    /**
     * Called on finished loading of the settings. Sets the corresponding flag and closes
     * the fragment if and only if all conditions for closing are fulfilled.
     */
    private void onLoadingFinished() {
        loadingFinished = true;
        finishFragment();
    }

    /**
     * Called once React Native has been initialized. Sets the corresponding flag and closes
     * the fragment if and only if all conditions for closing are fulfilled.
     */
    private void onReactNativeInitFinished() {
        reactNativeInitFinished = true;
        finishFragment();
    }

    /**
     * Dismisses the fragment if timer, react native initialization and settings loading
     * have finished.
     */
    private void finishFragment() {
        // Called from every completion path, so only the last of the three to finish dismisses. It
        // is also skipped once state was saved or the dialog is no longer showing.
        if (timerFinished && loadingFinished && reactNativeInitFinished && isShowingDialog()
                && !onSaveInstanceStateCalled) {
            // The onSaveInstanceStateCalled check above already excludes dismissal after state was
            // saved.
            dismissAllowingStateLoss();

            // The update prompt appears only after the splash is gone.
            checkForAppUpdate();
        }
    }

    private boolean isShowingDialog() {
        return isAdded() && getDialog() != null && getDialog().isShowing();
    }

    /**
     * Shows an UpdateDialogFragment if an app update is recommended or required.
     */
    private void checkForAppUpdate() {
        // Check whether we need to show the update dialog or not
        boolean shouldShowUpdateDialog = shouldShowUpdateDialog(getContext());

        if (getFragmentManager() != null && shouldShowUpdateDialog) {
            new UpdateDialogFragment().show(getFragmentManager(), null);
        }
    }

    /**
     * Determine if an update dialog should be shown or not.
     *
     * @param context the context
     * @return true if the user should be prompted for downloading an updated version
     */
    private static boolean shouldShowUpdateDialog(@Nullable Context context) {
        // Check if an update of the app is recommended or required
        Settings settings = SettingsHelper.getSettings(context);
        // Without cached settings no prompt is shown. Recommended and required updates show the
        // same dialog.
        return settings != null && (settings.getVersion().isUpdateRecommended() ||
                settings.getVersion().isUpdateRequired());
    }
}
