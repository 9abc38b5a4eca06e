/*
 * Turns a route base into a navigation pattern: arguments without a default become path
 * placeholders, and defaulted ones become query parameters.
 */
package com.bradara.gaminghub.quizcore.core.navigation

import androidx.navigation.NamedNavArgument

internal fun String.appendArguments(navArguments: List<NamedNavArgument>): String {
    val mandatoryArguments = navArguments.filter { it.argument.defaultValue == null }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "/", prefix = "/") { "{${it.name}}" }
        .orEmpty()
    // For example, defaulted "a" and "b" give "?a={a}&b={b}". With none, this stays null and adds
    // nothing.
    val optionalArguments = navArguments.filter { it.argument.defaultValue != null }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "&", prefix = "?") { "${it.name}={${it.name}}" }

    return "$this${mandatoryArguments}${optionalArguments.orEmpty()}"
}
