/*
 * Suspends until the activity's user country repository finishes its country check.
 */
package com.bradara.ucl.ui

internal suspend fun checkUserCountry(context: MainActivity) {
    context.userCountryRepository.checkCountry()
}
