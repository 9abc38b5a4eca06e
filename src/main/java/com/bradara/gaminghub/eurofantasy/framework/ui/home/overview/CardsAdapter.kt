/*
 * Turns a list of overview cards into RecyclerView rows and picks a view holder class for each
 * card from the integer view type the card carries. getItemViewType reads that integer,
 * onCreateViewHolder maps it to a holder and hands the holder the shared dependencies it needs
 * (store, impression callback, page state, ad helper), and onBindViewHolder gives the holder the
 * click listener and the card. List updates are diffed by CardItemDiffCallback. On attach, the
 * adapter swaps in its own view pool and seeds it with one season stats holder. On detach, it
 * tells the holders still on screen, and each holder is told when it is recycled.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.overview.OverviewCardTypeEnum
import com.bradara.gaminghub.eurofantasy.business.domain.overview.OverviewViewType
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRowEmptyLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.AdViewHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.item_comparator.CardItemDiffCallback
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.BannerAdsViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.DeadlineCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.DismissibleCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.EditorialCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.EmptyOverviewCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.LeaguesCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.LiveTeamViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.MDScoreGraphViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.MatchStatusCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.NotificationCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.POTMCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.SeasonPointCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.SponsorCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.TopPerformerViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.TotalPointGlobalRankViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.eot.EotCardViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.eot.EotDreamTeamViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.eot.EotPromoSliderViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.season_stats.StatsCarouselViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.ucl.UCLOverviewCard

/**
 * [ListAdapter] capable of showing dynamic type of overview cards based on the card type
 */
