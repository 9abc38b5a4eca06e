package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam

/**
 * The writer and the reader of this extra must use the same key string.
 */
const val EXTRA_SHARE_DATA = "share_data"
