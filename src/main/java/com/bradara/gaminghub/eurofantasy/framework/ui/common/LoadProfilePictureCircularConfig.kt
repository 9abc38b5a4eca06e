/*
 * Coil request options for round profile pictures: the image is circle-cropped, and the default
 * player placeholder is shown while loading and also when the request fails.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.bradara.gaminghub.eurofantasy.R

internal object LoadProfilePictureCircularConfig : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.transformations(CircleCropTransformation())
        builder.placeholder(R.drawable.eurofantasy_ic_player_default_placeholder)
        builder.error(R.drawable.eurofantasy_ic_player_default_placeholder)
    }
}
