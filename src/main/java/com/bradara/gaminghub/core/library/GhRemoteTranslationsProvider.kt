package com.bradara.gaminghub.core.library

import android.content.Context
import android.content.res.Resources
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * A game's texts: its default translations (the raw JSON [defaults], each text by its string resource's name), with
 * the remote config's JSON under [remoteConfigKey] over them (where the app has a Firebase app), stand for the strings of
 * those names in the [content]'s `stringResource`s (its `LocalResources`); the other strings stay as they are.
 */
@Composable
fun GhRemoteTranslationsProvider(@RawRes defaults: Int, remoteConfigKey: String, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val resources = LocalResources.current
    val translated = remember(resources, defaults, remoteConfigKey) {
        TranslatedResources(resources, translations(context, defaults, remoteConfigKey))
    }
    CompositionLocalProvider(LocalResources provides translated, content = content)
}

private fun translations(context: Context, @RawRes defaults: Int, remoteConfigKey: String): Map<String, String> {
    val texts = mutableMapOf<String, String>()
    fun add(json: String) {
        if (json.isBlank()) return
        val parsed = JSONObject(json)
        parsed.keys().forEach { texts[it] = parsed.getString(it) }
    }
    add(context.resources.openRawResource(defaults).bufferedReader().use { it.readText() })
    // without a Firebase app (none is set up here, and its components are not on the class path) the defaults alone
    runCatching { FirebaseRemoteConfig.getInstance().getString(remoteConfigKey) }.onSuccess(::add)
    return texts
}

/** [base]'s resources, the strings named in [texts] read from there. */
@Suppress("DEPRECATION")
private class TranslatedResources(private val base: Resources, private val texts: Map<String, String>) :
    Resources(base.assets, base.displayMetrics, base.configuration) {

    private fun text(id: Int): String? = texts[base.getResourceEntryName(id)]

    override fun getText(id: Int): CharSequence = text(id) ?: base.getText(id)

    override fun getString(id: Int): String = text(id) ?: base.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String =
        text(id)?.let { String.format(base.configuration.locales[0], it, *formatArgs) } ?: base.getString(id, *formatArgs)
}
