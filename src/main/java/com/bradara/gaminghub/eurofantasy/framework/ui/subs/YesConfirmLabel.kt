package com.bradara.gaminghub.eurofantasy.framework.ui.subs

/**
 * Fixed positive button text. Its wording should stay consistent with NoCancelLabel.
 */
internal object YesConfirmLabel : () -> String by { "Yes, confirm" }
