/*
 * Unit tests of two mapping methods on the transfer history view model, fed a hand-built
 * `TransferSummary`. The view model is wired by hand: a store over the rule's database and cache
 * data sources, shared preferences, and a proxy gameplay source that fails on any call. Only the
 * mappers run, so nothing is fetched. One test checks per-transfer points and pairing, and the
 * card's summed points and chip rounds, including the empty case.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.MDTransferSummary
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummary
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummaryPlayer
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetTransferSummary
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.InMemoryStoreImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The transfer history's rules: transfers beyond a match day's free ones cost four points each; the chips' rounds. */
@RunWith(RobolectricTestRunner::class)
class TransferHistoryRulesTest {

    /**
     * Supplies the `db` that the store's cache data sources read.
     */
    @get:Rule
    val local = FantasyLocalServerRule()

    /**
     * Builds the view model the way the app's wiring would, but from the local database.
     */
    private fun viewModel(): MVITransferHistoryViewModel {
        val app = RuntimeEnvironment.getApplication()
        // This dispatcher is handed only to the translations cache.
        val io = NetworkModule.provideIoDispatcher()
        // One preferences instance is shared by the store and the view model.
        val preferences = DataStoreManagerImpl(app, DataSerializerImpl())
        // Constraints mapper composed of its three sub-mappers.
        val constraints = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
        // The store needs config, translations, constraints and composition caches plus a network
        // tracker, all over `local.db`.
        val store = InMemoryStoreImpl(
            preferences, ConfigCacheDataSourceImpl(local.db, ConfigEntityMapper()), TranslationsCacheDataSourceImpl(local.db, io),
            ConstraintsCacheDataSourceImpl(local.db, constraints), CompositionCacheDataSourceImpl(local.db, CompositionEntityMapper()),
            NetworkStatusTracker(app)
        )
        // Dynamic proxy implementing `GameplayDataSource`: any method call throws.
        // `GetTransferSummary` needs a source, but the test must never reach it, so a fetch would
        // fail the test.
        val gameplay = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GameplayDataSource::class.java)) { _, _, _ ->
            error("the summary is handed in")
        } as GameplayDataSource
        // The view model gets the use case, the shared preferences and the store.
        return MVITransferHistoryViewModel(GetTransferSummary(gameplay), preferences, store)
    }

    /**
     * Summary player whose name is built from its id.
     */
    private fun player(id: String) = TransferSummaryPlayer(id, "Player $id")

    /**
     * Every match day built here has `deducted` 4, `total` 40 and `isUnlimited` 0. Only the day,
     * the in and out ids, the allowed count and the chip flags vary.
     */
    private fun matchDay(day: Int, ins: List<String>, outs: List<String>, allowed: Int, wildcard: Int = 0, limitless: Int = 0) =
        MDTransferSummary(
            deducted = 4, inPlayer = ins, isUnlimited = 0, limitless = limitless, matchDay = day, outPlayer = outs,
            playerIn = ins.map(::player), playerOut = outs.map(::player), total = 40, transfersAllowed = allowed, wildcard = wildcard
        )

    /**
     * No looper or server calls; the mappers are called directly.
     */
    @Test
    fun transfersBeyondTheFreeOnesCostFourPointsAndTheCardNamesTheChipsRounds() {
        // A fresh view model with nothing loaded.
        val viewModel = viewModel()
        // Two match days in input order: day 2 with the wildcard and day 3 with limitless.
        val summary = TransferSummary(
            listOf(
                matchDay(2, ins = listOf("1", "2", "3"), outs = listOf("4", "5", "6"), allowed = 2, wildcard = 1),
                matchDay(3, ins = listOf("7", "8"), outs = listOf("9"), allowed = 0, limitless = 1),
            )
        )

        // The destructuring takes the first two mapped days, in input order.
        val (second, third) = viewModel.mapToMDTransferUiModel(summary)
        // the first two transfers of match day 2 are free, the third costs four points
        assertEquals(listOf(true, true, false), second.playerTransfers.map { it.isFree })
        // Worked example: 2 allowed and 3 transfers give 0, 0, then -4 for the third.
        assertEquals(listOf(0, 0, -4), second.playerTransfers.map { it.pointsDeducted })
        // Outs and ins are paired by position: out 4 with in 1, and so on.
        assertEquals(listOf("4" to "1", "5" to "2", "6" to "3"), second.playerTransfers.map { it.playerOut.playerId to it.playerIn.playerId })
        // with none free every transfer costs; a player in without a player out is no transfer
        assertEquals(listOf(-4), third.playerTransfers.map { it.pointsDeducted })

        // The card sums across all match days.
        val card = viewModel.mapToCardUiModel(summary)
        // Deducted 8 = 4 + 4 and total 80 = 40 + 40. Each chip's round is the match day whose flag
        // is 1: 2 and 3.
        assertEquals(CardUiModel(deductedPoints = 8, totalPoints = 80, isWildcardActive = true, wildCardRound = 2,
            isLimitLessActive = true, limitLessRound = 3), card)
        // With no match days, points are 0, both flags are false and both rounds are -1.
        assertEquals(CardUiModel(0, 0, false, -1, false, -1), viewModel.mapToCardUiModel(TransferSummary(emptyList())))
    }
}
