/*
 * Three live blog settings choices, each holding a subtitle template whose single placeholder
 * receives a formatted date.
 */
package com.bradara.ucl.ui.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

enum class EidosLiveBlogSettingsAnswer(val subtitle: String) {
    FORCE_OLD("Old LiveBlog - Date: %s - Tap to adjust"),
    FORCE_NEW("New LiveBlog - Date: %s - Tap to adjust"),
    REMOTE_SETTINGS("Remote settings - Date: %s - Tap to adjust");

    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    fun getSubtitle(date: Date): String {
        // Fills the %s slot with the date as day, month and four-digit year, separated by slashes.
        return String.format(subtitle, sdf.format(date))
    }
}
