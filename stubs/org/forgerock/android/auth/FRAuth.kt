// Stand-in for the ForgeRock Android SDK's FRAuth (org.forgerock:forgerock-auth, not served): keeps the options it is
// started with, the server that FRUser signs in to.
package org.forgerock.android.auth

import android.content.Context

object FRAuth {
    var options: FROptions? = null
        private set

    @JvmStatic
    fun start(context: Context, options: FROptions?) {
        this.options = options
    }
}
