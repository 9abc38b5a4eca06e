/*
 * Inflates the commentary layout into this ConstraintLayout and exposes its binding. The comment
 * container then sets the text, movement method and top margin of the binding's text item itself.
 */
package com.bradara.android.core.component.ui.liveblog.reporter.commentary

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.MatchReporterCommentaryViewBinding

@SuppressLint("ViewConstructor")
class MatchReporterCommentaryView(context: Context) : ConstraintLayout(context) {

    val binding: MatchReporterCommentaryViewBinding

    init {
        inflate(context, R.layout.match_reporter_commentary_view, this)

        // Binding comes after inflate because it looks up views that inflate has just attached to
        // this layout.
        binding = MatchReporterCommentaryViewBinding.bind(this)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
