package com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub

/** The public leagues the user is in (overall, his country, his club, knockout). */
data class PublicLeague(val item: List<PublicLeagueItem>?)
