/*
 * Names the analytics events that Track.event sends. Each value stores a template containing the
 * {game_id} placeholder, and getEventName swaps it for the game id before sending, so Transfer
 * goes out as "eurofantasy_transfer".
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

enum class EventName (val eventName: String) {
    LoginAndPlay("${EVENT_GAME_ID_PARAM}_login_and_play"),
    TryAsGuest("${EVENT_GAME_ID_PARAM}_try_as_guest"),
    PlayNowForLoggedInUserWithoutTeam("${EVENT_GAME_ID_PARAM}_play_now"),
    CreateTeam("${EVENT_GAME_ID_PARAM}_create_team"),
    CreateTeam_TeamCreated("${EVENT_GAME_ID_PARAM}_team_created"),
    Transfer("${EVENT_GAME_ID_PARAM}_transfer"),
    Matches("${EVENT_GAME_ID_PARAM}_matches"),
    PlayerRecommendation("${EVENT_GAME_ID_PARAM}_filter"),
    Substitution("${EVENT_GAME_ID_PARAM}_substitution"),
    League("${EVENT_GAME_ID_PARAM}_league"),
    HowToPlay("${EVENT_GAME_ID_PARAM}_rules"),
    Prices("${EVENT_GAME_ID_PARAM}_prizes"),
    OtherUserTeam("${EVENT_GAME_ID_PARAM}_others_team"),
    /**
     * Helper has no placeholder, so getEventName returns "helper" unchanged.
     */
    Helper("helper"),
}
