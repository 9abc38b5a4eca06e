package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

/**
 * The config feed's messages of the game's calls (per return code, the translation key of its message), which the
 * config table keeps as JSON in its one column (see ConfigTypeConverter).
 */
data class PostErrorStatusEntity(
    val favClub: Map<String, String>? = null,
    val joinLeague: Map<String, String>? = null,
    val leaveLeague: Map<String, String>? = null,
    val updateLeagueName: Map<String, String>? = null,
    val nameYourTeam: Map<String, String>? = null,
    val saveTeam: Map<String, String>? = null,
    val saveCaptain: Map<String, String>? = null,
    val transfers: Map<String, String>? = null,
    val substitutions: Map<String, String>? = null
)
