package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

/** What the match day status card shows: the coming fixtures' count or the points scored. */
enum class MDStatusEnum { FIXTURE, POINTS }

/** The match days the game card lists (md1..md5 with a date). */
val GamerCard.totalMds: Int
    get() = listOf(md1Date, md2Date, md3Date, md4Date, md5Date).count { !it.isNullOrEmpty() }
