package com.bradara.feature.common.datamodels.general

/** The app's languages: the settings' language keys (EN, FR, DE, ...). */
typealias Language = com.bradara.android.core.api.helpmodels.Language
