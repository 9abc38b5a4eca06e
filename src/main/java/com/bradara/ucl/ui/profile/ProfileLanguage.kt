package com.bradara.ucl.ui.profile

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.feature.common.datamodels.general.Language

/** Makes the language picked in the languages dialog the app's language (the app's locale, kept by the system). */
internal fun ProfileScreenViewModel.setSelectedLanguage(context: Context) {
    val language = Language.entries.getOrNull(languageDialogData.selectedPosition) ?: return
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(LanguageHelper.getLanguageCode(language)))
}

/** The intent that starts the app anew, in a task of its own, once its language changed. */
internal fun onRestartElement(context: Context): Intent =
    (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
