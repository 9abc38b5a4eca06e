/*
 * Builds the maintenance screen's display state once, at construction, from a MaintenanceBundle
 * read out of the saved state under "maintenance_bundle". The bundle's mode picks one of three
 * builders: game, section or coming soon. Each builder looks up its texts in the store with
 * English fallbacks, choosing gaming-hub or non-hub keys through isGHHost, and publishes one
 * UiState through a StateFlow. Section mode also takes the toolbar icon and title from the
 * bundle's tag, while the other modes fix the icon by host alone.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.maintenance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val store: Store,
) : ViewModel() {

    /**
     * Stays null until setupMaintenance publishes a state, and remains null when there is no
     * bundle or its mode matches none of the three branches, so collectors must handle null.
     */
    private val _uiState = MutableStateFlow<UiState?>(null)
    val uiState: StateFlow<UiState?> = _uiState.asStateFlow()

    /**
     * Written only in setupMaintenance and falls back to "game" without a bundle, so it can read
     * "game" while uiState is still null.
     */
    var mode: String = ""
        private set

    /**
     * Runs synchronously in the constructor, so any state is already in uiState before the first
     * collector subscribes.
     */
    init {
        setupMaintenance()
    }

    /**
     * The host check comes first, so off the gaming hub the navigation mode is ignored:
     * OverviewFragment gets no icon and every other tag gets back. On the hub, "section" gives a
     * hamburger only for the four top-level tags. For example, a hub host with "section" and
     * "TransferTeamFragment" yields NAV_BACK. Any mode other than "game" or "section" yields null.
     */
    private fun getNavigationButton(tag: String, navigation: String): Int? = when {
        !FantasyGamingHubConstant.isGHHost() -> if (tag == "OverviewFragment") null else NAV_BACK
        navigation == "game" -> NAV_HAMBURGER
        navigation == "section" -> {
            if (listOf(
                    "LeagueHomeFragment", "MyTeamFragment", "HomeMatchesFragment", "OverviewFragment"
                ).contains(tag)
            ) NAV_HAMBURGER
            else NAV_BACK
        }

        else -> null
    }

    /**
     * Both transfer screens share the "transfer" key. Any tag not listed gets an empty title
     * rather than a fallback string.
     */
    private fun getToolbarTitle(tag: String): String {
        Logger.i(tag)
        return when (tag) {
            "TransferSummaryFragment" -> store.getTranslation("transfer")
            "LeagueSettingsFragment" -> store.getTranslation("lgSettingHeading")
            "TransferTeamFragment" -> store.getTranslation("transfer")
            "OverviewFragment" -> store.getTranslation("fantasyfootball")
            "SubstituteTeamFragment" -> store.getTranslation("pickReplacement")
            "LeagueHomeFragment" -> store.getTranslation("leagues")
            "HomeMatchesFragment" -> store.getTranslation("matches")
            else -> ""
        }
    }


    /**
     * Uses nothing from the bundle beyond the image URL. Try-on-web stays hidden, and the toolbar
     * has a hamburger on the hub host and no icon elsewhere.
     */
    private fun setComingSoonModeMaintenance(imageUrl: String) {
        _uiState.update {
            UiState(
                imgUrl = imageUrl,
                title = store.getTranslation(
                    key = if (FantasyGamingHubConstant.isGHHost()
                    ) "maintenance_coming_soon_title_gh"
                    else "maintenance_coming_soon_title_ucl",
                    default = { "Fantasy Football will be back soon" }
                ),
                desc = store.getTranslation(
                    key = if (FantasyGamingHubConstant.isGHHost()
                    ) "maintenance_coming_soon_desc_gh"
                    else "maintenance_coming_soon_desc_ucl",
                    default = { "We’re working on improvements for the upcoming season." }
                ),
                btnText = store.getTranslation(
                    key = "maintenance_see_all_games_button",
                    default = { ("See all games") }
                ),
                // The "see all games" button is only shown on the gaming hub host
                showButton = FantasyGamingHubConstant.isGHHost(),
                showTryOnWebBtn = false,
                navigationButton = if (FantasyGamingHubConstant.isGHHost()) NAV_HAMBURGER else null,
                toolbarTitle = "",
            )
        }
    }

    /**
     * The showUpdateButton flag decides both the wording, update-required versus generally
     * unavailable, and whether the update button appears. The tag plays no part in this mode.
     */
    private fun setGameModeMaintenance(bundle: MaintenanceBundle, imageUrl: String) {
        val title = if (bundle.showUpdateButton) {
            store.getTranslation(
                key = if (FantasyGamingHubConstant.isGHHost()
                ) "maintenance_game_title_ua_gh"
                else "maintenance_game_title_ua_ucl",
                default = { "Update your app to keep playing" }
            )
        } else {
            store.getTranslation(
                if (FantasyGamingHubConstant.isGHHost()
                ) "maintenance_game_title_gh"
                else "maintenance_game_title_ucl",
                default = { "Fantasy Football isn’t available right now" }
            )
        }

        val desc = if (bundle.showUpdateButton) {
            store.getTranslation(
                key = if (FantasyGamingHubConstant.isGHHost()
                ) "maintenance_game_desc_ua_gh"
                else "maintenance_game_desc_ua_ucl",
                default = { "You’re using an old version that no longer works." }
            )
        } else {
            store.getTranslation(
                if (FantasyGamingHubConstant.isGHHost()
                ) "maintenance_game_desc_gh"
                else "maintenance_game_desc_ucl",
                default = { "Please try again later." }
            )
        }
        // The lambda ignores the previous value and replaces the whole state. Fields not passed
        // here, such as showToolbarBg, keep UiState's own defaults.
        _uiState.update {
            UiState(
                imgUrl = imageUrl,
                title = title,
                desc = desc,
                tryOnWebBtnText = store.getTranslation(
                    "maintenance_try_on_web_button", { "Try it on web instead" }),
                tryOnWebUrl = bundle.tryOnWebUrl,
                showTryOnWebBtn = bundle.tryOnWeb,
                btnText = store.getTranslation(
                    "maintenance_update_button", { "Update app" }),
                showButton = bundle.showUpdateButton,
                navigationButton = if (FantasyGamingHubConstant.isGHHost()) NAV_HAMBURGER else null,
                toolbarTitle = "",
            )
        }
    }

    /**
     * Uses the same update-versus-unavailable text choice as game mode, with section keys. The
     * toolbar icon, title and background depend on the bundle's tag.
     */
    private fun setSectionModeMaintenance(bundle: MaintenanceBundle, imageUrl: String) {
        val title = if (bundle.showUpdateButton) {
            store.getTranslation(
                key = if (FantasyGamingHubConstant.isGHHost()
                ) "maintenance_section_title_ua_gh"
                else "maintenance_section_title_ua_ucl",
                default = { "Update your app to play Fantasy Football" }
            )
        } else {
            store.getTranslation(
                key = if (FantasyGamingHubConstant.isGHHost()
                ) "maintenance_section_title_gh"
                else "maintenance_section_title_ucl",
                default = { "This page is temporarily unavailable" }
            )
        }

        val desc = if (bundle.showUpdateButton) {
            store.getTranslation(
                key = if (FantasyGamingHubConstant.isGHHost()
                ) "maintenance_section_desc_ua_gh"
                else "maintenance_section_desc_ua_ucl",
                default = { "You’re using an old version that no longer works." }
            )
        } else {
            store.getTranslation(
                key = if (FantasyGamingHubConstant.isGHHost()
                ) "maintenance_section_desc_gh"
                else "maintenance_section_desc_ucl",
                default = { "Please try again later." }
            )
        }
        // bundle.mode is "section" on this path, so getNavigationButton resolves by host and tag.
        // Only OverviewFragment gets a toolbar background.
        _uiState.update {
            UiState(
                imgUrl = imageUrl,
                title = title,
                desc = desc,
                tryOnWebBtnText = store.getTranslation(
                    "maintenance_try_on_web_button", { "Try it on web instead" }),
                showTryOnWebBtn = bundle.tryOnWeb,
                tryOnWebUrl = bundle.tryOnWebUrl,
                btnText = store.getTranslation(
                    "maintenance_update_button", { "Update app" }),
                showButton = bundle.showUpdateButton,
                navigationButton = getNavigationButton(bundle.tag, bundle.mode),
                showToolbarBg = bundle.tag == "OverviewFragment",
                toolbarTitle = getToolbarTitle(bundle.tag),
            )
        }
    }

    /**
     * An image URL of "" is passed on when the store has no config or the config has no
     * maintenance image URL. The when has no else branch, so an unrecognised mode leaves uiState
     * untouched.
     */
    private fun setupMaintenance() {
        val bundle =
            savedStateHandle.get<MaintenanceBundle>("maintenance_bundle")
        mode = bundle?.mode ?: "game"
        // Logs "null" when the saved state holds no bundle, and does so before the null check
        // below.
        Logger.i(bundle.toString())
        val config = store.config
        val imageUrl = config?.maintenanceImageUrl ?: ""
        bundle?.let {
            when (it.mode) {
                "game" -> setGameModeMaintenance(
                    it,
                    imageUrl
                )

                "section" -> setSectionModeMaintenance(
                    it,
                    imageUrl
                )

                "coming_soon" -> setComingSoonModeMaintenance(
                    imageUrl
                )
            }
        }
    }
}
