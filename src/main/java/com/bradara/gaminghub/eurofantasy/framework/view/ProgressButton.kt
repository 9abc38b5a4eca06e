package com.bradara.gaminghub.eurofantasy.framework.view

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/**
 * While [show], the button's icon is a spinning progress indicator; else its [iconRes] (none for 0).
 * The label is [text] either way.
 */
fun MaterialButton.setShowProgress(show: Boolean, text: String, @DrawableRes iconRes: Int) {
    this.text = text
    icon = if (show) {
        IndeterminateDrawable.createCircularDrawable(context, CircularProgressIndicatorSpec(context, null))
    } else if (iconRes != 0) {
        ContextCompat.getDrawable(context, iconRes)
    } else {
        null
    }
}
