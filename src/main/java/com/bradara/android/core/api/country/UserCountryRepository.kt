package com.bradara.android.core.api.country

import android.content.Context
import com.bradara.android.core.api.Failure
import com.bradara.android.core.api.Success
import com.bradara.android.core.api.country.datamodel.UserCountryDataModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The country the user is in, as the country service detects it; checked once the app is open.
 */
@Singleton
class UserCountryRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /** The country of the last check; null before it. */
    @Volatile
    var userCountry: UserCountryDataModel? = null
        private set

    /** Asks the country service for the user's country and keeps it; a failed check throws its error. */
    suspend fun checkCountry() {
        when (val response = CountryRepository.loadUserCountry(context).await()) {
            is Success -> userCountry = response.data
            is Failure -> throw response.error
        }
    }
}
