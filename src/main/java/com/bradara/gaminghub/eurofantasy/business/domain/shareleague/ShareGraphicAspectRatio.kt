package com.bradara.gaminghub.eurofantasy.business.domain.shareleague

/** The shapes a league's share graphic is made in (story 9:16, post 1:1). */
enum class ShareGraphicAspectRatio { RATIO_9_16, RATIO_1_1 }
