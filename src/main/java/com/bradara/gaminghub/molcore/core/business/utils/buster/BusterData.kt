package com.bradara.gaminghub.molcore.core.business.utils.buster

/**
 * Cache busters of the game API: each endpoint path has a value that is renewed when its cached answers must not be
 * served again.
 */
object BusterData {
    enum class BurstEndpointPaths { GAME_PLAY }

    /** The paths that a kind of change makes stale. */
    val BURST_PATH: Map<BurstEndpointPaths, List<String>> = mapOf(
        BurstEndpointPaths.GAME_PLAY to listOf(GetEndpointPath.MOL_GAME),
    )

    private val busters = mutableMapOf<String, String>()

    @Synchronized
    fun refreshBuster(path: String) {
        busters[path] = System.currentTimeMillis().toString()
    }
}
