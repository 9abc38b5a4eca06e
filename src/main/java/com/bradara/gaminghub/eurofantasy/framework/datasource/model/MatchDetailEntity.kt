package com.bradara.gaminghub.eurofantasy.framework.datasource.model

/**
 * A match's details feed (match-details); its fields come in with its mapper.
 */
class MatchDetailEntity
