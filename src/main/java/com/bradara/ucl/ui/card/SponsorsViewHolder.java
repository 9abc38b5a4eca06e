/*
 * Shows sponsor images that are configured from app settings, not from the feed item.
 * displayFeedItemTeaser ignores its teaser argument. It loads the sponsor configs for the HOME
 * content type, wraps them in a view model whose limits depend on the competition, and passes that
 * view model to the bound sponsors view.
 */
package com.bradara.ucl.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.SRPSponsorConfigDataModel;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.android.core.ui.sponsor.SRPSponsorsViewModel;
import com.bradara.android.core.ui.sponsor.SRPSponsorsViewModelImpl;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;

import java.util.List;

public class SponsorsViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.sponsor_images) public SRPSponsorsView sponsorsView;

    public SponsorsViewHolder(View view) {
        super(view);
    }

    @NonNull
    public static SponsorsViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_srp_sponsors, parent, false);
        return new SponsorsViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // Settings are read through the global core configuration, so the result depends on app
        // state and not on the item being bound.
        List<SRPSponsorConfigDataModel> srpDataModels = UefaCoreConfiguration.get().getSettingsContentProvider().getSrpSponsorConfigsForType(getContext(), CoreContent.Type.HOME);
        SRPSponsorsViewModel sponsorsViewModel;
        // The numeric arguments are 1 and 4 for the Champions League and 1 and 3 for any other
        // competition; only the second one differs.
        if (CompetitionHelper.isChampionsLeague()) {
            sponsorsViewModel = SRPSponsorsViewModelImpl.withConfig(srpDataModels, 1, 4);
        } else {
            sponsorsViewModel = SRPSponsorsViewModelImpl.withConfig(srpDataModels, 1, 3);
        }

        // When withConfig returns null, nothing is displayed and the view keeps whatever it showed
        // before.
        if (sponsorsViewModel != null) {
            sponsorsView.display(sponsorsViewModel);
        }
    }
}
