package com.bradara.android.core.ui.login

import android.view.View
import com.bradara.android.core.base.UefaCoreConfiguration
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object LoginPromotionCardVisibilityPublisher {

    /**
     * This holds the last published visibility. New subscribers get it right after the login-based
     * initial value.
     */
    private val visibilitySubject = BehaviorSubject.create<Int>()

    /**
     * Determines the card's external visibility. This should control whether the
     * card can be displayed or not, not the card's content. Whenever a new
     * subscriber is attached, an initial value based on the login status is
     * published first.
     *
     * @return the card visibility observable
     */
    @JvmStatic
    fun cardVisibilityObservable(): Observable<Int> {
        // This is read at subscribe time. It is VISIBLE only when a login manager reports logged
        // out, and GONE when there is no provider.
        val initialValue =
                if (UefaCoreConfiguration.get().loginManagerProvider?.isUserLogged == false) View.VISIBLE else View.GONE
        // distinctUntilChanged runs before startWith, so the initial value can be followed by an
        // equal one.
        return visibilitySubject.distinctUntilChanged()
                .startWith(initialValue)
    }

    /**
     * Propagates any change to the card visibility.
     *
     * @param visibility the visibility to publish
     */
    @JvmStatic
    fun publishCardVisibility(visibility: Int) {
        visibilitySubject.onNext(visibility)
    }
}
