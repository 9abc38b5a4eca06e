/*
 * Share-graphic aspect ratios, each carrying the string code sent with graphic fetch requests.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam

enum class SupportedAspectRatio(val ratio:String) {
    RATIO_16_9("16_9"),
    RATIO_9_16("9_16"),
    RATIO_1_1("1_1")
}
