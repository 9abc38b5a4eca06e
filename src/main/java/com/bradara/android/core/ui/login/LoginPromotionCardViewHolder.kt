package com.bradara.android.core.ui.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.bradara.android.core.R
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder

class LoginPromotionCardViewHolder(itemView: View) : FeedItemTeaserCardViewHolder(itemView) {

    companion object {

        /**
         * Creates a new view holder of data for the given parent view group.
         */
        @JvmStatic
        fun create(parent: ViewGroup): LoginPromotionCardViewHolder {
            // attachToRoot is false, so the view comes back unattached and the caller adds it to
            // parent.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_login_promotion, parent, false)
            return LoginPromotionCardViewHolder(view)
        }
    }

    override fun displayFeedItemTeaser(feedItemTeaser: FeedItemTeaser) {
        // The card has static content; there is nothing to bind
    }

    init {
        // Close publishes GONE. The state manager treats that as dismissed and emits GONE for the
        // card.
        itemView.findViewById<Button>(R.id.card_login_promotion_btn_close)!!.setOnClickListener {
            LoginPromotionCardVisibilityPublisher.publishCardVisibility(View.GONE)
        }
    }
}
