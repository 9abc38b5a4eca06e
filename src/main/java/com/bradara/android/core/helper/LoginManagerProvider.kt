package com.bradara.android.core.helper

import io.reactivex.Observable

/**
 * The user's sign-in state as the core's cards read it.
 */
interface LoginManagerProvider {

    val isUserLogged: Boolean

    /** Emits whether the user is signed in, on every change. */
    val loginStatusObservable: Observable<Boolean>
}
