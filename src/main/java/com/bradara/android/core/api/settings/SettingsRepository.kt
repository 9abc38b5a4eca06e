package com.bradara.android.core.api.settings

import android.content.Context
import com.bradara.android.core.api.settings.model.PreRollConfigBlock
import io.reactivex.Single
import java.util.Locale
import kotlin.jvm.JvmStatic

object SettingsRepository {

    @JvmStatic
    fun loadPreRollConfig(
        context: Context,
        competitionAcronym: String
    ): Single<List<PreRollConfigBlock>> {
        val api = SettingsApiFactory.with(context)
        // The acronym is upper-cased with the root locale before it fills the path.
        return api.loadPreRollConfig(competitionAcronym.toUpperCase(Locale.ROOT))
    }

}
