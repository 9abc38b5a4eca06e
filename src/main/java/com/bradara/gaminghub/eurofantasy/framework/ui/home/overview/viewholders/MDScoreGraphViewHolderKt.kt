/*
 * Holds one card width in dp, zero until measured, shared across the module.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

internal var cardWidthInDp = 0
