/*
 * Shows one notification setting as a switch row with an optional divider. displayItem loads the
 * item's checked state into the switch, then adds a listener that writes each change back to the
 * item and saves it. Generic channels are saved through UclPreferences, and other channels through
 * Preferences with a favourite flag. The Final Festival channel also logs an enabled or disabled
 * click, and channels with a tracking resource send a push tracking event.
 */
package com.bradara.ucl.ui.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.push.PushChannel;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.UclPreferences;
import com.bradara.ucl.ui.settings.SettingsAdapter;

public class ItemViewHolder extends SettingsAdapter.SettingsSectionItemViewHolder {

    @BindView(R.id.switchCompat)
    public SwitchCompat switchCompat;
    @BindView(R.id.divider)
    public View divider;


    public static ItemViewHolder create(@NonNull ViewGroup parentCointainer) {
        View loadingView = LayoutInflater
                .from(parentCointainer.getContext())
                .inflate(R.layout.item_notification_settings, parentCointainer, false);
        return new ItemViewHolder(loadingView);
    }

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void displayItem(@NonNull final NotificationSettingsItem item, boolean shouldDisplayDivider) {
        super.displayItem(item);
        // Clears the old listener first: a recycled row would otherwise fire the previous item's
        // listener when setChecked loads this item's state, and save a change nobody made.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(item.isChecked());
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setIsChecked(isChecked);
            if (PushChannel.FINAL_FESTIVAL_MADRID.equals(item.getChannel())) {
                if (isChecked) {
                    GlobalTrackerHelper.logClickEvent("Final Festival - Push Notification Enabled", "spectator", null);
                } else {
                    GlobalTrackerHelper.logClickEvent("Final Festival - Push Notification Disabled", "spectator", null);
                }
            }
            if (item.getType().equals(NotificationSettingsItem.Type.GENERIC)) {
                UclPreferences.saveGeneralChannelSetting(buttonView.getContext(), isChecked, item.getChannel().getPreferencesKey());
            } else {
                // Any type other than GENERIC or FAVOURITE is saved with isFavourite false and
                // tracked as followed.
                boolean isFavourite = item.getType().equals(NotificationSettingsItem.Type.FAVOURITE);

                Preferences.getInstance().savePushSetting(isChecked, item.getChannel().getPreferencesKey(), isFavourite);
                // -1 marks a channel with no tracking label, so no event is sent for it. For
                // example, a FAVOURITE item switched on sends the push action with state add,
                // action fav and the channel's label.
                if (item.getChannel().getTrackingRes() != -1) {
                    String action = isFavourite ? getContext().getString(R.string.tracking_action_fav) : getContext().getString(R.string.tracking_action_followed);
                    String state = isChecked ? getContext().getString(R.string.tracking_action_add) : getContext().getString(R.string.tracking_action_remove);
                    String channel = getContext().getResources().getString(item.getChannel().getTrackingRes());
                    TealiumHelper.trackEventTitle(getContext(), getContext().getString(R.string.tracking_action_push),
                            state,
                            action,
                            channel);
                }
            }
        });

        if (shouldDisplayDivider) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }
}
