package com.bradara.gaminghub.molcore.core.ui.viewmodel

/** What a social share of the game sends. */
class ShareUiModel
