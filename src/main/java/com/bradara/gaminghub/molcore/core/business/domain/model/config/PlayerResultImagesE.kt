package com.bradara.gaminghub.molcore.core.business.domain.model.config

import com.google.gson.annotations.SerializedName

/**
 * Data model class for player result images.
 *
 * @property playerImageCongrats The player's "Congrats" image.
 * @property playerImageAmazing The player's "Amazing" image.
 * @property playerImageCongratulations The player's "Congratulations" image.
 */
data class PlayerResultImagesE(
    @SerializedName("player_image_congrats")
    val playerImageCongrats: String?,
    @SerializedName("player_image_amazing")
    val playerImageAmazing: String?,
    @SerializedName("player_image_congratulations")
    val playerImageCongratulations: String?
)

/**
 * Works on a null receiver too: a missing entity or any missing image field becomes an empty
 * string, never null.
 */
fun PlayerResultImagesE?.toDomain(): PlayerResultImages {
    return PlayerResultImages(
        playerImageCongrats = this?.playerImageCongrats ?: "",
        playerImageAmazing = this?.playerImageAmazing ?: "",
        playerImageCongratulations = this?.playerImageCongratulations ?: ""
    )
}

fun PlayerResultImages.toEntity(): PlayerResultImagesE {
    return PlayerResultImagesE(
        playerImageCongrats = this.playerImageCongrats,
        playerImageAmazing = this.playerImageAmazing,
        playerImageCongratulations = this.playerImageCongratulations
    )
}
