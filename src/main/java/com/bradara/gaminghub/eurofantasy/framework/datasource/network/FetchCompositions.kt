/*
 * Fetches the composition feed: invoke derives a relative path from the config and hands it to the
 * data source's feed service, returning that service's response unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.CompositionResponse

class FetchCompositions constructor(
    private val config: Config,
    private val dataSource: FeedDataSourceImpl
) {

    suspend operator fun invoke(): BaseResponse<CompositionResponse> {
        val compositionUrl = config.compositionUrl
        // The configured composition URL is passed to DialogColors.replaceTokens with the
        // {{tourId}} token, and the result is appended after the services/feeds/ prefix.
        val path = "services/feeds/${if (compositionUrl != null) DialogColors.replaceTokens(config, compositionUrl, "{{tourId}}", false) else null}"
        return dataSource.feedService.getCompositions(path)
    }

}
