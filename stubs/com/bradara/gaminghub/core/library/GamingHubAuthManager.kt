// Stands in for the gaming hub host library's sign-in (com.bradara.gaminghub.core.library.GamingHubAuthManager):
// the host library is outside code that no registry serves. Always signed out: no token and no user is ever given.
package com.bradara.gaminghub.core.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradara.gaminghub.core.library.model.Token
import com.bradara.gaminghub.core.library.model.User

object GamingHubAuthManager {
    private val token = MutableLiveData<Token>()
    private val user = MutableLiveData<User>()

    @JvmStatic
    fun getToken(): LiveData<Token> = token

    @JvmStatic
    fun getUser(): LiveData<User> = user

    @JvmStatic
    fun isLoggedIn(): Boolean = false

    @JvmStatic
    fun logout() {}

    /** A fresh token for the signed-in user: none, no one is signed in. */
    @JvmStatic
    suspend fun refreshToken(): Token? = null
}
