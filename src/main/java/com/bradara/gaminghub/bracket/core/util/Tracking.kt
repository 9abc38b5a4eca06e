package com.bradara.gaminghub.bracket.core.util

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking

/** The game's screens as tracking names them. */
enum class Screen(val value: String) {
    CreateGroups("create_groups"),
    EditGroups("edit_groups"),
    CreateKnockout("create_knockout"),
    EditKnockout("edit_knockout"),
    Login("login"),
}

/** The game's events as tracking names them. */
enum class Event(val value: String) {
    Save("save"),
    SaveAnonymous("save_anonymous"),
    Final("final"),
    BracketCreated("bracket_created"),
    BracketCreatedOnGroups("bracket_created_on_groups"),
    BracketCreatedOnKo("bracket_created_on_ko"),
    BracketEditedLostAll("bracket_edited_lost_all"),
    BracketEditedLostKo("bracket_edited_lost_ko"),
    BracketEditedLostGroup("bracket_edited_lost_group"),
}

private fun Params.bundle(screen: Screen) = bundleOf("game_id" to gameId, "screen" to screen.value)

/** Hands the event on to the host's tracking. */
fun trackEvent(context: Context, params: Params, screen: Screen, event: Event) =
    GamingHubTracking.trackEvent(context, event.value, params.bundle(screen))

/** Hands the screen on to the host's tracking (it tracks an activity's screens). */
fun trackScreen(context: Context, params: Params, screen: Screen) {
    (context as? Activity)?.let { GamingHubTracking.trackScreen(it, screen.value, params.bundle(screen)) }
}

@JvmName("trackScreenOf")
fun Context.trackScreen(params: Params, screen: Screen) = trackScreen(this, params, screen)
