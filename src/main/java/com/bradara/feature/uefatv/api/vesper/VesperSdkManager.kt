/*
 * Holds the Vesper SDK configuration and turns the SDK's callback-based player request into a
 * suspend call. The config is built once, at construction, from DiceConstants and the auth
 * manager. vesperSdk must be assigned before requestPlayerManager runs, or the lateinit access
 * throws. requestPlayerManager suspends until the SDK reports a PlayerManager or a failure.
 */
package com.bradara.feature.uefatv.api.vesper

import androidx.lifecycle.LifecycleOwner
import com.diceplatform.doris.sdk.playback.ApiConfig
import com.diceplatform.doris.service.LocalizationService
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.presentation.video.UefaTvVideoViewModel
import com.bradara.feature.uefatv.api.data.DiceConstants
import com.vesper.sdk.android.VesperSdk
import com.vesper.sdk.android.config.PlayerConfig
import com.vesper.sdk.android.config.UserInterfaceConfig
import com.vesper.sdk.android.config.VesperSdkConfig
import kotlin.coroutines.suspendCoroutine

public class VesperSdkManager(authManager: VesperAuthManager, diceConstants: DiceConstants) {

    /**
     * Assigned from outside this class; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vesperSdk: VesperSdk

    val config: VesperSdkConfig = run {

        val realm: String
        val env: ApiConfig.Env
        val environment: Environment

        val context = diceConstants.context
        environment = diceConstants.environment

        realm = when (environment) {
            Environment.PRE -> "shd.uefatv"
            else -> "dce.uefatv"
        }

        // PRE and PROD both map to PRODUCTION, and every other value maps to STAGING. The realm
        // above still follows the PRE versus non-PRE split, so PROD gets dce.uefatv with
        // PRODUCTION.
        env = when (environment) {
            Environment.PRE, Environment.PROD -> ApiConfig.Env.PRODUCTION
            else -> ApiConfig.Env.STAGING
        }

        val apiConfig = ApiConfig(env, realm, context.getString(R.string.uefa_api_key))
        VesperSdkConfig.Builder().setApiConfig(apiConfig).setAuth(authManager).build()
    }

    public suspend fun requestPlayerManager(
        lifecycleOwner: LifecycleOwner,
        uefaTvVideoViewModel: UefaTvVideoViewModel
    ): PlayerManager {

        // The continuation resumes only through callback, so the caller stays suspended until the
        // SDK invokes it. A failed Result makes the await throw that exception.
        return suspendCoroutine { continuation ->
            val localizationSettings = LocalizationService.Config()
            val playerConfig = PlayerConfig(localizationConfig = localizationSettings)

            // Resumes the suspended caller with the outcome delivered by the SDK
            val callback: (Result<PlayerManager>) -> Unit = { continuation.resumeWith(it) }

            vesperSdk.requestPlayerManager(
                lifecycleOwner = lifecycleOwner,
                uiConfig = UserInterfaceConfig.default,
                playerConfig = playerConfig,
                result = callback,
                output = uefaTvVideoViewModel
            )
        }
    }
}
