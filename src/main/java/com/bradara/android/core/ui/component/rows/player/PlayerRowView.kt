/*
 * Shows one player entry built from the player_row_view layout: a circular image, a name, a team
 * name and a value, with an optional divider and an optional tap that opens the player detail
 * screen. All three constructors inflate the layout into this view, set full width with wrapped
 * height, and give it a transparent background. bind reads every field from the model on each call
 * and sets both branches of the divider and click state. A recycled row therefore carries nothing
 * over from the player it showed before.
 */
package com.bradara.android.core.ui.component.rows.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bradara.android.core.R
import com.bradara.android.core.picasso.PicassoProvider
import com.bradara.android.core.ui.player.PlayerDetailFragment

class PlayerRowView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.player_row_view, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.player_row_view, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        LayoutInflater.from(context).inflate(R.layout.player_row_view, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    fun bind(item: PlayerRowViewModel) {
        // The image is fitted and centre-cropped to the view bounds, then clipped by the circle
        // transformation; the placeholder shows while it loads.
        PicassoProvider.with(context)
            .load(item.imageUrl())
            .fit()
            .centerCrop()
            .transform(PicassoProvider.CircleTransformation())
            .placeholder(R.drawable.placeholder_player)
            .into(findViewById<ImageView>(R.id.player_row_image))

        // The non-null assertions throw if the inflated layout lacks any of these ids.
        findViewById<TextView>(R.id.player_row_name)!!.apply {
            text = item.title()
        }

        findViewById<TextView>(R.id.player_row_team_name)!!.apply {
            text = item.subtitle()
        }

        findViewById<TextView>(R.id.player_row_value)!!.apply {
            text = item.number()
        }

        // Both branches set visibility explicitly, so a divider hidden for one item does not stay
        // hidden on a later item that wants it.
        if (item.showDivider()) {
            findViewById<View>(R.id.player_row_divider)!!.visibility = View.VISIBLE
        }
        else {
            findViewById<View>(R.id.player_row_divider)!!.visibility = View.GONE
        }

        // A listener is attached only for a clickable model with a usable id; for example,
        // clickable true with playerId " " fails the blank check and falls through to the else
        // branch.
        if (item.clickable() && !item.playerId().isNullOrBlank()) {
            setOnClickListener {
                PlayerDetailFragment.show(
                    it.context,
                    item.playerId(),
                    item.imageUrl())
            }
        }
        else {
            // recycled rows must not keep the listener of a previously bound player
            setOnClickListener(null)
        }
    }

}
