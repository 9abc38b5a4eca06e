/*
 * Sizes feature card views in pixels and switches between a compact and a regular layout based on
 * screen width. isSmallSizeDevice compares the display width against MIN_FEATURE_CARD_WIDTH.
 * applyFeatureCardBackgroundImageSize uses that result to pick the background image's width and
 * margins. applyFeatureCardTextSize sets fixed padding, full width and text appearances on the
 * title and subtitle, and makes the jersey image square, whatever the screen size.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

import android.content.res.Resources
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemTeamViewPlayerViewBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.common.viewHeight
import com.bradara.gaminghub.eurofantasy.framework.ui.common.viewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView

/**
 * Feature Card Player View relative size definitions
 */
internal val MIN_FEATURE_CARD_WIDTH = 360.px

internal fun ImageView.applyFeatureCardBackgroundImageSize() {
    // Both branches keep the height at 150; they differ only in width (200 versus 240) and in
    // margins.
    if (isSmallSizeDevice()) {
        this.viewWidth = 200.px
        this.viewHeight = 150.px
        this.updateMargin(
            50.px, bottom = (-40).px
        )
    } else {
        this.viewWidth = 240.px
        this.viewHeight = 150.px
        this.updateMargin(35.px, bottom = (-55).px)
    }
}


internal fun EurofantasyItemTeamViewPlayerViewBinding.applyFeatureCardTextSize() {


    val jerseySize = 54.px
    val finalSpace = 4.px
    val extraSpace = 2.px

    txtTitle.apply {
        setPadding(finalSpace, finalSpace, finalSpace, finalSpace)
        viewWidth = MATCH_PARENT
        setTextAppearance(R.style.eurofantasy_FantasyTheme_FeatureCard_PlayerView_TitleTextAppearance)
    }

    txtSubtitle.apply {
        // The top padding uses extraSpace rather than finalSpace, so the subtitle sits closer to
        // the title than the other edges.
        setPadding(finalSpace, extraSpace, finalSpace, finalSpace)
        viewWidth = MATCH_PARENT
        setTextAppearance(R.style.eurofantasy_FantasyTheme_FeatureCard_PlayerView_SubTitleTextAppearance)
    }
    ivJersey.apply {
        viewWidth = jerseySize
        viewHeight = jerseySize
    }
}


/**
 * Reads the system display metrics, not an activity's window, so the width covers the full
 * display.
 */
internal fun isSmallSizeDevice(): Boolean =
    Resources.getSystem().displayMetrics.widthPixels < MIN_FEATURE_CARD_WIDTH
