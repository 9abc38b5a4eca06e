/*
 * Declares the Retrofit 2 calls that load the app's Settings as an RxJava Single. The app name
 * goes into the path and a Cache-Control header is sent with each call.
 */
package com.bradara.ucl.rest.settings;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.ucl.rest.settings.model.Settings;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface SettingsRestClient {

    @GET("/{appName}/android/settings.json")
    Single<Settings> loadSettings(@Header("Cache-Control") @NonNull final RequestHelper.CacheControl cacheControl,
                                  @Path("appName") @NonNull final String appName);

    /**
     * Reads settings.pre.json instead of settings.json; its parameters and result type match
     * loadSettings.
     */
    @GET("/{appName}/android/settings.pre.json")
    Single<Settings> loadSettingsForDevAdHoc(@Header("Cache-Control") @NonNull final RequestHelper.CacheControl cacheControl,
                                             @Path("appName") @NonNull final String appName);
}
