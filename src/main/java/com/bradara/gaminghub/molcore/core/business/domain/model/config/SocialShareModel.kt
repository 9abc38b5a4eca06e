package com.bradara.gaminghub.molcore.core.business.domain.model.config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class representing social share model.
 *
 * @property loadLink The share link.
 * @property loadText The share text.
 * @property modalDesc Specifies the text for the modal description.
 * @property modalTitle Specifies the text for the modal title.
 */
@Parcelize
data class SocialShareModel(
    val loadLink: String,
    val loadText: String,
    val modalDesc: String,
    val modalTitle: String
) : Parcelable
