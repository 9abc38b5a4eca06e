/*
 * Formats a nullable rank string: "5" becomes "#5", and null becomes "-".
 */
package com.bradara.gaminghub.eurofantasy.business.domain.leagues

fun String?.asRank(): String {
    return this?.let { "#%s".format(it) } ?: "-"
}
