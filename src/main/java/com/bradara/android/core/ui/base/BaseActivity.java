package com.bradara.android.core.ui.base;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;

import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity implements ContentFragmentContainer {

    private final PublishSubject<Boolean> permissionResults = PublishSubject.create();

    /**
     * The toolbar that {@link #setToolbar(Toolbar)} made the action bar.
     */
    @Nullable
    protected Toolbar toolbar;

    private boolean paused = true;

    /**
     * Opens the system's notification settings; on the way back, {@link #getPermissionResults()} tells whether the
     * notifications are allowed now.
     */
    private final ActivityResultLauncher<Intent> notificationSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> permissionResults.onNext(NotificationManagerCompat.from(this).areNotificationsEnabled()));

    @NonNull
    public ActivityResultLauncher<Intent> getNotificationSettingsLauncher() {
        return notificationSettingsLauncher;
    }

    /**
     * Whether the notifications are allowed, each time the user comes back from the notification settings.
     */
    @NonNull
    public Observable<Boolean> getPermissionResults() {
        return permissionResults;
    }

    /**
     * Makes the toolbar the action bar; a tap on its navigation icon goes to {@link #getOnNavigationClickListener()}
     * when that gives a listener.
     */
    public void setToolbar(@Nullable Toolbar toolbar) {
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        View.OnClickListener onNavigationClickListener = getOnNavigationClickListener();
        if (toolbar != null && onNavigationClickListener != null) {
            toolbar.setNavigationOnClickListener(onNavigationClickListener);
        }
    }

    /**
     * What a tap on the toolbar's navigation icon does; null keeps the action bar's own handling.
     */
    @Nullable
    public View.OnClickListener getOnNavigationClickListener() {
        return null;
    }

    /**
     * The root of the window's views.
     */
    protected View getRootView() {
        return findViewById(android.R.id.content).getRootView();
    }

    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void addContentFragment(@NonNull Fragment currentFragment) {
        addContentFragment(currentFragment, true, true);
    }

    @Override
    public void addContentFragment(@NonNull Fragment currentFragment, boolean showAd) {
        addContentFragment(currentFragment, showAd, true);
    }

    /**
     * Shows the fragment over the activity's content (an activity with a container of its own shows it there); back
     * returns to the screen before while it goes on the back stack. No ads are shown here.
     */
    @Override
    public void addContentFragment(@NonNull Fragment currentFragment, boolean showAd, boolean addToBackStack) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, currentFragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        paused = true;
        super.onPause();
    }

    /**
     * @return whether the activity is not in the foreground (before its first resume, or paused).
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * Goes back to the activity's main content: the fragments added over it are taken off.
     */
    public void setMainContentFragment() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Takes the last screen added with the back stack off (the container's default does nothing). */
    @Override
    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Shows the fragment of a competition as {@link #addContentFragment(Fragment)} does; this base shows one
     * competition, so the competition is not switched here.
     */
    public void addContentFragment(@NonNull Fragment fragment, @Nullable Competition competition) {
        addContentFragment(fragment);
    }

    /**
     * Makes the supported competition of this id the current one; an id of no supported competition changes nothing.
     */
    public void updateCompetition(@NonNull String competitionId) {
        for (Competition competition : UefaCoreConfiguration.get().getSupportedCompetitionList()) {
            if (competitionId.equals(competition.getCompetitionId())) {
                UefaCoreConfiguration.get().setCurrentCompetition(competition);
                return;
            }
        }
    }

    /**
     * Shows the fragment's page again (its view is made anew, e.g. for the competition made current).
     */
    public void reloadPage(@NonNull Fragment fragment) {
        getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commitAllowingStateLoss();
    }

    private final Set<RadioStatusCallback> radioStatusCallbacks = new LinkedHashSet<>();

    /**
     * @return whether the live audio stream is playing. This app has no live audio stream (no radio service is
     * built into it), so the radio is never available and nothing plays.
     */
    public boolean isStreamActive() {
        return false;
    }

    /**
     * Registers the callback for the radio's status; it gets the current status at the next check.
     */
    public void addRadioStatusCallback(@NonNull RadioStatusCallback callback) {
        radioStatusCallbacks.add(callback);
    }

    public void removeRadioStatusCallback(@NonNull RadioStatusCallback callback) {
        radioStatusCallbacks.remove(callback);
    }

    /**
     * Tells the registered callbacks whether the radio is available and playing.
     */
    public void checkRadioAvailability() {
        for (RadioStatusCallback callback : new LinkedHashSet<>(radioStatusCallbacks)) {
            callback.onRadioStatusChanged(false, isStreamActive());
        }
    }

    /**
     * Plays or pauses the live audio stream; with no stream available nothing starts, and the callbacks are told so.
     */
    public void togglePlayPause() {
        checkRadioAvailability();
    }
}
