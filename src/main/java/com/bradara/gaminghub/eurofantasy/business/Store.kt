/*
 * Sets out app-wide session state: users, translations, constraints, config and sponsor data, plus
 * reactive flags for game, network and notification-card state, with an `init`/`clear` lifecycle.
 */
package com.bradara.gaminghub.eurofantasy.business

import com.bradara.gaminghub.core.library.model.User
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTranslations

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface Store {
    val coreUser: User?
    val user: com.bradara.gaminghub.eurofantasy.business.domain.User?
    val isEot: Boolean
    val constraints: Constraints?
    val translation: Map<String, String>
    val playerTranslations: PlayerViewTranslations
    val defaultTranslations: Map<String, String>
    val isGameLive: StateFlow<Boolean>
    val isNotificationCardVisible: Flow<Boolean>
    /**
     * These are exposed as mutable flows, so any holder of a `Store` can write them as well as
     * read them.
     */
    val currentMatchDayId: MutableStateFlow<Int>
    val isNetworkConnected: MutableStateFlow<Boolean>

    fun init()
    fun clear()
    fun getTranslation(
        key: String,
        default: () -> String = { (defaultTranslations[key] ?: "-").replace("\\n", "\n") }
    ): String
    var tourFtMdId: Int
    val sponsor: Sponsor?
    val config: Config?
    fun setNotificationCard(isVisible: Boolean)

    val composition: List<Composition>?
    val adUnitId: String?
}
