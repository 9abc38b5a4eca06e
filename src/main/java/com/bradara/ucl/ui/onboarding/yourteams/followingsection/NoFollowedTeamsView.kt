/*
 * Empty-state view that inflates its own layout into itself and lets a caller attach a click
 * handler to the add-teams button.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.ucl.R

class NoFollowedTeamsView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // attachToRoot true places the inflated content directly under this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.item_no_followed_teams, this, true)

        // Set in code because the view is built without a parent, as in
        // NoFollowedTeamsViewHolder.create; full width fits the full-row grid span.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(onClickListener: View.OnClickListener) {
        // !! throws if the inflated layout has no btnAddTeams.
        findViewById<ImageView>(R.id.btnAddTeams)!!.setOnClickListener(onClickListener)
    }
}
