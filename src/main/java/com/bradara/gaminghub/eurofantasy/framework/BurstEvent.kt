package com.bradara.gaminghub.eurofantasy.framework

/** What made the game's data refresh ([Success]), or that the refresh failed. */
sealed class BurstEvent {
    data class Success(val type: BurstType) : BurstEvent()

    object Failed : BurstEvent()

    /** Stored values of the user or the game that changed. */
    sealed class KeyValueUpdate : BurstEvent() {
        object SharpUserDetail : KeyValueUpdate()
        object FantasyUserDetail : KeyValueUpdate()
        object KeyMappedValue : KeyValueUpdate()
        object All : KeyValueUpdate()
    }
}

/** A refresh asked by the user (pull to refresh) or by a new game state (the mixed feed). */
enum class BurstType {
    PULL_TO_REFRESH,
    MIXED
}
