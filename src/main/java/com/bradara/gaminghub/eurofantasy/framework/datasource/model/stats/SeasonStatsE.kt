package com.bradara.gaminghub.eurofantasy.framework.datasource.model.stats

/**
 * A season statistics entry; its fields come in with its mapper.
 */
class SeasonStatsE
