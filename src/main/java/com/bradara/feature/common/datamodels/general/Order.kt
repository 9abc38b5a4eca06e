package com.bradara.feature.common.datamodels.general

/** A sort order (ASC, DESC). */
typealias Order = com.bradara.android.core.rest.Order
