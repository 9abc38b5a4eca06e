/*
 * Lets a lambda act as a View's click handler, with the repeated-tap filtering of
 * OnSingleClickListener.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.views

import android.view.View

fun View.setOnSingleClickListener(singleClick: (v: View?) -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            singleClick(v)
        }
    })
}
