/*
 * Callback that fires once the adapter has been set up with its data.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.adapter

interface OnInitializeWithDataSetCallback {
    fun onInitialize()
}
