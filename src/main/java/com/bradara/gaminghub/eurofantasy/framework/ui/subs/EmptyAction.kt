/*
 * A shared no-argument action that does nothing when it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object EmptyAction : () -> Unit by {}
