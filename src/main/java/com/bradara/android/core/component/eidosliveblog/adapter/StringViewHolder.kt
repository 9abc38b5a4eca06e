package com.bradara.android.core.component.eidosliveblog.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the platform one-line text row of the fallback delegate.
 */
class StringViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
