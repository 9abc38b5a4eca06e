/*
 * Draws a section header row in the notification settings list. create inflates the header layout
 * into a holder, and the bindings fill headerLogo and imageGridView. displayItem lets the base
 * holder show the item first, then chooses the logo's visibility and image from the item's Type.
 * The image grid is hidden in every case the switch handles.
 */
package com.bradara.ucl.ui.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.settings.SettingsAdapter;
import com.bradara.ucl.ui.view.ImageGridView;

public class SectionHeaderViewHolder extends SettingsAdapter.SettingsSectionHeaderViewHolder<NotificationSettingsItem> {
    @BindView(R.id.settings_header_logo)
    public ImageView headerLogo;
    @BindView(R.id.settings_imagegridview)
    public ImageGridView imageGridView;

    public SectionHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static SectionHeaderViewHolder create(@NonNull ViewGroup parent) {
        // Passing false for attachToRoot uses the parent only for layout params, leaving the list
        // to attach the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_settings_header, parent, false);
        return new SectionHeaderViewHolder(v);
    }

    @Override
    public void displayItem(@NonNull NotificationSettingsItem item) {
        super.displayItem(item);

        // Holders are recycled, so each case sets visibility explicitly. FAVOURITE shows
        // the logo when a loader exists; otherwise the logo is hidden.
        switch (item.getType()) {
            case FAVOURITE:
                if (item.getTeamLogoLoader() != null) {
                    headerLogo.setVisibility(View.VISIBLE);
                    // The club placeholder is handed to the loader before it targets headerLogo.
                    item.getTeamLogoLoader().placeholder(R.drawable.placeholder_club).into(headerLogo);
                } else {
                    headerLogo.setVisibility(View.GONE);
                }
                imageGridView.setVisibility(View.GONE);
                break;
            case FOLLOWED:
                // FOLLOWED always uses a fixed bundled icon rather than a loaded logo.
                headerLogo.setVisibility(View.VISIBLE);
                headerLogo.setImageResource(R.drawable.ic_notification_followed_clubs);
                imageGridView.setVisibility(View.GONE);
                break;
            case GENERIC:
                // GENERIC hides both images, so the header has no artwork.
                headerLogo.setVisibility(View.GONE);
                imageGridView.setVisibility(View.GONE);
                break;
        }
    }
}
