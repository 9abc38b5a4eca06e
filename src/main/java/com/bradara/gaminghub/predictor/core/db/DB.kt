package com.bradara.gaminghub.predictor.core.db

import android.content.Context
import androidx.core.content.edit
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.predictor.core.model.Session
import java.util.UUID

/** The game's local store on this device: the player's session in the game [gameId]. */
class DB private constructor(private val context: Context, private val gameId: String) {

    /** The signed-in user's session, else a guest's, whose id is kept on this device for the game. */
    fun session(): Session {
        GamingHubAuthManager.getUser().value?.let { return Session(it.id, anonymous = false) }
        val preferences = context.getSharedPreferences("gh_predictor_$gameId", Context.MODE_PRIVATE)
        val guest = preferences.getString("guest", null) ?: UUID.randomUUID().toString().also {
            preferences.edit { putString("guest", it) }
        }
        return Session(guest, anonymous = true)
    }

    companion object {
        fun create(context: Context, gameId: String): DB = DB(context.applicationContext, gameId)
    }
}
