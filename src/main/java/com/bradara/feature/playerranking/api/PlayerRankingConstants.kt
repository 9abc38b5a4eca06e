package com.bradara.feature.playerranking.api

/**
 * Declares an empty class with no members or constructor parameters.
 */
class PlayerRankingConstants
