/*
 * A text view that shows an editor's pick label on a solid background colour. bind takes the text
 * and the colour resource from the model.
 */
package com.bradara.android.core.component.ui.editorspick

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * The "editor's pick" label of a card: a short text on a coloured box.
 */
class EditorsPickLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The colour resource is resolved through the view's context, and setBackgroundColor replaces
     * any background the view had, including one set in XML.
     */
    fun setBoxBackgroundResource(@ColorRes colorId: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    fun bind(viewModel: EditorsPickLabelViewModel) {
        text = viewModel.label()
        setBoxBackgroundResource(viewModel.labelBoxColor())
    }
}
