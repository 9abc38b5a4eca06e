/*
 * Coil request options that show the default player placeholder both while loading and when
 * loading fails, adding no transformations.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import coil.request.ImageRequest
import com.bradara.gaminghub.eurofantasy.R

internal object LoadProfilePictureConfig: (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.placeholder(R.drawable.eurofantasy_ic_player_default_placeholder)
        builder.error(R.drawable.eurofantasy_ic_player_default_placeholder)
    }
}
