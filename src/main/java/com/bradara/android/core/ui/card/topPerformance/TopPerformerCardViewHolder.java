/*
 * Binds a top performers feed card: a title chosen by card type, an optional show-more link and a
 * horizontal list of performer items. displayFeedItemTeaser unwraps a TopPerformerTeaser and
 * passes its view model and listeners to display, which sets the title, link, layout manager, a
 * fresh adapter and swipe tracking in that order. Each display call adds another scroll listener,
 * so onViewRecycled removes them all and drops the adapter when the holder is recycled.
 */
package com.bradara.android.core.ui.card.topPerformance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.buttons.CTALinkView;
import com.bradara.android.core.helper.tracking.GenericSwipeTrackingListener;
import com.bradara.android.core.helper.tracking.TrackingNamingHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.TopPerformerTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewHolder;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerRecyclerAdapter;

public class TopPerformerCardViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.top_performers_card_recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.top_performers_card_cta)
    public CTALinkView ctaLinkView;

    @BindView(R.id.top_performers_card_title)
    public TextView titleTextView;

    public TopPerformerCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static TopPerformerCardViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_top_performers, parent, false);
        return new TopPerformerCardViewHolder(view);
    }

    /**
     * A null listener hides the link; otherwise the link is shown, and its click handler logs
     * first and then forwards the click.
     */
    private void displayCTAIfNeeded(@Nullable ShowMoreCTAClickListener listener, @Nullable TrackingScreen screen, @NonNull TopPerformerCardViewModel model) {
        if (listener != null) {
            this.ctaLinkView.setVisibility(View.VISIBLE);

            this.ctaLinkView.setOnClickListener((view) -> {
                // Click logging needs a tracking screen and a PLAYER or CLUB card; clicks on other
                // card types are forwarded without logging.
                if (screen != null) {
                    String screenName = TrackingNamingHelper.getPageNameForScreen(view.getContext(), screen);
                    if (TopPerformerCardViewModel.CardType.PLAYER.equals(model.getCardType())) {
                        GlobalTrackerHelper.logClickEvent("Show more player stats", "stats", screenName);
                    } else if (TopPerformerCardViewModel.CardType.CLUB.equals(model.getCardType())) {
                        GlobalTrackerHelper.logClickEvent("Show more team stats", "stats", screenName);
                    }
                }

                // Runs on every click, whether tracked or not, passing the model's card type and
                // phase.
                listener.onShowMoreCTAClick(view, model.getCardType(), model.getCompetitionPhase());
            });

        } else {
            this.ctaLinkView.setVisibility(View.GONE);
        }
    }

    private void displayCardTitle(@NonNull TopPerformerCardViewModel.CardType cardType) {
        switch (cardType) {
            case PLAYER:
                titleTextView.setText(R.string.core_lib_statistics_card_title_top_performing_players);
                break;

            case CLUB:
                titleTextView.setText(R.string.core_lib_statistics_card_title_top_performing_clubs);
                break;

            // Any card type other than PLAYER or CLUB hides the title view.
            default:
                titleTextView.setVisibility(View.GONE);
                break;
        }
    }

    private void setRecyclerSwipeTrack(@Nullable TrackingScreen trackingScreen, @NonNull TopPerformerCardViewModel.CardType type) {
        // Swipe tracking needs a tracking screen and a PLAYER or CLUB card; for other types
        // swipeTrackName stays null, TextUtils.isEmpty returns true and no listener is added.
        if (trackingScreen != null) {
            String swipeTrackName = null;
            if (TopPerformerCardViewModel.CardType.PLAYER.equals(type)) {
                swipeTrackName = "Swipe carousel - Top Performing Players";
            } else if (TopPerformerCardViewModel.CardType.CLUB.equals(type)) {
                swipeTrackName = "Swipe carousel - Top Performing Teams";
            }

            if (!TextUtils.isEmpty(swipeTrackName)) {
                RecyclerView.OnScrollListener recyclerOnScrollListener = GenericSwipeTrackingListener.getRecyclerOnScrollListener(this.getContext(),
                        trackingScreen, swipeTrackName, "stats");
                // addOnScrollListener appends rather than replaces, so repeated display calls
                // stack listeners until onViewRecycled clears them.
                this.recyclerView.addOnScrollListener(recyclerOnScrollListener);
            }
        }
    }

    public void display(@NonNull TopPerformerCardViewModel model, @Nullable ShowMoreCTAClickListener clickListener,
                        @Nullable TopPerformerItemViewHolder.OnTopPerformerClickListener onTopPerformerClickListener) {

        this.displayCardTitle(model.getCardType());
        this.displayCTAIfNeeded(clickListener, model.getTrackingScreen(), model);

        // A new horizontal, non-reversed LinearLayoutManager and a new adapter are created on
        // every display call, replacing whatever the list showed before.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // onTopPerformerClickListener may be null, and the adapter receives it as given.
        TopPerformerRecyclerAdapter adapter = new TopPerformerRecyclerAdapter(model.getStatistics(), onTopPerformerClickListener);
        this.recyclerView.setAdapter(adapter);

        this.setRecyclerSwipeTrack(model.getTrackingScreen(), model.getCardType());

    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // A teaser of another type, or one with no view model, leaves the card unchanged;
        // instanceof is also false for a null teaser.
        if (feedItemTeaser.getTeaser() instanceof TopPerformerTeaser) {
            TopPerformerTeaser teaser = (TopPerformerTeaser) feedItemTeaser.getTeaser();
            if (teaser.getTopPerformerViewModel() != null) {
                this.display(teaser.getTopPerformerViewModel(), teaser.getCtaClickListener(), teaser.getItemClickListener());
            }
        }
    }

    @Override
    public void onViewRecycled() {
        // Removes every scroll listener added by setRecyclerSwipeTrack and detaches the adapter,
        // so the next display starts with a single tracking listener.
        this.recyclerView.clearOnScrollListeners();
        this.recyclerView.setAdapter(null);
        super.onViewRecycled();
    }

    /**
     * Receives show-more clicks with the card type and the card's phase;
     * HomeFeeedTopPerformerCardClickListener implements it to open the statistics hub.
     */
    public interface ShowMoreCTAClickListener {
        void onShowMoreCTAClick(@NonNull View view, @NonNull TopPerformerCardViewModel.CardType cardType, @Nullable CompetitionPhase competitionPhase);
    }
}
