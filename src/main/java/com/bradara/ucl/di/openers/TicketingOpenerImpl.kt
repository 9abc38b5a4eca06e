/*
 * Wires the ticketing opener into Hilt's singleton component; each open creates a ticketing
 * Compose fragment for the given competition and pushes it through the navigator.
 */
package com.bradara.ucl.di.openers

import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.ticketing.TicketingOpener
import com.bradara.ucl.ui.ticketing.TicketingComposeFragment
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Provider

/** The ticketing screen opens over the current screen (back returns to it). */
class TicketingOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : TicketingOpener {
    override fun open(competitionId: String?) {
        // The competition id, null included, goes to newInstance unchanged; this class applies no
        // default.
        navigator.get().openFragment(TicketingComposeFragment.newInstance(competitionId), true, true)
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class TicketingOpenerModule {
    @Binds
    abstract fun ticketingOpener(impl: TicketingOpenerImpl): TicketingOpener
}
