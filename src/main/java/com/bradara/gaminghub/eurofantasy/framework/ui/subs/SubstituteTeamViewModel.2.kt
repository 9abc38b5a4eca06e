package com.bradara.gaminghub.eurofantasy.framework.ui.subs

/**
 * Extras key for the subs bundle model; keep this string unchanged.
 */
const val EXTRA_SUBS_BUNDLE_MODEL = "subs_bundle_model"
