package com.bradara.android.core.component.eidosliveblog.matchevent.bold

import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldView
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldViewModel
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.Theme

/**
 * Holds a key match event's view with what each bind needs: the theme, the feedback callbacks (the post id and the
 * user's new choice) and the environment.
 */
class MatchEventBoldViewHolder(
    val view: MatchEventBoldView,
    val theme: Theme,
    val onPostLikedButtonClick: (postId: String, state: LikeDislikeButtonData.State) -> Unit,
    val onPostDislikedButtonClick: (postId: String, state: LikeDislikeButtonData.State) -> Unit,
    val environment: Environment
) : RecyclerView.ViewHolder(view) {

    fun bind(model: MatchEventBoldViewModel) {
        view.bindView(
            model,
            theme,
            { postId, state, _ -> onPostLikedButtonClick(postId, state) },
            onPostDislikedButtonClick,
            environment
        )
    }
}
