/*
 * Shows a card's title text. The layout is inflated into this view once, at construction. After
 * that, bind takes the text from a view model and setText takes it from a string resource;
 * whichever runs last sets the text.
 */
package com.bradara.android.core.component.ui.card.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.databinding.CardTitleViewBinding

/**
 * The title row of a card: its text above a divider (R.layout.card_title_view, merged into this
 * layout).
 */
class CardTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as the parent attaches the layout's views to it.
     */
    private val binding = CardTitleViewBinding.inflate(LayoutInflater.from(context), this)

    fun bind(viewModel: CardTitleViewModel) {
        binding.titleView.text = viewModel.title()
    }

    fun setText(@StringRes text: Int) {
        binding.titleView.setText(text)
    }
}
