package com.bradara.gaminghub.core.library

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradara.gaminghub.core.library.model.Token
import com.bradara.gaminghub.core.library.model.User

/**
 * The hub's sign-in: the user whom the host app has signed in and his access token, which the games read and follow.
 * A guest has none.
 */
object GamingHubAuthManager {

    private val user = MutableLiveData<User>()
    private val token = MutableLiveData<Token>()

    @JvmStatic
    fun getToken(): LiveData<Token> = token

    @JvmStatic
    fun getUser(): LiveData<User> = user

    @JvmStatic
    fun isLoggedIn(): Boolean = user.value?.anonymous == false

    /** The host has signed [signedIn] in, with his [accessToken]. */
    @JvmStatic
    fun login(signedIn: User, accessToken: Token) = set(signedIn, accessToken)

    /** The user and his token go: a guest again. */
    @JvmStatic
    fun logout() = set(null, null)

    /** A fresh token for the signed-in user: the host hands on each new one ([login]). */
    @JvmStatic
    suspend fun refreshToken(): Token? = token.value

    private fun set(signedIn: User?, accessToken: Token?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            token.value = accessToken
            user.value = signedIn
        } else {
            token.postValue(accessToken)
            user.postValue(signedIn)
        }
    }
}
