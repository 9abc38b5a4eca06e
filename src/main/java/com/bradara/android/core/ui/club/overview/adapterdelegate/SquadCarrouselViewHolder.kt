package com.bradara.android.core.ui.club.overview.adapterdelegate

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/** Holds the squad carousel's [ComposeView]; its content is set on each bind. */
internal class SquadCarrouselViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
