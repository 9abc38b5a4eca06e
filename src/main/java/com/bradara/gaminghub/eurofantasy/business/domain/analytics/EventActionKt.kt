/*
 * Top-level placeholder tokens; two are interpolated into EventAction constants.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

/**
 * Double braces, unlike the single-brace filter tokens below.
 */
const val REPLACE_PARAM = "{{replaceParam}}"
const val REPLACE_FILTER_NAME = "{filter_name}"
const val REPLACE_FILTER_PARAMETER = "{parameter}"
