/*
 * Holds the app's settings in a process-wide cache and answers questions about content, sponsors,
 * legal tags and live blogs from it. Every read goes through getSettings, which fills the cache
 * from preferences on first use. updateSettings loads fresh settings over REST, stores them in
 * memory and preferences, and then pushes derived values into UefaCoreConfiguration. Live-blog
 * threshold dates come first from preferences, then from the settings, and otherwise from a fixed
 * future date.
 */
package com.bradara.ucl.ui.helper

import android.content.Context
import android.content.res.Resources
import android.os.Build

import com.bradara.android.core.base.CompetitionFormatChangeMessage
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel
import com.bradara.android.core.component.data.sponsor.SRPSponsorConfigDataModel
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel
import com.bradara.android.core.helper.CompetitionHelper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.rest.Order
import com.bradara.android.core.rest.model.article.Article
import com.bradara.android.core.rest.settings.CoreContent
import com.bradara.android.core.rest.settings.SettingsContentProvider
import com.bradara.ucl.data.ArticleBannerConfigFilter
import com.bradara.ucl.data.SRPSponsorConfigDataModelImpl
import com.bradara.ucl.data.SponsorConfigDataModelImpl
import com.bradara.ucl.helper.UclPreferences
import com.bradara.ucl.rest.settings.SettingsRestClientProvider
import com.bradara.ucl.rest.settings.model.Content
import com.bradara.ucl.rest.settings.model.Settings
import com.bradara.ucl.rest.settings.model.Sponsor

import io.reactivex.Single

import java.util.Calendar
import java.util.Date

class SettingsHelper : SettingsContentProvider<Content> {

	/**
	 * Keeps only sponsors whose country rules fit the system locale's country, not the app locale.
	 * For example, with country "ch", a sponsor with allowedCountries ["DE","CH"] and no
	 * restricted list passes, and restrictedCountries ["CH"] drops it whatever the allowed list
	 * says. Returns null when there are no settings or no sponsor map.
	 */
	private fun getSponsors(context: Context?): Map<String, Sponsor>? {
		val locales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Resources.getSystem().configuration.locales[0] else Resources.getSystem().configuration.locale
		val countryCode = locales.country.toLowerCase(locales)

		return getSettings(context)?.sponsors?.filter {
			// Both lists are lowercased with the same locale as countryCode, so the match ignores
			// case.
			val allowedLowerCases = it.value.allowedCountries?.map { it.toLowerCase(locales) }
			val restrictedLowerCases = it.value.restrictedCountries?.map { it.toLowerCase(locales) }

			//Dont restrict sponsor when neither restricted nor allowed countries are defined
			val isNotRestricted = restrictedLowerCases?.contains(countryCode) != true
			// A null allowed list gives null != false, which is true; a list that lacks the
			// country gives false.
			val isAllowed = allowedLowerCases?.contains(countryCode) != false

			isNotRestricted && isAllowed
		}
	}

	/**
	 * False when the settings or the standings content is missing, or when that content is not
	 * valid.
	 */
	override fun displayStandingsRankingPosition(context: Context?): Boolean = getSettings(context)?.getContentByType(CoreContent.Type.STANDINGS)?.let {
		it.isValid && it.displayRankingPosition()

	} ?: false

	override fun getAdUnitIdFormat(context: Context?): String? = getSettings(context)?.bannerConfig?.adUnitIdFormat

	override fun getContentByType(context: Context, type: CoreContent.Type): Content? = getSettings(context)?.getContentByType(type)

	/**
	 * Returns null unless the context, the filtered sponsors and the ad unit format are all
	 * present. The content's sponsor keys are looked up in order, keys removed by the country
	 * filter are skipped, and the first sponsor that SponsorConfigDataModelImpl.from turns into a
	 * non-null value wins.
	 */
	override fun getSponsorConfigForType(context: Context?, type: CoreContent.Type): SponsorConfigDataModel? {

		val sponsors = getSponsors(context)
		val adUnitIdFormat = getAdUnitIdFormat(context)

		return if (context == null || sponsors == null || adUnitIdFormat == null) {
			null

		}
		else {
			getContentByType(context, type)?.run {
				// this.sponsors is the content's list of keys, not the local map of filtered
				// sponsors.
				this.sponsors?.mapNotNull { sponsors[it] }
					.orEmpty()
					.mapNotNull { SponsorConfigDataModelImpl.from(it, adUnitIdFormat) }
					.firstOrNull()
			}

		}
	}

