/*
 * Handles the two kinds of click on a top performers card: the show-more link opens the statistics
 * hub, and a single item opens a player or team detail screen. Both methods resolve a BaseActivity
 * from the clicked view's context and add the new fragment to it; when no such activity is found,
 * the click does nothing.
 */
package com.bradara.android.core.ui.card.topPerformance;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewHolder;
import com.bradara.android.core.ui.statistics.StatisticsHubFragment;
import com.bradara.android.core.ui.statistics.StatisticsHubFragmentBuilder;
import com.bradara.android.core.ui.statistics.detail.StatisticsPlayerDetailFragmentBuilder;
import com.bradara.android.core.ui.statistics.detail.StatisticsTeamDetailFragmentBuilder;

public class HomeFeeedTopPerformerCardClickListener
        implements TopPerformerCardViewHolder.ShowMoreCTAClickListener,
                    TopPerformerItemViewHolder.OnTopPerformerClickListener{

    @Override
    public void onShowMoreCTAClick(@NonNull View view, @NonNull TopPerformerCardViewModel.CardType cardType,
                                   @Nullable CompetitionPhase competitionPhase) {
        Context context = view.getContext();

        BaseActivity activity = ContextHelper.getBaseActivity(context);

        if (activity != null) {
            // PLAYER opens the hub on the players page; any other card type, CLUB included, opens
            // it on the clubs page.
            StatisticsHubFragment.HubPage startHubPage = TopPerformerCardViewModel.CardType.PLAYER.equals(cardType) ? StatisticsHubFragment.HubPage.PLAYERS : StatisticsHubFragment.HubPage.CLUBS;

            StatisticsHubFragmentBuilder builder = new StatisticsHubFragmentBuilder()
                    .startPage(startHubPage);

            // A null phase leaves initialCompetitionPhase unset on the builder.
            if (competitionPhase != null) {
                builder.initialCompetitionPhase(competitionPhase);
            }

            StatisticsHubFragment fragment = builder.build();

            activity.addContentFragment(fragment);
        }
    }

    @Override
    public void onTopPerformerClick(@NonNull View view, @NonNull TopPerformerCardViewModel.CardType cardType, @NonNull Statistic.Type statisticType,
                                    @NonNull CompetitionPhase competitionPhase) {
        Context context = view.getContext();

        BaseActivity activity = ContextHelper.getBaseActivity(context);

        // Both an activity and a current competition from the core configuration are required;
        // otherwise the click is ignored.
        if ((activity != null) && (UefaCoreConfiguration.get().getCurrentCompetition() != null)) {
            // PLAYER goes to the player detail screen and every other card type to the team detail
            // screen, each built from the clicked phase and statistic type.
            if (TopPerformerCardViewModel.CardType.PLAYER.equals(cardType)) {
                activity.addContentFragment(new StatisticsPlayerDetailFragmentBuilder(competitionPhase, statisticType).build());
            } else {
                activity.addContentFragment(new StatisticsTeamDetailFragmentBuilder(competitionPhase, statisticType).build());
            }
        }
    }
}
