package com.bradara.feature.common.datamodels.general

/**
 * Gender of a competition, team or player; read from the settings by constant name.
 */
enum class Gender {
    MALE,
    FEMALE
}
