// Stand-in for the Storyteller SDK's entry point com.torsano.Storyteller (not served by any registry):
// only the user's custom attributes that the app sets, kept in memory, and the stories grid that the moments hub
// shows (a plain placeholder text: the stories come from the SDK's own servers).
package com.torsano

import android.content.Context
import android.widget.TextView

object Storyteller {
    val user = User()

    class User {
        private val attributes = mutableMapOf<String, String?>()

        /** The custom attributes as the app set them last. */
        val customAttributes: Map<String, String?> get() = attributes

        fun setCustomAttribute(key: String, value: String?) {
            attributes[key] = value
        }
    }
}

/** The SDK's grid of stories; the stand-in shows a placeholder. */
class StorytellerGridView(context: Context) : TextView(context) {
    init {
        text = "Stories"
    }
}
