package com.bradara.gaminghub.molcore.core.ui.viewmodel

/** What a social share of the game sends: its modal's title and description, and the text with the page's link. */
class ShareUiModel(val title: String, val description: String, val text: String)
