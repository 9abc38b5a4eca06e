/*
 * Lambda returning a fixed tip string about the matchday change deadline.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

internal val defaultTipText: () -> String = {
    "TIP: Did you know you can make changes up until the first match in the matchday begins?"
}
