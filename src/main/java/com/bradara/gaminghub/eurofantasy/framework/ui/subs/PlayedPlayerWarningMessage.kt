/*
 * Supplies the fixed warning text about subbing off a player who already played.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object PlayedPlayerWarningMessage : () -> String by {
    "You're about to sub off a player that already played. Once you confirm, you’ll lose any points they scored and you won’t be able to undo the sub."
}
