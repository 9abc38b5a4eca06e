/*
 * Declares a teaser type that adds nothing to BaseTeaser.
 */
package com.bradara.android.core.rest.model

import com.bradara.android.core.rest.model.feeditem.BaseTeaser

class FilterHeaderTeaser : BaseTeaser()
