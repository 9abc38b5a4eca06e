/*
 * Supported languages; byLocale matches a Locale's language code against the constant names
 * ignoring case, with EN for null or unknown locales.
 */
package com.bradara.ucl.rest;

import java.util.Locale;

public enum Language {
	EN,
	FR,
	DE,
	ES,
	PT,
	IT,
	RU,
	JA,
	GR;

	public static Language byLocale(Locale locale) {

		if (locale != null) {
			String localeString = locale.getLanguage().toLowerCase();
			// The ISO code el differs from the constant name GR, so it is mapped explicitly.
			if ("el".equals(localeString)) {
				return GR;
			}
			for (Language language : values()) {
				if (language.toString().toLowerCase().equals(localeString)) {
					return language;
				}
			}
		}

		return EN;
	}

}
