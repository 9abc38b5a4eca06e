package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import android.view.View

/**
 * One click listener for the starting eleven's views, told apart by [id]: 0 the confirm button,
 * 1 the tip, 2 the filter capsule, 3 the toolbar's navigation icon.
 */
class Playing11ClickListener(private val fragment: Playing11Fragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> Playing11FragmentSetListeners.onConfirmClick(fragment, view)
            1 -> Playing11FragmentSetListeners.onTooltipClick(fragment, view)
            2 -> Playing11FragmentSetListeners.onFilterClick(fragment, view)
            3 -> Playing11FragmentSetupToolbar.onNavigationClick(fragment, view)
        }
    }
}
