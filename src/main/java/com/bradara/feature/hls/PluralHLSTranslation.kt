/*
 * Wraps a translation and derives its plural key by appending "_plural", so "title" becomes
 * "title_plural".
 */
package com.bradara.feature.hls

class PluralHLSTranslation(
    private val translation: HLSTranslation,
) : HLSTranslation {
    override val stringId
        get() = "${translation.stringId}_plural"
}
