/*
 * Keeps the LiveblogSummaryView as a typed property, so binding code reaches its bindings without
 * casting itemView.
 */
package com.bradara.android.core.component.eidosliveblog.summary

import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.ui.liveblog.summary.LiveblogSummaryView

class LiveblogSummaryViewHolder(val view: LiveblogSummaryView) : RecyclerView.ViewHolder(view) {

  companion object

}
