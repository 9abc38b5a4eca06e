/*
 * Wraps the core library's auth manager in a companion: token and user reads adapt its LiveData to
 * Flow, while login status and logout pass straight through.
 */
package com.bradara.gaminghub.eurofantasy.business.ghcore

import androidx.lifecycle.asFlow

import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.core.library.model.Token
import com.bradara.gaminghub.core.library.model.User

import kotlinx.coroutines.flow.Flow

class FantasyGamingHubAuthManager {
  companion object {
    /**
     * Builds a new Flow on every read, so each collector gets its own adapter.
     */
    val token: Flow<Token>
      get() = GamingHubAuthManager.getToken().asFlow()

    val user: Flow<User>
      get() = GamingHubAuthManager.getUser().asFlow()

    val isLoggedIn: Boolean
      get() = GamingHubAuthManager.isLoggedIn()

    fun logout() {
      GamingHubAuthManager.logout()
    }
  }
}