	/**
	 * Unlike getSponsorConfigForType, no ad unit format is needed and every match is returned.
	 * Gives null if the content or its srpSponsors list is missing.
	 */
	override fun getSrpSponsorConfigsForType(context: Context?, type: CoreContent.Type): List<SRPSponsorConfigDataModel>? {

		val sponsors = getSponsors(context)

		return if (context == null || sponsors == null) {
			null

		}
		else {
			getContentByType(context, type)?.run {
				srpSponsors?.mapNotNull { sponsors[it] }
					?.mapNotNull { SRPSponsorConfigDataModelImpl.from(it) }
			}

		}
	}

	/**
	 * Empty string when the settings or their legal section are absent.
	 */
	override fun getTermsAndConditionsArticleTag(context: Context?): String {
		return getSettings(context)?.legal?.termsAndConditionsTag ?: ""
	}

	override fun getPrivacyPolicyArticleTag(context: Context?): String {
		return getSettings(context)?.legal?.privacyPolicyTag ?: ""
	}

	/**
	 * The filter chooses sponsor keys from the article config for this article; the lookup then
	 * matches getSponsorConfigForType, but it returns the bannerConfig of the first sponsor that
	 * converts.
	 */
	override fun getBannerConfigForArticle(context: Context?, article: Article): BannerConfigDataModel? {
		val sponsors = getSponsors(context)
		val adUnitIdFormat = getAdUnitIdFormat(context)

		return if (context == null || sponsors == null || adUnitIdFormat == null) {
			null

		}
		else {
			ArticleBannerConfigFilter(getSettings(context)?.bannerConfig?.articleConfig, article).getSponsors()
				?.mapNotNull { sponsors[it] }
				?.mapNotNull { SponsorConfigDataModelImpl.from(it, adUnitIdFormat) }
				?.map { it.bannerConfig }
				?.firstOrNull()

		}
	}

