/*
 * Builds a reporter's PNG image URL on a fixed host from the reporter id.
 */
package com.bradara.android.core.api.eidos

class EidosReporterImageUrlBuilder(private val reporterId: String) {
    fun build(): String = "https://img.media.example/imgml/correspondants/eidos/${reporterId}.png"
}
