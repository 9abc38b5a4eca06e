package com.bradara.idp.network

import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.ComposeCallDispatcher
import com.bradara.idp.data.DefinitionFactory
import kotlinx.serialization.json.Json

public object RetrofitClient {
  /**
   * Both URLs must be set before the first service is requested. Reading either one earlier
   * throws.
   */
  public lateinit var pingApiBaseUrl: String
  public lateinit var remoteSettingsBaseUrl: String

  public val json: Json = Json(builderAction = ComposeCallDispatcher(21))
  /**
   * Each value is created on first access and then reused for the life of the process.
   */
  public val okHttpClient: Lazy<Any> = lazy(DefinitionFactory(10))
  public val idpApiService: Lazy<Any> = lazy(DefinitionFactory(11))
  public val remoteSettingsServiceLazy: Lazy<Any> = lazy(DefinitionFactory(12))

  public val remoteSettingsService: RemoteSettingsService
    get() = remoteSettingsServiceLazy.value as RemoteSettingsService
}
