package com.bradara.android.core.ui.moreorless

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds a more-or-less card in a list. */
class MoreOrLessCardViewHolder(view: View) : RecyclerView.ViewHolder(view)
