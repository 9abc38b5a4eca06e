package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

/** The text as a caution line: led by the warning sign. */
fun String.toWarningUnicodeString(): String = "\u26A0\uFE0F $this"
