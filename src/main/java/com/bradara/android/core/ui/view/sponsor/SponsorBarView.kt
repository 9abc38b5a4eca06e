/*
 * Shows a sponsor bar: setSponsor loads the view model's logo into the logo view, sets the sponsor
 * name text and color, and paints the whole bar with the background color.
 */
package com.bradara.android.core.ui.view.sponsor

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.squareup.picasso.RequestCreator
import com.bradara.android.core.databinding.SponsorBarLayoutBinding
import com.bradara.android.core.picasso.PicassoProvider

open class SponsorBarView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Inflated into this layout on first access, so the child views are added when setSponsor
     * first runs.
     */
    private val binding: SponsorBarLayoutBinding by lazy {
        SponsorBarLayoutBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    fun setSponsor(viewModel: SponsorBarViewModel){
        val logoUrl = viewModel.logoUrl
        // A null or empty URL skips the load and leaves the logo view as it was; fit and
        // centerInside scale the image to the view's bounds without cropping.
        if(!TextUtils.isEmpty(logoUrl)){
            val creator: RequestCreator = PicassoProvider.with(context).load(logoUrl).noPlaceholder()
            creator.fit()
            creator.centerInside()
            creator.into(binding.logo, null)
        }

        binding.sponsorName.text = viewModel.title
        binding.sponsorName.setTextColor(viewModel.titleColor)
        setBackgroundColor(viewModel.backgroundColor)
    }
}
