/*
 * Identifies loaders for team share, Instagram share and image save, plus DEFAULT.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam

enum class ShowLoaderEnum {
    SHARE_TEAM_LOADER,
    SHARE_INSTAGRAM_LOADER,
    SAVE_IMAGE_LOADER,
    DEFAULT
}
