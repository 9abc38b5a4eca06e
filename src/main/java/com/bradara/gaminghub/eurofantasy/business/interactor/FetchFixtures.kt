/*
 * Fetches the fixture list for one language from the feed path built out of the config's
 * fixturesUrl template.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture

internal suspend fun InitializeGameDataUseCase.fetchFixtures(config: Config, languageCode: String): List<Fixture>? =
    apiHelper.getFixtures(
        "services/feeds/${
            config.fixturesUrl?.run {
                replace("{{tourId}}", config.tourId.toString(), false).replace(
                    oldValue = "{{lang}}",
                    newValue = languageCode,
                )
            }
        }"
    )
