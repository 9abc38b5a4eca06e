/*
 * Gives the fixed text "MD1" for the first match day label.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

internal val TransfersMd1Label: () -> String = {
    "MD1"
}
