/*
 * Events for clearing locally held data, with a no-op event.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui

sealed class FantasyClearLocalEvent {
    object ClearCacheDataEvent: FantasyClearLocalEvent()
    object EmptyEvent : FantasyClearLocalEvent()
}
