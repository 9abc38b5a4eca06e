/*
 * Builds a web link by putting the article language in place of "[lang]" in the base URL from Api,
 * then appending the relative path.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.Api

class EidosWebUrlBuilder(private val articleLanguage: String, private val relativePath: String) {
    fun build(): String = Api.url(Api.Base.UEFA_WEBSITE).replace("[lang]", articleLanguage) + relativePath
}
