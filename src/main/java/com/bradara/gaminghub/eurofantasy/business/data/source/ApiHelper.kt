package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

/**
 * The game's feeds (config, constraints, compositions, fixtures, players, translations) as
 * domain models; each url is relative to the game's base address.
 */
interface ApiHelper {
    suspend fun getCompositions(url: String): List<Composition>?
    suspend fun getConfiguration(): Config?
    suspend fun getConstraints(url: String): Constraints?
    suspend fun getFixtures(url: String): List<Fixture>?
    suspend fun getPlayers(url: String): List<Player>?
    suspend fun getTranslations(url: String): Map<String, String>?
}
