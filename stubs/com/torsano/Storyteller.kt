// Stand-in for the Storyteller SDK's entry point com.torsano.Storyteller (not served by any registry):
// only the user's custom attributes that the app sets, kept in memory.
package com.torsano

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
