package com.bradara.gaminghub.eurofantasy.business.data.repository

/** The game's leagues as the overview's cards read them (the league data source). */
interface LeagueRepository
