/*
 * Wraps a lambda in OnSingleClickListener, so fast repeat clicks on the view are ignored.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import android.view.View

fun View.setOnSingleClickListener(singleClick: (View?) -> Unit) {
    setOnClickListener(
        object : OnSingleClickListener() {
            override fun onSingleClick(clickedView: View?) {
                singleClick(clickedView)
            }
        },
    )
}
