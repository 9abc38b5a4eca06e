package com.bradara.mps.sdk.model;

import com.bradara.mps.sdk.util.URLUtil;

import java.util.LinkedHashMap;

/**
 * Team query
 */
public class MPSTeamQuery {

	/**
	 * Language id
	 */
	private String langID;

	/**
	 * Boolean national team
	 */
	private Boolean nationalTeam;

	/**
	 * Season
	 */
	private String season;

	/**
	 * Country
	 */
	private String country;

	/**
	 * First letter
	 */
	private String firstLetter;

	/**
	 * Default language
	 */
	private static final String DEF_LANG = "en";
	/**
	 * Query splitter
	 */
	private static final String QUERY_SPLITTER = "?";

	/**
	 * Empty constructor
	 */
	public MPSTeamQuery() {
		// Only this constructor defaults the language to "en"; nationalTeam stays null here.
		this.langID = DEF_LANG;
	}

	/**
	 * Sets parameters
	 * 
	 * @param langID
	 *            language
	 * @param nationalTeam
	 *            boolean - is national team
	 */
	public MPSTeamQuery(String langID, boolean nationalTeam) {
		this.langID = langID;
		this.nationalTeam = nationalTeam;
	}

	/**
	 * Gets language
	 * 
	 * @return
	 */
	public String getLangID() {
		return langID;
	}

	/**
	 * Sets language
	 * 
	 * @param langID
	 */
	public void setLangID(String langID) {
		this.langID = langID;
	}

	/**
	 * Gets national team
	 * 
	 * @return
	 */
	public boolean getNationalTeam() {
		// An unset (null) flag reads as false.
		return nationalTeam != null && nationalTeam;
	}

	/**
	 * Sets national team
	 * 
	 * @param nationalTeam
	 */
	public void setNationalTeam(boolean nationalTeam) {
		this.nationalTeam = nationalTeam;
	}

	/**
	 * Sets national team
	 * 
	 * @param nationalTeam
	 */
	public void setNationalTeam(Boolean nationalTeam) {
		// Passing null clears the flag, so the query carries nationalTeam as null rather than
		// false.
		this.nationalTeam = nationalTeam;
	}

	/**
	 * Gets season
	 * 
	 * @return
	 */
	public String getSeason() {
		return season;
	}

	/**
	 * Sets season
	 * 
	 * @param season
	 */
	public void setSeason(String season) {
		this.season = season;
	}

	/**
	 * Gets country
	 * 
	 * @return
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * Sets country
	 * 
	 * @param country
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * Gets first letter
	 * 
	 * @return
	 */
	public String getFirstLetter() {
		return firstLetter;
	}

	/**
	 * Sets first letter
	 * 
	 * @param firstLetter
	 */
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}

	/**
	 * Converts parameters to URL
	 * 
	 * @return
	 */
	public String toURLString() {
		// LinkedHashMap keeps insertion order, so parameters always appear as lang, nationalTeam,
		// season, country, firstLetter.
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("lang", langID);
		params.put("nationalTeam",
				nationalTeam != null ? nationalTeam.toString() : null);
		params.put("season", season);
		params.put("country", country);
		params.put("firstLetter", firstLetter);
		// The result starts with "?" so it can be appended straight to a path that has no query
		// string yet.
		return QUERY_SPLITTER + URLUtil.query(params);
	}

}
