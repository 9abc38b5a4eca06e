/*
 * Inflates the login-promotion header layout into a flat, transparent card with slightly rounded
 * corners. All three constructors repeat the same inflate and styling steps, so the card looks the
 * same whether it is created in code or from XML.
 */
package com.bradara.android.core.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bradara.android.core.R
import com.bradara.android.core.helper.UiHelper

class ProfileLoginPromotionView : CardView {

    constructor(context: Context) : super(context) {
        // Passing true attaches the inflated layout straight to this card as its child.
        LayoutInflater.from(context).inflate(R.layout.view_profile_header_login, this, true)

        // A 2dp corner radius, converted to pixels for the screen density.
        radius = UiHelper.dpToPx(2.0f)
        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // With elevation and maximum card elevation both zero, the card casts no shadow.
        elevation = 0f
        maxCardElevation = 0f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_profile_header_login, this, true)

        radius = UiHelper.dpToPx(2.0f)
        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        elevation = 0f
        maxCardElevation = 0f
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_profile_header_login, this, true)

        radius = UiHelper.dpToPx(2.0f)
        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        elevation = 0f
        maxCardElevation = 0f
    }
}
