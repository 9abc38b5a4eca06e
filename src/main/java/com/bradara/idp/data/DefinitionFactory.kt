/*
 * Returns a value chosen by a fixed integer index: kotlinx list, sealed-class and enum
 * serializers, an OkHttp client with debug logging, Retrofit service proxies, Unit-returning
 * actions, an empty map and no-op callbacks. The file-level Suppress lets this code reach kotlinx
 * internals such as ArrayListSerializer and createSimpleEnumSerializer. The Retrofit branches read
 * RetrofitClient's lateinit base URLs, so those must be set first, and they force RetrofitClient's
 * shared client lazy. The Koin-facing constructor ignores its arguments and fixes the index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bradara.idp.data

import android.util.Log
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.torsano.Storyteller
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonAvatarData
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.noOpAction
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.noOpDismiss
import com.bradara.idp.network.IdpApiService
import com.bradara.idp.network.RemoteSettingsService
import com.bradara.idp.network.RetrofitClient
import com.bradara.ucl.helper.idp.IdpHelper

import de.mycrocast.android.play_by_ear.sdk.core.data.JsonLivestream
import de.mycrocast.android.play_by_ear.sdk.livestream.spot.data.JsonSpot
import de.mycrocast.android.play_by_ear.sdk.livestream.spot.data.JsonSpotGroup

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory

import retrofit2.Retrofit

// Produces one of several lazily created values, selected by index.
public class DefinitionFactory(public val index: Int) : Function0<Any> {

  /**
   * Both Koin arguments are dropped and the index is fixed at 19, so invoke on an instance made
   * this way throws NullPointerException.
   */
  public constructor(factory: ScopedInstanceFactory<*>, context: ResolutionContext) : this(19)

  /**
   * The when is evaluated again on every call, so the constructing branches (list serializers,
   * OkHttp client, Retrofit services) return a new object each time; callers wanting one instance
   * must keep the result.
   */
  override fun invoke(): Any {
    return when (this.index) {
      0 -> Fan.firstChildSerializer()
      1 -> Fan.secondChildSerializer()
      2 -> Fan.thirdChildSerializer()
      3 -> Fan.fourthChildSerializer()
      // Indices 4 through 9 all produce the same kind of serializer, a list of strings, as
      // separate instances.
      4 -> ArrayListSerializer(StringSerializer)
      5 -> ArrayListSerializer(StringSerializer)
      6 -> ArrayListSerializer(StringSerializer)
      7 -> ArrayListSerializer(StringSerializer)
      8 -> ArrayListSerializer(StringSerializer)
      9 -> ArrayListSerializer(StringSerializer)
      10 -> {
        // Logs complete requests and responses, bodies included, when debug logging is enabled for the tag
        val interceptor = HttpLoggingInterceptor { message -> Log.d("RetrofitClient", message) }
        // The level is read once, when the client is built, so enabling the log tag later does not
        // affect an already built client.
        interceptor.level = if (Log.isLoggable("RetrofitClient", Log.DEBUG)) {
          HttpLoggingInterceptor.Level.BODY
        } else {
          HttpLoggingInterceptor.Level.NONE
        }
        // This client is separate from RetrofitClient.okHttpClient, so it has its own connection
        // pool.
        OkHttpClient.Builder().addInterceptor(interceptor).build()
      }
      11 -> {
        val builder = Retrofit.Builder()
        // Reading the lateinit URL before it is assigned throws
        // UninitializedPropertyAccessException, and Retrofit rejects a base URL whose path does
        // not end in a slash.
        builder.baseUrl(RetrofitClient.pingApiBaseUrl)
        builder.addConverterFactory(RetrofitClient.json.asConverterFactory("application/json".toMediaType()))
        // Forcing the shared lazy here means this service reuses that client's pool and logging
        // level; the cast holds because the lazy always builds an OkHttpClient.
        builder.client(RetrofitClient.okHttpClient.value as OkHttpClient)
        // This builds a new Retrofit proxy with the same setup as RetrofitClient.service, not the
        // instance cached in RetrofitClient.idpApiService.
        builder.build().create(IdpApiService::class.java)
      }
      12 -> {
        val builder = Retrofit.Builder()
        builder.baseUrl(RetrofitClient.remoteSettingsBaseUrl)
        builder.addConverterFactory(RetrofitClient.json.asConverterFactory("application/json".toMediaType()))
        // Same shared client as index 11; only the base URL and the service interface differ.
        builder.client(RetrofitClient.okHttpClient.value as OkHttpClient)
        builder.build().create(RemoteSettingsService::class.java)
      }
      13 -> {
        // Runs only for its side effect of tagging the story user with the current language under
        // "locale"; the Unit result carries nothing.
        Storyteller.user.setCustomAttribute("locale", LanguageHelper.getCurrentLanguageString())
        Unit
      }
      14 -> emptyMap<Any, Any>()
      15 -> {
        // Logout runs before the click is tracked, and both run on every invoke with this index.
        IdpHelper.logout()
        GlobalTrackerHelper.Click.track(ClickTrackingDefinition("select_logout", "Logout", "profile"))
        Unit
      }
      // The class array and the serializer array are paired by position, so Player, Team and Text
      // must stay in the same order in both.
      16 -> SealedClassSerializer(
        "com.bradara.feature.stats.comparison.components.header.model.StatsComparisonAvatarData",
        StatsComparisonAvatarData::class,
        arrayOf<KClass<out StatsComparisonAvatarData>>(
          StatsComparisonAvatarData.Player::class,
          StatsComparisonAvatarData.Team::class,
          StatsComparisonAvatarData.Text::class
        ),
        arrayOf<KSerializer<out StatsComparisonAvatarData>>(
          StatsComparisonAvatarData.Player.serializer(),
          StatsComparisonAvatarData.Team.serializer(),
          StatsComparisonAvatarData.Text.serializer()
        )
      )
      17 -> noOpAction()
      18 -> noOpDismiss()
      // Index 19 is the one the Koin constructor fixes.
      19 -> throw NullPointerException()
      // Indices 20 to 26 give list serializers for livestreams, spots and spot groups, with
      // several indices sharing one element type.
      20 -> ArrayListSerializer(JsonLivestream.serializer())
      21 -> ArrayListSerializer(JsonLivestream.serializer())
      22 -> ArrayListSerializer(JsonSpot.serializer())
      23 -> ArrayListSerializer(JsonSpot.serializer())
      24 -> ArrayListSerializer(JsonSpot.serializer())
      25 -> ArrayListSerializer(JsonSpotGroup.serializer())
      26 -> ArrayListSerializer(JsonSpot.serializer())
      // Indices 27 and 28, and through else any index outside 0..28 including negatives, all give
      // the Gender enum serializer under the same serial name.
      27 -> createSimpleEnumSerializer("com.bradara.feature.common.datamodels.general.Gender", Gender.values())
      28 -> createSimpleEnumSerializer("com.bradara.feature.common.datamodels.general.Gender", Gender.values())
      else -> createSimpleEnumSerializer("com.bradara.feature.common.datamodels.general.Gender", Gender.values())
    }
  }
}
