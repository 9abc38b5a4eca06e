/*
 * Gives fixed label text that holds a literal {MD} token.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

internal val TransfersUnlimitedLabel: () -> String = {
    "Unlimited before {MD}"
}
