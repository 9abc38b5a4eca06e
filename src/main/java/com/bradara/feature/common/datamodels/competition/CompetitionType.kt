package com.bradara.feature.common.datamodels.competition

/** Whether a competition is played by clubs or by national teams. */
enum class CompetitionType {
    CLUB,
    NATIONAL
}
