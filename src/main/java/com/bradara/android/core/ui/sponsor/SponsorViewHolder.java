/*
 * Inflates a sponsor row and fills its SRPSponsorsView with two rows of logos taken from the
 * current competition.
 */
package com.bradara.android.core.ui.sponsor;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class SponsorViewHolder extends BaseViewHolder  {

    @BindView(R.id.sponsor_images)
    SRPSponsorsView sponsorsView;

    /**
     * The constructor is private, so create() is the only way to build a holder. sponsorsView must
     * already be bound when super returns, since the very next line uses it.
     */
    private SponsorViewHolder(View itemView) {
        super(itemView);
        sponsorsView.setLogoSize(1);
    }

    @NonNull
    public static SponsorViewHolder create(@NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_srp_sponsors, parent, false);
        return new SponsorViewHolder(view);
    }

    /**
     * If there is no current competition, display is not called, so a recycled row keeps the logos
     * it showed before.
     */
    public void bind() {
        Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
        if (competition != null) {
            sponsorsView.display(competition.getSRPFirstRow(getContext()), competition.getSRPSecondRow(getContext()));
        }
    }

}
