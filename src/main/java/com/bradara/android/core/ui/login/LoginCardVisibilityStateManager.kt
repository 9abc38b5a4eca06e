package com.bradara.android.core.ui.login

import android.view.View
import com.bradara.android.core.base.UefaCoreConfiguration
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

object LoginCardVisibilityStateManager {

    /**
     * Only the combiner in cardVisibilityObservable sets this, so it stays false until that stream
     * emits.
     */
    private var isCardDismissed = false

    /**
     * Determines whether the Login Promotion card should be displayed.
     *
     * @return true iff the user is not logged and the card has not been dismissed
     */
    @JvmStatic
    fun shouldDisplayCard(): Boolean {
        // Without a login manager the user is treated as logged in
        val isUserLogged = UefaCoreConfiguration.get().loginManagerProvider?.isUserLogged ?: true
        return !isCardDismissed && !isUserLogged
    }

    /**
     * Propagates any card visibility change.
     */
    @JvmStatic
    fun cardVisibilityObservable(): Observable<Int> {
        // With no login manager the card stays hidden, and publisher events are never observed.
        val loginChanges = UefaCoreConfiguration.get().loginManagerProvider?.loginStatusObservable
                ?: return Observable.just(View.GONE)
        val cardVisibilityChanges = LoginPromotionCardVisibilityPublisher.cardVisibilityObservable()
        var wasLoggedIn = false

        return Observable.combineLatest(cardVisibilityChanges, loginChanges,
                BiFunction { visibility: Int, isLoggedIn: Boolean ->
                    if (!isLoggedIn && !wasLoggedIn) {
                        isCardDismissed = visibility == View.GONE || visibility == View.INVISIBLE
                    }
                    wasLoggedIn = isLoggedIn
                    return@BiFunction if (isCardDismissed || isLoggedIn) View.GONE else View.VISIBLE
                })
    }
}
