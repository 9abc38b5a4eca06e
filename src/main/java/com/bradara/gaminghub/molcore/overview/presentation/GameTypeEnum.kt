/*
 * Names three game types, each paired with a lowercase string key.
 */
package com.bradara.gaminghub.molcore.overview.presentation

enum class GameTypeEnum(val type: String) {
    QUIZ("quiz"),
    MOL("mol"),
    OVERVIEW("overview")
}
