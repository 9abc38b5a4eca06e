/*
 * Shows the header row above the notification settings, picking its text by whether the user
 * follows any teams. With no followed teams, a tap on the row opens the onboarding fragment
 * through the base activity. Otherwise the row is made non-clickable. Build it only through
 * create, which inflates the item layout, because the constructor is private.
 */
package com.bradara.ucl.ui.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.onboarding.OnboardingFragmentBuilder;

public class DescriptionHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.settings_description_header)
    TextView descHeader;

    public static DescriptionHeaderViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_desc_header,
                parent,
                false);
        return new DescriptionHeaderViewHolder(itemView);
    }

    private DescriptionHeaderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The click listener is attached only in the no-teams branch. Rebinding with false does not
     * remove it but calls setClickable(false), so taps are no longer handled.
     */
    public void displayItem(boolean noFollowedTeams) {
        if (noFollowedTeams) {
            descHeader.setText(itemView.getContext().getString(R.string.settings_notifications_header_no_teams));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If there is no base activity, for example because the holder is not attached
                    // to one, the tap is silently ignored.
                    if (getBaseActivity() != null) {
                        getBaseActivity().addContentFragment(new OnboardingFragmentBuilder().build());
                    }
                }
            });
        } else {
            descHeader.setText(itemView.getContext().getString(R.string.settings_notifications_header));
            itemView.setClickable(false);
        }
    }
}
