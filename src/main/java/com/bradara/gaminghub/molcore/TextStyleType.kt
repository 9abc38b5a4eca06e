/*
 * Names the text styles that getTextStyle maps, one branch for each entry, to concrete Compose
 * TextStyles.
 */
package com.bradara.gaminghub.molcore

enum class TextStyleType {
    L_BOLD_20,
    L_MEDIUM_20,
    XL_MEDIUM_24,
    XL_MEDIUM_32,
    M_REGULAR_16,
    M_MEDIUM_16,
    M_BOLD_16,
    S_REGULAR_14,
    S_MEDIUM_14,
    S_BOLD_14,
    S_BOLD_8,
    XS_REGULAR_12,
    XS_BOLD_12,
    GLOBAL_IOS_SYSTEM_10,
    MIXED_STYLES,
    DEFAULT
}
