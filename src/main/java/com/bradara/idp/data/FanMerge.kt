package com.bradara.idp.data

/**
 * For a profile update: the new ids when they differ from the current ones, else null (unchanged).
 */
fun mergeIds(new: List<Int>?, current: List<Int>?): List<Int>? =
    new?.takeIf { it != current }

/**
 * For a profile update: the new text when it is set and differs from the current one, else null
 * (unchanged).
 */
fun mergeText(new: String?, current: String?): String? =
    new?.takeIf { it.isNotEmpty() && it != current }
