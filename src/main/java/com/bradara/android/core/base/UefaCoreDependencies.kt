/*
 * Hilt generates this interface's implementation from the singleton component; core code that Hilt
 * does not inject reaches these objects through it.
 */
package com.bradara.android.core.base

import com.bradara.android.core.component.ui.compose.player.PlayerNavigator
import com.bradara.feature.core.navigation.ArticleDetailOpener
import com.bradara.feature.core.navigation.LoginManagerProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app's objects that the core's code reaches through [UefaCoreConfiguration.dependencies]. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UefaCoreDependencies {
    /**
     * This ArticleDetailOpener is the feature.core.navigation type, not the helper type
     * UefaCoreConfiguration holds.
     */
    fun articleDetailOpener(): ArticleDetailOpener
    fun playerNavigator(): PlayerNavigator
    fun rsRepository(): com.bradara.feature.core.remotesettings.api.RSRepository
    /**
     * Likewise the feature.core.navigation type, not the configuration's helper
     * LoginManagerProvider.
     */
    fun loginManagerProvider(): LoginManagerProvider
}
