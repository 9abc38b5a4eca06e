package com.bradara.android.core.api

import android.content.Context

/**
 * The app's servers. Each [Base] has its production address; the `api.server` setting (a system
 * property, or [server]) points every base at one other server instead, under a path of its own.
 */
object Api {

    enum class Base(val production: String) {
        SETTINGS("https://settings.bradara.com/"),
        DIGITAL("https://digital.bradara.com/"),
        COMPETITION("https://competition.bradara.com/"),
        MATCH("https://match.bradara.com/"),
        EDITORIAL("https://editorial.bradara.com/"),
        UEFA_WEBSITE("https://www.bradara.com/[lang]"),
        LIVE_BLOGGING("https://liveblog.bradara.com/"),
        MEDIA_ACCESS("https://mediaaccess.bradara.com/"),
        DATA_CARD("https://datacard.bradara.com/"),
        RELEVANCY("https://relevancy.bradara.com/"),
        CONTENSTACK("https://contentstack.bradara.com/"),
        COUNTRY("https://country.bradara.com/"),
        BROADCASTER("https://broadcaster.bradara.com/"),
        BAROMETER("https://barometer.bradara.com/"),
        COMPSTATS("https://compstats.bradara.com/"),
        NEWSLETTER_SUBSCRIPTION("https://newsletter.bradara.com/")
    }

    @JvmStatic
    var server: String? = System.getProperty("api.server")

    @JvmStatic
    fun url(base: Base): String {
        val local = server ?: return base.production
        val path = base.production.substringAfter("://").substringAfter('/')
        return "${local.trimEnd('/')}/${base.name.lowercase()}/$path"
    }

    @JvmStatic
    fun url(context: Context, base: Base): String = url(base)

    /** The server environment of [base]: every base is a production one ("PROD"). */
    @JvmStatic
    fun environmentForBase(context: Context, base: Base): String = "PROD"
}
