package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

/**
 * Shared no-op `() -> Unit` used as a default click callback of the league dashboard.
 */
@Suppress("ObjectPropertyNaming")
private object NoOpClick : () -> Unit {
    /**
     * Does nothing, so one shared instance can serve every unset click.
     */
    override fun invoke() {}
}
