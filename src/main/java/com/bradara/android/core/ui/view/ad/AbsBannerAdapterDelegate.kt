package com.bradara.android.core.ui.view.ad

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.R
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

/**
 * Base of the delegates that show ad items (UefaAdViewModel) in a list. It passes pause, resume and destroy on to
 * every ad view it has created; subclasses choose the items they claim.
 */
abstract class AbsBannerAdapterDelegate : AbsListItemAdapterDelegate<UefaAdViewModel, Any, AdViewHolder>(),
    UefaAdView.Lifecycle {

    private val adViews = HashSet<UefaAdView>()

    override fun onCreateViewHolder(parent: ViewGroup): AdViewHolder {
        val adViewHolder = AdViewHolder.create(parent)
        val adView = adViewHolder.adView
        adViews.add(adView)

        val layoutParams = adView.layoutParams as RecyclerView.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        adView.layoutParams = layoutParams
        val padding = parent.context.resources.getDimensionPixelSize(R.dimen.base_padding_half)
        adView.setPadding(adView.paddingLeft, padding, adView.paddingRight, padding)
        return adViewHolder
    }

    override fun onPause() {
        adViews.forEach { it.onPause() }
    }

    override fun onResume() {
        adViews.forEach { it.onResume() }
    }

    override fun onDestroyView() {
        adViews.forEach { it.onDestroyView() }
    }
}
