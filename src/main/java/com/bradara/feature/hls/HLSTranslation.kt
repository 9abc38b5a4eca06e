package com.bradara.feature.hls

/**
 * A text of the hybrid language service, named by its string id.
 */
interface HLSTranslation {
    val stringId: String
}
