package com.bradara.ucl.di.openers

import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.navigation.Navigator
import javax.inject.Inject
import javax.inject.Provider

/** Home is the root of the app's screens: the navigator of the current activity goes back to it. */
class HomeOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : HomeOpener {
    override fun openHome() {
        navigator.get().navigateHome()
    }
}