class CardsAdapter(
    private val track: Track,
    private val screenBundle: Bundle,
    private val overviewClickListener: OverviewClickListener,
    private val adViewHelper: AdViewHelper,
    private val store: Store,
    private val trackCardImpressionCallback: (String, String, Int) -> Unit,
    private val pageState: OverviewPageState
) : ListAdapter<Card, BaseCardsViewHolder<Card>>(CardItemDiffCallback) {

    /**
     * The adapter owns this pool and installs it on whichever RecyclerView it is attached to, so
     * holders recycled into it stay with the adapter rather than with one RecyclerView instance.
     */
    private val parentRecyclerViewPool = RecyclerView.RecycledViewPool()
    /**
     * This pool is given to every StatsCarouselViewHolder this adapter creates, so the carousels'
     * inner lists draw their item views from one common pool.
     */
    private val statsItemsRecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     *  Pre-creates a season stats view holder and puts it in the recycler view's pool
     */
    private fun cacheViewHolders(view: RecyclerView) {
        // The resulting holder depends on this integer matching a branch in onCreateViewHolder; a
        // value no branch matches produces the empty row holder instead.
        val viewType = OverviewCardTypeEnum.SEASON_STATS.viewType
        // createViewHolder is the public RecyclerView.Adapter entry point: it calls
        // onCreateViewHolder and stamps the holder with viewType, which the pool needs to file it
        // under the right type.
        val viewHolder = createViewHolder(view, viewType)
        // At this point the RecyclerView's pool is parentRecyclerViewPool, so the first season
        // stats card that is bound can take this holder instead of inflating its layout.
        view.recycledViewPool.putRecycledView(viewHolder)
    }

    /**
     * The returned integer is the key that onCreateViewHolder switches on, so each card's
     * overviewViewType decides which holder class renders it.
     */
    override fun getItemViewType(pos: Int): Int {
        val card = getItem(pos)
        return card.overviewViewType.viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This must run before cacheViewHolders; in the other order the pre-created holder would
        // go into the RecyclerView's previous pool and be lost when the pool is replaced.
        recyclerView.setRecycledViewPool(parentRecyclerViewPool)
        cacheViewHolders(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Logger.i(TAG, "onDetachedFromRecyclerView: ")
        // If the RecyclerView no longer has an adapter, the count falls back to 0 and the loop
        // does nothing.
        val viewHolderCount = recyclerView.adapter?.itemCount ?: 0
        // findViewHolderForLayoutPosition returns null for positions that are not laid out, so
        // only holders currently attached to the list get onDetached; holders sitting in the pool
        // are not visited.
        for (i in 0 until viewHolderCount) {
            // Each position is guarded on its own, so an exception from one holder's cleanup is
            // logged and the remaining holders are still notified.
            try {
                val viewHolder: RecyclerView.ViewHolder? =
                    recyclerView.findViewHolderForLayoutPosition(i)
                if (viewHolder != null) {
                    Logger.i(TAG, "onDetachedFromRecyclerView: $viewHolder")
                    // The RecyclerView may hold view holders of other classes, and only
                    // BaseCardsViewHolder has the onDetached hook.
                    if (viewHolder is BaseCardsViewHolder<*>) {
                        viewHolder.onDetached()
                    }
                }
            } catch (e: Exception) {
                Logger.e(TAG, "onDetachedFromRecyclerView: ", e)
            }
        }

    }

    override fun onBindViewHolder(holder: BaseCardsViewHolder<Card>, position: Int) {
        // The listener is set on every bind, not at creation, so holders that come from the pool
        // get it before load runs, including the one created in cacheViewHolders.
        holder.setListener(overviewClickListener)
        val item = getItem(position)
        holder.load(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCardsViewHolder<Card> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each holder class has its own type argument, so the when expression is typed with a star
        // projection and narrowed to Card only at the end.
        val viewHolder: BaseCardsViewHolder<*> = when (viewType) {
            OverviewViewType.EDITORIAL.viewType -> {
                // The editorial holder receives the parent's view-tree ViewModelStoreOwner, which
                // may be null when the parent has none.
                EditorialCardViewHolder(
                    EditorialCardViewHolder.createBinding(layoutInflater, parent), store,
                    parent.findViewTreeViewModelStoreOwner()
                )
            }

            OverviewViewType.SPONSOR_BANNER.viewType -> {
                SponsorCardViewHolder(
                    SponsorCardViewHolder.createBinding(layoutInflater, parent), track, screenBundle
                )
            }

            OverviewViewType.Ad_BANNER.viewType -> {
                BannerAdsViewHolder(
                    BannerAdsViewHolder.createBinding(layoutInflater, parent), adViewHelper
                )
            }

            OverviewViewType.MANAGE_TEAM.viewType -> {
                DeadlineCardViewHolder(
                    DeadlineCardViewHolder.createBinding(layoutInflater, parent),
                    store,
                    trackCardImpressionCallback
                )
            }

            OverviewViewType.LIVE_TEAM.viewType -> {
                LiveTeamViewHolder(
                    LiveTeamViewHolder.createBinding(layoutInflater, parent),
                    trackCardImpressionCallback, store
                )
            }

            OverviewViewType.LEAGUE.viewType -> {
                LeaguesCardViewHolder(
                    LeaguesCardViewHolder.createBinding(layoutInflater, parent),
                    store, trackCardImpressionCallback
                )
            }

            OverviewViewType.MDSTATUS.viewType -> {
                MatchStatusCardViewHolder(
                    MatchStatusCardViewHolder.createBinding(layoutInflater, parent),
                    trackCardImpressionCallback
                )
            }

            OverviewViewType.SEASON_POINTS.viewType -> {
                SeasonPointCardViewHolder(
                    SeasonPointCardViewHolder.createBinding(layoutInflater, parent)
                )
            }

            OverviewViewType.DISMISSIBLE.viewType -> {
                DismissibleCardViewHolder(
                    DismissibleCardViewHolder.createBinding(layoutInflater, parent)
                )
            }

            OverviewViewType.TOP_PERFORMER.viewType -> {
                TopPerformerViewHolder(
                    TopPerformerViewHolder.createBinding(layoutInflater, parent),
                    trackCardImpressionCallback
                )
            }

            // All three UCL view types are rendered by the same holder class; the trailing comma
            // before the arrow is valid Kotlin syntax.
            OverviewViewType.UCL_APP_MATCHES.viewType,
            OverviewViewType.UCL_APP_RULES.viewType,
            OverviewViewType.UCL_APP_SETTINGS.viewType,
            -> {
                UCLOverviewCard(
                    UCLOverviewCard.createBinding(layoutInflater, parent)
                )
            }

            // Graph, player-of-the-match, season stats and promo slider holders receive the same
            // pageState instance, so any state they keep there is shared across them.
            OverviewViewType.AVERAGE_MD_SCORE_GRAPH.viewType -> {
                MDScoreGraphViewHolder(
                    MDScoreGraphViewHolder.createBinding(layoutInflater, parent),
                    pageState
                )
            }

            OverviewViewType.TOTAL_PTS_GLOBAL_RANK.viewType -> {
                TotalPointGlobalRankViewHolder(
                    TotalPointGlobalRankViewHolder.createBinding(layoutInflater, parent), store
                )
            }

            OverviewViewType.PLAYER_OF_THE_MATCH_CARD.viewType -> {
                POTMCardViewHolder(
                    POTMCardViewHolder.createBinding(layoutInflater, parent),
                    pageState
                )
            }

            // Besides store and pageState, the carousel holder gets the inner item pool described
            // at its field, which is not the parent pool used for the cards themselves.
            OverviewViewType.SEASON_STATS.viewType -> {
                StatsCarouselViewHolder(
                    StatsCarouselViewHolder.createBinding(layoutInflater, parent),
                    store, pageState, statsItemsRecycledViewPool
                )
            }

            OverviewViewType.NOTIFICATION_MESSAGE_CARD.viewType -> {
                NotificationCardViewHolder(
                    NotificationCardViewHolder.createBinding(layoutInflater, parent)
                )
            }

            OverviewViewType.EOTCardType.viewType -> {
                EotCardViewHolder(
                    EotCardViewHolder.createBinding(layoutInflater, parent)
                )
            }

            OverviewViewType.EOT_PROMO_SLIDER.viewType -> {
                EotPromoSliderViewHolder(
                    EotPromoSliderViewHolder.createBinding(layoutInflater, parent),
                    pageState
                )
            }

            OverviewViewType.EOT_DREAM_TEAM.viewType -> {
                EotDreamTeamViewHolder(
                    EotDreamTeamViewHolder.createBinding(layoutInflater, parent)
                )
            }

            else -> {
                // Any view type without a branch falls through to a blank row instead of throwing.
                // The view is inflated with attachToParent set to false because RecyclerView adds
                // the item view to the parent itself.
                val binding = EurofantasyItemRowEmptyLayoutBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                // This branch returns straight from the function, so the empty holder skips the
                // cast at the end.
                return EmptyOverviewCardViewHolder(binding)
            }
        }

        // Because of generic type erasure, this cast is not checked at runtime.
        return viewHolder as BaseCardsViewHolder<Card> // every overview card view holder binds Card items
    }

    override fun onViewRecycled(holder: BaseCardsViewHolder<Card>) {
        // super runs first, and then the holder can clear whatever it holds from its last card
        // before it waits in the pool for a new bind.
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    companion object {
        /**
         * Used as the log tag for the detach logging.
         */
        private const val TAG = "OverviewCardsAdapter"
    }
}
