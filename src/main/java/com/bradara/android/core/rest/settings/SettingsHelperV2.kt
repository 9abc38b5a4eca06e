package com.bradara.android.core.rest.settings

import com.bradara.feature.common.datamodels.general.Content
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The screens' access to the app's remote settings: the content item of a type, as the splash loaded them.
 */
@Singleton
class SettingsHelperV2 @Inject constructor(
    private val rsRepository: RSRepository,
) {
    /** The content item of [type] for [competitionId] (null: the first item of the type), or null when there is none. */
    fun getContent(type: CoreContent.Type, competitionId: String?): Content? = rsRepository.getContent(type, competitionId)
}
