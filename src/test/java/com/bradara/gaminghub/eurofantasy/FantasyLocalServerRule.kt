package com.bradara.gaminghub.eurofantasy

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.api.Api
import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamNameValidate
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.di.CacheModule
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashContract
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashViewModel
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.runUntil
import kotlinx.coroutines.launch
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The fantasy tests' local server and game database, opened before each test and closed after it. */
class FantasyLocalServerRule : ExternalResource() {

    lateinit var db: FantasyDatabase

    override fun before() {
        Api.server = LocalServer.start()
        db = CacheModule.provideFantasyDatabase(RuntimeEnvironment.getApplication(), DataSerializerImpl())
    }

    override fun after() {
        db.close()
        LocalServer.stop()
        Api.server = null
    }

    /** Runs the main looper until [condition] holds, for at most thirty seconds. */
    fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }
}

/**
 * Loads the game's data over [activity] as the game's splash does (its view model's InitializeGame), and waits until
 * the splash has answered and the store holds the config and the feeds' formations and constraints.
 */
fun loadFantasyGame(activity: FragmentActivity): SplashViewModel {
    val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
    splash.store.init()
    val splashEffects = mutableListOf<SplashContract.Effect>()
    splash.viewModelScope.launch { splash.effect.collect { splashEffects += it } }
    splash.setEvent(SplashContract.Event.InitializeGame)
    val store = splash.store
    runUntil {
        splashEffects.isNotEmpty() && store.config != null && store.composition != null && store.constraints != null
    }
    return splash
}

/** The game-day source for a user who is not signed in: the game days are never asked for. */
val signedOutGameplay = object : GameplayRepository {
    override fun getGameDays(refresh: Boolean) = error("game days asked while signed out")
    override suspend fun updateFavTeam(teamId: Int, userId: String?) = error("not used")
    override suspend fun updateTeamName(userId: String, teamId: Int, teamName: String?) = error("not used")
    override fun validateTeamName(teamNameValidate: TeamNameValidate) = error("not used")
    override fun substitution(userTeamModel: UserTeamModel) = error("not used")
    override fun getGameCard(optType: String, clientId: String, socialId: String?, languageCode: String) = error("not used")
    override fun getTeam(optType: String, matchdayId: String, phaseId: String) = error("not used")
}
