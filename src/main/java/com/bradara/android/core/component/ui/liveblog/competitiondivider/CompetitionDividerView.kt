/*
 * Inflates the divider layout straight into this ConstraintLayout and sizes the view to span its
 * parent's full width while taking only the height its content needs.
 */
package com.bradara.android.core.component.ui.liveblog.competitiondivider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.CompetitionDividerViewBinding

class CompetitionDividerView(
    context: Context,
    attrs: AttributeSet?
 ) : ConstraintLayout(context, attrs) {

    init {
        // Passing this as the root attaches the inflated children directly to this view, so no
        // extra wrapper layout sits in between.
        LayoutInflater.from(context).inflate(R.layout.competition_divider_view, this)
        // Only verifies that the required views are present in the inflated layout
        CompetitionDividerViewBinding.bind(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
   }
}
