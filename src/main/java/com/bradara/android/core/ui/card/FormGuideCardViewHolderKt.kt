package com.bradara.android.core.ui.card
