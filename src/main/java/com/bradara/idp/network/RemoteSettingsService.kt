package com.bradara.idp.network

/** The sign-in library's remote settings API (Retrofit, at [RetrofitClient.remoteSettingsBaseUrl]); no call of it is in the tree. */
interface RemoteSettingsService
