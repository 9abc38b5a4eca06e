package com.bradara.android.core.ui.club.overview.adapterdelegate

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser

/** A tap on the squad carousel's title: hands [onClick] a TEAM_SQUAD item (the whole squad is asked for). */
internal class SquadOpenOnClick(private val onClick: ((FeedItemTeaser) -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(FeedItemTeaser().apply { type = FeedItemTeaser.Type.TEAM_SQUAD })
    }
}
