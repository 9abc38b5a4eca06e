/*
 * Holds the reporter header layout along with the image loaders and star icon resource that the
 * comment container assigns while binding. releaseImages cleans each loader off its image view and
 * forgets it, so a later bind starts without stale images.
 */
package com.bradara.android.core.component.ui.liveblog.reporter.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.component.ui.databinding.MatchReporterHeaderViewBinding
import com.bradara.android.core.component.ui.imageloader.ImageLoader

class MatchReporterHeaderView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    var imageLoader: ImageLoader? = null
    var clubLogoLoader: ImageLoader? = null
    var starIconRes: Int? = null

    val binding = MatchReporterHeaderViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun releaseImages() {
        imageLoader?.cleanup(binding.image)
        imageLoader = null
        clubLogoLoader?.cleanup(binding.clubLogo)
        clubLogoLoader = null
    }

    fun setStarReporterIcon(@DrawableRes iconRes: Int?) {
        // A null argument leaves the current icon in place, so this can only set or replace the
        // icon, never clear it.
        iconRes?.also { starIconRes = it }
    }
}
