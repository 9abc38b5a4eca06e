/*
 * Builds the onboarding screen in Compose: a welcome title, three how-to-play steps and a
 * create-team button, all in a vertically scrolling column. Each step's title and text come from
 * store by key, and every step uses the same bundled drawable as its image. The button runs
 * createTeam, which uses the hub-host check and the auth view model's login state to choose
 * between starting login and opening squad selection.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.OnBoardingItem
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The game's onboarding, which the splash opens for a guest or a user without a team: how the game is played (its
 * [OnBoardingItem]s from the game's translations), then team creation. Under the hub's own app a guest signs in
 * first, and the game's host opens the team creation once he is signed in.
 */
@AndroidEntryPoint(ComposableFragment::class)
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    /**
     * createTeam reads the login state from this view model and starts login through it.
     */
    private val authViewModel: AuthViewModel by fantasyFragmentViewModels()

    @Composable
    override fun GetComposable() {
        // An android.resource URI for the bundled drawable, so the async painter loads the same
        // picture it also uses as its placeholder.
        val image = "android.resource://${LocalContext.current.packageName}/${R.drawable.eurofantasy_dummy_team_pic}"
        // Each step pairs a translation key with an English text in its lambda; all three steps
        // share the image above.
        val items = listOf(
            OnBoardingItem(
                store.getTranslation("onBoarding_title_1") { "Pick your squad" },
                store.getTranslation("onBoarding_desc_1") { "Choose 15 players within your budget." },
                image,
            ),
            OnBoardingItem(
                store.getTranslation("onBoarding_title_2") { "Name your captain" },
                store.getTranslation("onBoarding_desc_2") { "Your captain scores double points." },
                image,
            ),
            OnBoardingItem(
                store.getTranslation("onBoarding_title_3") { "Score points" },
                store.getTranslation("onBoarding_desc_3") { "Your players score for what they do in each match." },
                image,
            ),
        )
        // The column scrolls, so the title, the three steps and the button stay reachable on short
        // screens. The padding comes after verticalScroll, so it is applied inside the scrolled
        // content.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(store.getTranslation("welcomeTitle") { "Welcome to Fantasy" })
            // Each step is drawn as a 48 dp image above its title and its text, in list order.
            items.forEach { item ->
                Image(
                    rememberSafeAsyncImagePainter(item.imageUri, placeholder = painterResource(R.drawable.eurofantasy_dummy_team_pic)),
                    null,
                    Modifier.padding(top = 16.dp).size(48.dp),
                )
                Text(item.title)
                Text(item.desc)
            }
            // The button refers to createTeam, so each tap runs the check with the login state at
            // that moment.
            Button(onClick = ::createTeam, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(store.getTranslation("onBoarding_createTeam") { "Create your team" })
            }
        }
    }

    private fun createTeam() {
        // Login is started only when the game runs in the hub host and the user is not signed in.
        // A null login value also counts as not signed in, so a host user whose state has not
        // loaded yet is sent to login. Outside the host, squad selection opens whether or not the
        // user is signed in.
        if (FantasyGamingHubConstant.isGHHost() && authViewModel.isLoggedIn().value != true) {
            authViewModel.login()
        } else {
            fantasyNavigate(SquadSelectionFragment(), "SquadSelectionFragment")
        }
    }
}
