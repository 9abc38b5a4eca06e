/*
 * A screen where the user opts in to Final Festival Madrid push notifications. Tapping the button
 * checks whether the app may post notifications at all. If it may, the click is logged, the
 * channel setting is saved as on and the screen closes through the activity's back press. If not,
 * a dialog offers to open the system notification settings. The button is hidden when the channel
 * setting is already on, and an open dialog is dismissed when the view is destroyed.
 */
package com.bradara.ucl.ui.notifications;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.push.PushChannel;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.IntentHelper;

@FragmentWithArgs
public class FinalFestivalMadridNotificationSetupFragment extends BaseFragment {

    @BindView(R.id.turn_on_notifications)
    public Button turnOnNotificationsButton;
    @Nullable
    public AlertDialog permissionsDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_final_festival_madrid_notification_setup, container, false);
    }

    @OnClick(R.id.close_icon)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.turn_on_notifications)
    public void onClickTurnOnNotifications() {
        if (getActivity() != null) {
            // Checks the app-wide notification permission, not this channel, so the channel
            // setting is saved only once the system allows notifications.
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                GlobalTrackerHelper.logClickEvent("Final Festival - Push Notification Enabled", "spectator", null);
                // The last argument is false, so the channel is not saved as a favourite channel.
                Preferences.getInstance().savePushSetting(true, PushChannel.FINAL_FESTIVAL_MADRID.getPreferencesKey(), false);
                dismiss();
            } else {
                showPermissionMissingDialog();
            }
        }
    }

    private void showPermissionMissingDialog() {
        if (getActivity() != null) {
            // Each call builds a new dialog and replaces the reference; the positive button closes
            // it and opens the system notification settings.
            permissionsDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.final_festival_madrid_notification_permission_dialog_title)
                    .setMessage(R.string.final_festival_madrid_notification_permission_dialog_msg)
                    .setPositiveButton(R.string.final_festival_madrid_notification_permission_dialog_positive,
                            (dialog, which) -> {
                                dialog.dismiss();
                                IntentHelper.openNotificationSettings(getActivity());
                            })
                    .setNegativeButton(R.string.final_festival_madrid_notification_permission_dialog_negative, (dialog, which) -> dialog.dismiss())
                    .create();

            // The dialog buttons exist only once the dialog is shown, so their text colour is set
            // in the show listener.
            permissionsDialog.setOnShowListener(dialogInterface -> {
                if (permissionsDialog != null) {
                    permissionsDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.brand_action_light));
                    permissionsDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.brand_action_light));
                }
            });

            permissionsDialog.show();
        }
    }

    /**
     * Closes the screen by sending a back press to the activity; nothing happens when the fragment
     * is detached.
     */
    private void dismiss() {
        if (null != getActivity()) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses the dialog so it does not stay on screen after the fragment's view is gone.
        if (permissionsDialog != null) {
            permissionsDialog.dismiss();
            permissionsDialog = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the button when the stored channel setting is already on, so there is nothing to
        // turn on.
        if (Preferences.getInstance().getPushChannelSetting(PushChannel.FINAL_FESTIVAL_MADRID.getPreferencesKey())) {
            turnOnNotificationsButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the screen is tracked again each time the user comes back to
        // it.
        GlobalTrackerHelper.trackScreen(getActivity(), TrackingScreen.FINAL_FESTIVAL_NOTIFICATION_VIEW, UefaCoreConfiguration.get().getCurrentCompetition());
    }
}
