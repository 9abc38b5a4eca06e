package com.bradara.gaminghub.eurofantasy.framework.ui.common

/** The sign of a number. */
enum class SIGN { NEGATIVE, POSITIVE, ZERO }
