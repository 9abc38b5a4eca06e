/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object EmptyCallback : () -> Unit by {}
