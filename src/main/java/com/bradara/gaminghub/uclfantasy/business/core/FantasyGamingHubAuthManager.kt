/*
 * Exposes GamingHubAuthManager's login check, logout, user and token through a companion object,
 * so no instance is needed. The user and token LiveData are turned into a fresh Flow with asFlow
 * on each property access.
 */
package com.bradara.gaminghub.uclfantasy.business.core

import androidx.lifecycle.asFlow
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.core.library.model.Token
import com.bradara.gaminghub.core.library.model.User
import kotlinx.coroutines.flow.Flow

class FantasyGamingHubAuthManager {
    companion object {
        fun isLoggedIn() = GamingHubAuthManager.isLoggedIn()

        fun logout() = GamingHubAuthManager.logout()

        val user: Flow<User> get() = GamingHubAuthManager.getUser().asFlow()

        val token: Flow<Token> get() = GamingHubAuthManager.getToken().asFlow()
    }
}
