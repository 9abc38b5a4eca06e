package com.bradara.android.core.ui.base;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final PublishSubject<Boolean> permissionResults = PublishSubject.create();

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
}
