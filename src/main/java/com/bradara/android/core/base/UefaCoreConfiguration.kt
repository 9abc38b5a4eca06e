package com.bradara.android.core.base

import com.bradara.android.core.helper.MembershipManager

/**
 * The one configuration of the core library: what the app hands to the shared screens and modules.
 */
class UefaCoreConfiguration private constructor() {

    /**
     * The sign-in of the app, if it has one. While it is null the modules that need it report that it is missing.
     */
    var memberShipManager: MembershipManager? = null

    companion object {
        private val instance = UefaCoreConfiguration()

        @JvmStatic
        fun get(): UefaCoreConfiguration = instance
    }
}
