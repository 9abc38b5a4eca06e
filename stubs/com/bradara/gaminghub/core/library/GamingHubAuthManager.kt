// Stands in for the gaming hub host library's sign-in (com.bradara.gaminghub.core.library.GamingHubAuthManager):
// the host library is outside code that no registry serves. It hands on to the app's own gaming hub sign-in
// (com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager, whose user and token the hub keeps in its
// preferences): signed in while the hub holds a user who is not anonymous; before the hub is set up, signed out.
package com.bradara.gaminghub.core.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradara.gaminghub.core.library.model.Token
import com.bradara.gaminghub.core.library.model.User
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager as HubAuth

object GamingHubAuthManager {

    private fun hubUser() = if (HubAuth.sp == null) null else HubAuth.getUser(false)

    @JvmStatic
    fun getToken(): LiveData<Token> {
        val token = if (HubAuth.sp == null) null else HubAuth.getToken(false, false)
        return token?.let { MutableLiveData(Token(it.accessToken)) } ?: MutableLiveData()
    }

    @JvmStatic
    fun getUser(): LiveData<User> = hubUser()?.let {
        MutableLiveData(User(it.id.toString(), null, it.anonymous, it.refId, null, null, null, null, User.Avatar(it.avatar?.url)))
    } ?: MutableLiveData()

    @JvmStatic
    fun isLoggedIn(): Boolean = hubUser()?.anonymous == false

    @JvmStatic
    fun logout() {
        if (HubAuth.sp != null) {
            HubAuth.setToken(null)
            HubAuth.setUser(null)
        }
    }

    /** A fresh token for the signed-in user: the one the hub holds (the hub refreshes it itself). */
    @JvmStatic
    suspend fun refreshToken(): Token? = getToken().value
}
