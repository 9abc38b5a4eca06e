package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/** The position's full name, as the filters label it (e.g. "Goalkeeper"). */
val Skill.fullName: String
    get() = name.lowercase().replaceFirstChar { it.uppercase() }
