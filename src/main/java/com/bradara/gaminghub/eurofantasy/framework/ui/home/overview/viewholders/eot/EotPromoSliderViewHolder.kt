/*
 * Shows a titled horizontal slider of promo cards and keeps its horizontal scroll offset in the
 * shared page state so the position survives recycling. load casts the card, sets the title and
 * submits the slides to an adapter that is created once and then reused. It then launches a
 * main-thread coroutine that waits for the list to be posted, scrolls back to the saved offset and
 * attaches the listener that keeps that offset up to date. onRecycled cancels any pending restore
 * and detaches the listener.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.eot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.overview.EotSliderUiModel
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvPromoCardBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvEotPromoBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.post
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewPageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class EotPromoSliderViewHolder(
    private val binding: EurofantasyLayoutOvEotPromoBinding,
    private val overviewPageState: OverviewPageState
) : BaseCardsViewHolder<Card>(binding.root) {

    companion object {
        fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): EurofantasyLayoutOvEotPromoBinding {
            return EurofantasyLayoutOvEotPromoBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Main.immediate runs a launch started on the main thread at once, up to its first suspension.
     * Only the children are cancelled on recycle, so the scope stays usable for later binds.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The running sum of dx is the offset from the start. For example, scrolls of 120 and
            // then -40 leave 80.
            overviewPageState.eotPromoBannerScrollX += dx
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        // Stops a pending restore from scrolling the list or attaching the listener after the
        // holder has been recycled.
        coroutineScope.coroutineContext.cancelChildren()
        binding.rvPromoCards.removeOnScrollListener(scrollListener)
    }

    override fun load(data: Card) {
        // Throws ClassCastException if any other Card subtype is passed.
        val eotSlider = (data as Card.EotPromoSlider)
        binding.apply {
            tvStatsCarouselTitle.text = eotSlider.title
        }
        bindAdapter(eotSlider)
    }

     private fun bindAdapter(eotSlider: Card.EotPromoSlider) {
         // The adapter is built only on the first bind. Later binds reuse it, so submitList diffs
         // the new slides against the previous ones.
         val adapter = if (binding.rvPromoCards.adapter == null) {
             val eotSliderAdapter = SimpleListAdapter(
                 inflate = EurofantasyItemOvPromoCardBinding::inflate,
                 comparator = eotSliderUiModelComparator,
                 onBind = { _, binding, data: EotSliderUiModel ->
                     binding.ivPromoImage.load(data.imageUrl)
                     binding.tvTitle.text = data.title
                     binding.tvDescription.text = data.desc
                 },
                 onItemClick = { }
             )
             binding.rvPromoCards.adapter = eotSliderAdapter
             eotSliderAdapter
         } else {
             // The cast holds only because this method is the only place that sets the adapter.
             binding.rvPromoCards.adapter as SimpleListAdapter<*, EotSliderUiModel>
         }
         adapter.submitList(eotSlider.sliderData)
         restoreScrollStateAndAttachScrollListener()
    }

    private fun restoreScrollStateAndAttachScrollListener() {
        Logger.i("restoreScrollStateAndAttachScrollListener:before post")
        coroutineScope.launch {
            Logger.i("restoreScrollStateAndAttachScrollListener:post")
            // Wait until the list has been laid out before restoring the scroll offset
            binding.rvPromoCards.post()
            // Detaching here prevents a duplicate listener when binds repeat. It also keeps the
            // scrollBy below from being added to the saved offset a second time.
            binding.rvPromoCards.removeOnScrollListener(scrollListener)
            val layoutManager = binding.rvPromoCards.layoutManager as LinearLayoutManager
            Logger.i("restoreScrollStateAndAttachScrollListener:visible ${layoutManager.findFirstCompletelyVisibleItemPosition()}")
            // Restores only when the first item is fully visible, meaning the list sits at its
            // start. If the list is already scrolled, adding the saved offset again would
            // overshoot.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                Logger.i("restoreScrollStateAndAttachScrollListener: ${overviewPageState.eotPromoBannerScrollX}")
                binding.rvPromoCards.scrollBy(overviewPageState.eotPromoBannerScrollX, 0)
            }
            binding.rvPromoCards.addOnScrollListener(scrollListener)
        }
    }

}

/** The promo slides, matched by their image. */
val eotSliderUiModelComparator = object : DiffUtil.ItemCallback<EotSliderUiModel>() {
    // Slides with the same image URL count as the same item, even if their title or description
    // differs.
    override fun areItemsTheSame(oldItem: EotSliderUiModel, newItem: EotSliderUiModel) = oldItem.imageUrl == newItem.imageUrl

    // Contents are compared with equals, so any changed field triggers a rebind.
    override fun areContentsTheSame(oldItem: EotSliderUiModel, newItem: EotSliderUiModel) = oldItem == newItem
}
