/*
 * Upper-cases the list name and language and joins them with a slash, so "news" and "en" become
 * "NEWS/EN".
 */
package com.bradara.android.core.api.eidos

import android.annotation.SuppressLint

class EidosUrlParamBuilder(private val listname: String, private val language: String) {

    @SuppressLint("DefaultLocale")
    fun build(): String = "${listname.toUpperCase()}/${language.toUpperCase()}"
}
