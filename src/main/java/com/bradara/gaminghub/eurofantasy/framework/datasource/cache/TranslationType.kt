package com.bradara.gaminghub.eurofantasy.framework.datasource.cache

/** The sets of translations kept in the translations table, stored under their names. */
enum class TranslationType {
    GAME,
    DEFAULT_GAME
}