	companion object {

		/**
		 * Shared cache for all readers, set by saveSettings or filled lazily by getSettings.
		 */
		@Volatile @JvmField var SETTINGS: Settings? = null

		@JvmField val INSTANCE = SettingsHelper()

		@JvmStatic fun get(): SettingsHelper = INSTANCE

		/**
		 * Fallback threshold far in the future, so useNewMatchLiveBlogForMatchDate is false for
		 * any match before it; month 0 is January, and milliseconds are cleared so the time is
		 * exact.
		 */
		fun getEidosLiveBlogFutureDate(): Date = Calendar.getInstance().apply { set(2028, 0, 1, 0, 0, 0) }.apply { set(Calendar.MILLISECOND, 0) }.time

		/**
		 * Threshold in the past, so any later match start counts as after it.
		 */
		fun getEidosLiveBlogPastDate(): Date = Calendar.getInstance().apply { set(1950, 0, 1, 0, 0, 0) }.apply { set(Calendar.MILLISECOND, 0) }.time

		/**
		 * Order of precedence: the stored preference date, then the settings date, then the future
		 * date.
		 */
		fun getNewDrawLiveBlogDate(context: Context?): Date {
			val date = context?.let { UclPreferences.getNewDrawLiveBlogDate(it) }
			val settings = getSettings(context)
			return getLiveBlogDate(date, settings?.eidosDrawLiveblogStartingDate)
		}

		fun getNewMatchLiveBlogDate(context: Context?): Date {
			val date = context?.let { UclPreferences.getNewMatchLiveBlogDate(it) }
			val settings = getSettings(context)
			return getLiveBlogDate(date, settings?.eidosMatchLiveblogStartingDate)
		}

		/**
		 * Loads from preferences only while the cache is null, so a null result is retried on the
		 * next call.
		 */
		@JvmStatic fun getSettings(context: Context?): Settings? {
			if (SETTINGS == null) {
				SETTINGS = UclPreferences.getSettings(context)
			}
			return SETTINGS
		}

		fun getGdprArticleTag(context: Context?): String {
			return getSettings(context)?.legal?.gdprArticleTag ?: ""
		}

		/**
		 * ASC when the settings or the clubs content is missing.
		 */
		@JvmStatic fun getClubListSorting(context: Context?): Order = getSettings(context)?.getContentByType(CoreContent.Type.CLUBS)?.clubsSortOrder ?: Order.ASC

		@JvmStatic fun getContent(context: Context?): List<Content> = getSettings(context)?.getContent() ?: ArrayList()

		@JvmStatic fun isPerformanceZoneEnabled(context: Context?): Boolean = getSettings(context)?.getContentByType(CoreContent.Type.PLAYERS)?.let {
			it.isValid && it.isPerformanceZoneEnabled()

		} ?: false

		@JvmStatic fun isHospitalityEnabled(context: Context?): Boolean {
			val hospitality = getSettings(context)?.getContentByType(CoreContent.Type.HOSPITALITY)
			return hospitality?.isValid ?: false
		}

		/**
		 * Writes the preference date that getNewDrawLiveBlogDate reads first; does nothing for a
		 * null context.
		 */
		fun updateEidosLiveBlogForDraw(context: Context?, answer: EidosLiveBlogSettingsAnswer) {
			context?.let {
				UclPreferences.setNewDrawLiveBlogDate(it, getMatchingDate(answer, getSettings(it)?.eidosDrawLiveblogStartingDate))
			}
		}

		fun updateEidosLiveBlogForMatch(context: Context?, answer: EidosLiveBlogSettingsAnswer) {
			context?.let {
				UclPreferences.setNewMatchLiveBlogDate(it, getMatchingDate(answer, getSettings(it)?.eidosMatchLiveblogStartingDate))
			}
		}

		/**
		 * True when the context or the settings are null, or when the force-switch preference is
		 * set; otherwise the settings flag decides.
		 */
		@JvmStatic fun useNewCms(context: Context?): Boolean {
			if (context == null) return true
			val settings = getSettings(context) ?: return true
			val useNewEditorialCms: Boolean = settings.useNewEditorialCms()
			return if (UclPreferences.getForceCmsSwitch(context)) {
				true

			}
			else {
				useNewEditorialCms
			}
		}

		fun useNewDrawLiveBlogForDate(context: Context?, drawDate: Date) = false

		/**
		 * Uses a strict after, so a match starting exactly at the threshold does not count.
		 */
		@JvmStatic fun useNewMatchLiveBlogForMatchDate(context: Context?, matchStartDate: Date) = matchStartDate.after(getNewMatchLiveBlogDate(context))

		/**
		 * Cache control depends on the stored settings version, and the acronym is uppercased in
		 * the app locale. On success, the map saves the settings before updating the core
		 * configuration, so the update reads the new cache.
		 */
		@JvmStatic fun updateSettings(context: Context): Single<Settings> =
			SettingsRestClientProvider.with(context)
				.loadSettings(getCacheControl(context), CompetitionHelper.getCompetitionAcronym(context).toUpperCase(LanguageHelper.getLocale()))
				.map {
					saveSettings(context, it)
					updateUefaCoreConfiguration(context)
					it
				}

		/**
		 * Copies derived values into the shared core configuration; it reads the cache, so it must
		 * run after saveSettings to see fresh values.
		 */
		@JvmStatic fun updateUefaCoreConfiguration(context: Context) {
			UefaCoreConfiguration.get().run {
				setClubListSortingOrder(getClubListSorting(context))
				setUseNewCms(useNewCms(context))
				setCompetitionFormatChangeMessage(getCompetitionFormatChangeMessage(context))
			}
		}

		// Bypass the cache while the stored settings version is older than 161
		private fun getCacheControl(context: Context) = if (161 > UclPreferences.getSettingsVersion(context)) {
			RequestHelper.CacheControl.NO_CACHE
		} else {
			RequestHelper.CacheControl.DEFAULT
		}

		private fun getCompetitionFormatChangeMessage(context: Context): CompetitionFormatChangeMessage? = getSettings(context)?.competitionFormatChangeMessage

		private fun getLiveBlogDate(storedDate: Date?, settingsDate: Date?) = storedDate ?: settingsDate ?: getEidosLiveBlogFutureDate()

		/**
		 * FORCE_OLD gives the future date, so no match qualifies; FORCE_NEW gives the past date,
		 * so every later match does; otherwise the remote date is used, or the future date if it
		 * is null.
		 */
		private fun getMatchingDate(answer: EidosLiveBlogSettingsAnswer, remoteDate: Date?) = when {
			answer == EidosLiveBlogSettingsAnswer.FORCE_OLD -> getEidosLiveBlogFutureDate()
			answer == EidosLiveBlogSettingsAnswer.FORCE_NEW -> getEidosLiveBlogPastDate()
			else -> remoteDate ?: getEidosLiveBlogFutureDate()
		}

		/**
		 * Memory is updated before persisting, so getSettings returns the new value at once; the
		 * saved version is what getCacheControl compares against.
		 */
		internal fun saveSettings(context: Context, settings: Settings) {
			this.SETTINGS = settings
			UclPreferences.saveSettings(context, settings)
			UclPreferences.saveSettingsVersion(context)
		}
	}
}
