package com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.profile

/**
 * A player's popup statistics feed; its fields come in with its mapper.
 */
class PlayerStatsEntity
