/*
 * Supplies the singular substitution-count label text as a no-argument function.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object SubMadeLabel : () -> String by { "sub made" }
