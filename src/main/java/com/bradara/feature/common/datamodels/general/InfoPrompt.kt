package com.bradara.feature.common.datamodels.general

/** A part of a remote-settings [Content] item that the app reads no member of yet. */
class InfoPrompt
