/*
 * Supplies the app's default competition from the UCL competition info. The module binds this
 * class as the ICompetitionFallbacks for the whole app.
 */
package com.bradara.ucl.di

import android.content.Context
import com.bradara.feature.core.configuration.ICompetitionFallbacks
import com.bradara.ucl.helper.CompetitionInfo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Inject

/** The app's default competition (UCL) and its theme key (its code in lower case). */
class AppCompetitionFallbacks @Inject constructor(@ApplicationContext private val context: Context) : ICompetitionFallbacks {
    /**
     * Locale.ROOT makes the result independent of the device language; an acronym "UCL" gives
     * "ucl".
     */
    override fun get(): String = getDefaultCompetition().lowercase(Locale.ROOT)

    /**
     * Reads the string resource on every call through the application context.
     */
    override fun getDefaultCompetition(): String = context.getString(CompetitionInfo.UCL.competitionAcronym)
}

@Module
@InstallIn(SingletonComponent::class)
abstract class CompetitionFallbacksModule {
    @Binds
    abstract fun competitionFallbacks(impl: AppCompetitionFallbacks): ICompetitionFallbacks
}
