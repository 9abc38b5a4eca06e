/*
 * Extra key under which the transfer bundle model is passed.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

const val EXTRA_TRANSFER_BUNDLE_MODEL = "trans_bundle_model"
