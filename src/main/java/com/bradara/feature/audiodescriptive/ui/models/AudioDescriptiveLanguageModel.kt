/*
 * Wraps a language option as a switcher item, exposing its id and title while returning null for
 * the icon, value and subtitle.
 */
package com.bradara.feature.audiodescriptive.ui.models

import com.bradara.android.core.component.ui.compose.switcher.SwitcherItem

data class AudioDescriptiveLanguageModel(
    val id: String,
    val title: String,
    val isSelected: Boolean
) : SwitcherItem<AudioDescriptiveLanguageModel> {
    override fun iconRes() = null
    override fun value() = null
    override fun itemId() = id
    override fun itemTitle() = title
    override fun subtitle() = null
}
