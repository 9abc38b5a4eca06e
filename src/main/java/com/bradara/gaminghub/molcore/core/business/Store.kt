package com.bradara.gaminghub.molcore.core.business

import com.bradara.gaminghub.molcore.MolGamingHubConstant
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Singleton

/** In-memory state of the running game: the remote config once it is loaded. */
@Singleton
class Store @Inject constructor() {
    @get:JvmName("loadedConfig")
    var config: Config? = null

    fun getConfig(): Config = config ?: Config()

    /** The game's translations once they are loaded. */
    var translations: Map<String, String> = emptyMap()

    fun getTranslation(key: String, default: String): String = translations[key] ?: default

    /** Language of the host (GamingHub config "language"), "en" when the host gives none. */
    fun getLanguageCode(): String = MolGamingHubConstant.getLanguageCode()

    private val notificationCard = MutableStateFlow(false)

    /** Whether the landing page shows the card that asks to turn notifications on. */
    val isNotificationCardVisible: StateFlow<Boolean> get() = notificationCard

    fun setNotificationCard(visible: Boolean) {
        notificationCard.value = visible
    }
}
