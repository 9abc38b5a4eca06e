/*
 * Builds, in code, the row that invites the user to add a followed team. It reuses the
 * followed-team row layout, swapping the name for a fixed label and the logo for a tinted add
 * icon. The holder then attaches the click listener through bind.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bradara.ucl.R

class AddFollowedTeamView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    init {
        LayoutInflater.from(context).inflate(R.layout.item_followed_team, this, true)
        // Set here because the view is created without a parent layout: full width, with the
        // height taken from the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.team_name)!!.setText(R.string.onboarding_add_teams)
        findViewById<TextView>(R.id.team_name)!!.setTextColor(ContextCompat.getColor(context, R.color.profile_action_color))

        findViewById<ImageView>(R.id.team_logo)!!.setImageResource(R.drawable.ic_profile_add_follow_team)
        // SRC_ATOP tints only the opaque pixels of the icon with the action colour, so the icon
        // matches the label text.
        findViewById<ImageView>(R.id.team_logo)!!.setColorFilter(ContextCompat.getColor(context, R.color.profile_action_color), PorterDuff.Mode.SRC_ATOP)

        val padding = context.resources.getDimensionPixelSize(R.dimen.base_padding_half)
        // Equal padding on every side shrinks the add icon inside the logo slot.
        findViewById<ImageView>(R.id.team_logo)!!.setPadding(padding, padding, padding, padding)
    }

    fun bind(onClickListener: View.OnClickListener) {
        setOnClickListener(onClickListener)
    }
}
