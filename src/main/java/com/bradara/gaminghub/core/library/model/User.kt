package com.bradara.gaminghub.core.library.model

/**
 * A null user counts as anonymous; otherwise the anonymous flag decides.
 */
fun User?.isAnonymous() = if (this != null) this.anonymous else true
