package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

/** What the substitution card suggests (getSuggestedPlayer): nothing, another captain, or replacing a low scorer. */
enum class SubstitutionPlayerCardType {
    ALL_OK,
    CAN_DIFFERENT_CAPTAIN_DO_BETTER,
    LOW_SCORING_CAPTAIN,
    LOW_SCORING_PLAYER_IN_TEAM
}
