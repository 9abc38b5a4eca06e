package com.bradara.gaminghub.eurofantasy.framework.ui.common

/**
 *
 * Represents interactions done on the UI by user or system and needs to be communicated to
 * the view model.
 */
interface UiEvent
