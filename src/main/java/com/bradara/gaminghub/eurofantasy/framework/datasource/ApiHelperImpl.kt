/*
 * Fetches the game's feed data through FeedService and turns the raw entities into domain objects
 * with the injected mappers. Each call is wrapped in safeApiCall on the IO dispatcher, and only a
 * ResultWrapper.Success is unpacked, through response.data.data?.value and a cast to the expected
 * entity type. Depending on the method, any other outcome becomes null or an empty collection. The
 * methods share no mutable state and can be called in any order.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.CompositionResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.TranslationResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ConfigEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.ConstraintsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.FixtureEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeedService
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ApiHelperImpl @Inject constructor(
	private val feedService: FeedService,
	private val constraintsEntityMapper: ConstraintsEntityMapper,
	private val configEntityMapper: ConfigEntityMapper,
	private val compositionEntityMapper: CompositionEntityMapper,
	private val fixtureEntityMapper: FixtureEntityMapper,
	private val playerEntityMapper: PlayerEntityMapper,
	@IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ApiHelper {

	override suspend fun getCompositions(url: String): List<Composition>? {

		// The return statements inside let and when are non-local, so they exit getCompositions
		// directly; the composition map's values are mapped in that map's iteration order.
		return safeApiCall(ioDispatcher) { feedService.getCompositions(url) }.let { response ->
			when (response) {
				is ResultWrapper.Success -> {
					response.data.data?.let {
						// A null value gives null through the nullable cast, but a non-null value
						// of another type throws ClassCastException here, outside safeApiCall's
						// wrapper.
						val compositionEntityResponse = it.value as CompositionResponse?
						return compositionEntityResponse?.composition?.values?.map { item ->
							compositionEntityMapper.toDomain(item)
						}
					}
				}
				else -> {}
			}
			// Reached when the call did not succeed or the payload was null, so null covers both
			// failure and absence.
			return null
		}
	}

	override suspend fun getConfiguration(): Config? {

		return safeApiCall(ioDispatcher) { feedService.getConfiguration() }.let { response ->
			when (response) {
				is ResultWrapper.Success -> {
					response.data.data?.let {
						// Same unpacking as getCompositions: a missing payload or a null entity
						// falls through to the null return below.
						val configEntity = it.value as ConfigEntity?
						configEntity?.let {
							return configEntityMapper.toDomain(it)
						}
					}
				}
				else -> {}
			}
			return null
		}
	}

	override suspend fun getConstraints(url: String): Constraints? {

		return safeApiCall(ioDispatcher) { feedService.getConstraints(url) }.let { response ->
			when (response) {
				is ResultWrapper.Success -> {
					response.data.data?.let {
						// The nullable cast again lets a null value reach the null return instead
						// of the mapper.
						val constraintsEntity = it.value as ConstraintsEntity?
						constraintsEntity?.let {
							return constraintsEntityMapper.toDomain(it)
						}
					}
				}
				else -> {}
			}
			return null
		}
	}

	override suspend fun getFixtures(url: String): List<Fixture>? {

		return safeApiCall(ioDispatcher) { feedService.getFixtures(url) }.let { response ->
			return when (response) {
				is ResultWrapper.Success -> {
					// The cast to a generic list cannot check element types at runtime, so a
					// mismatched element would only fail inside fixtureEntityMapper.
					val fixtureEntities = response.data.data?.value as List<FixtureEntity>?
					(fixtureEntities ?: listOf()).map { item ->
						fixtureEntityMapper.toDomain(item)
					}
				}
				else -> {
					// Unlike most other methods, failure here yields an empty list, so callers
					// cannot tell a failed request from a round with no fixtures.
					listOf()
				}
			}
		}
	}

	override suspend fun getPlayers(url: String): List<Player>? {

		return safeApiCall(ioDispatcher) { feedService.getPlayers(url) }.let { response ->
			if (response is ResultWrapper.Success) {
				// mapNotNull drops null entries, so a playerList of [a, null, b] produces two
				// players.
				response.data.data?.let { data ->
					val playerResponse = data.value as PlayerResponse?
					return playerResponse?.playerList?.mapNotNull { item ->
						item?.let { playerEntityMapper.toDomain(it) }
					}
				}

			}
			return null
		}
	}

	override suspend fun getTranslations(url: String): Map<String, String>? {

		return safeApiCall(ioDispatcher) { feedService.getTranslations(url) }.let { response ->
			return if (response is ResultWrapper.Success) {
				// The elvis operator also catches a null translation inside a non-null payload, so
				// a success always yields a map, and failure gives an empty HashMap; this method
				// therefore never returns null.
				response.data.data?.let { data ->
					val translationsResponse = data.value as TranslationResponse?
					translationsResponse?.translation

				} ?: emptyMap()
			} else HashMap()
		}
	}

	companion object {
		const val TAG = "SplashViewModel"
	}

}
