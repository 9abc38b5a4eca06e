package com.bradara.gaminghub.eurofantasy.business.domain.player

/**
 * statusCode is the short code read by toPlayerStatusEnum; trackText can differ from the
 * translation key, as with SENT_OFF.
 */
enum class PlayerStatusEnum(val statusCode: String, val trackText:String) {

    /**
     * Represents a player not registered in the squad.
     */
    NOT_REGISTERED_IN_SQUAD("NIS", "notinsquad"),

    /**
     * Represents an eliminated player.
     */
    ELIMINATED("E", "eliminated"),

    /**
     * Represents a player in the starting XI.
     */
    STARTING_XI("P", "startingXI"),

    /**
     * Represents a player on the bench.
     */
    BENCH("B", "bench"),

    /**
     * Represents a player who has been sent off.
     */
    SENT_OFF("R", "redcard"),

    /**
     * Represents an injured player.
     */
    INJURED("I", "injured"),

    /**
     * Represents a suspended player.
     */
    SUSPENDED("S", "suspended"),

    /**
     * Represents a player with doubt status.
     */
    DOUBT_FULL("D", "doubtful"),

    /**
     * Represents a warning of already played.
     */
    ALREADY_PLAYER("W", "alreadyplayed"),
    /**
     * Represents a status is unknown.
     */
    UNKNOWN(statusCode = "", "default");

}

/**
 * Exact, case-sensitive match on statusCode, first match wins; unmatched codes, such as "p", give
 * UNKNOWN.
 */
fun String.toPlayerStatusEnum(): PlayerStatusEnum {
    return PlayerStatusEnum.entries.firstOrNull { it.statusCode == this } ?: PlayerStatusEnum.UNKNOWN
}
