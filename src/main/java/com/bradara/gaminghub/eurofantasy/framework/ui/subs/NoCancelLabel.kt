/*
 * Supplies the fixed negative-choice label text through a no-argument function object.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object NoCancelLabel : () -> String by { "No, cancel" }
