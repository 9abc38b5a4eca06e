package com.bradara.feature.homefeed.ui.models
