package com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.live_scores

/**
 * A match's live score feed; its fields come in with its mapper.
 */
class LiveScoreEntity
