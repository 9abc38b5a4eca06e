/*
 * Shows a match event's minute and, when present, its extra minute in two text views inflated from
 * a layout. The constructor inflates the layout and wires the views; bind then copies a minute
 * model into them and can be called again for a new model.
 */
package com.bradara.android.core.component.ui.liveblog.matchevent.minute

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.MatchEventMinuteViewBinding

@StabilityInferred(parameters = 0)
class MatchEventMinuteView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding: MatchEventMinuteViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.match_event_minute_view, this)
        // Each required child is looked up by id, and a layout without it fails construction with
        // a NullPointerException naming the missing id.
        val extraMinute = ViewBindings.findChildViewById<TextView>(this, R.id.extra_minute)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.extra_minute)
            )
        val minute = ViewBindings.findChildViewById<TextView>(this, R.id.minute)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.minute)
            )
        binding = MatchEventMinuteViewBinding(this, extraMinute, minute)

        // Full width and wrapped height are applied only when no layout params are set yet.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    fun bind(model: MatchEventMinuteViewModel) {
        binding.minute.text = model.minute

        // The extra minute is shown only for a non-null value and hidden otherwise; visibility is
        // set on every call, so a reused view does not keep showing an earlier extra minute.
        model.extraMinute?.let { extraMinute ->
            binding.extraMinute.run {
                isVisible = true
                text = extraMinute
            }
        } ?: run {
            binding.extraMinute.isVisible = false
        }
    }
}
