package com.bradara.gaminghub.bracket.core

import androidx.lifecycle.LiveData
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.core.library.model.User

/** The bracket library's view of its host: the signed-in user (none for a guest) and the host's sign-in. */
object Framework {
    val user: LiveData<User> get() = GamingHubAuthManager.getUser()

    fun login(gameId: String) = GamingHub.login(gameId)
}
