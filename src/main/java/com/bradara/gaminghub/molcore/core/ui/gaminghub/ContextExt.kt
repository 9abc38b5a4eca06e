package com.bradara.gaminghub.molcore.core.ui.gaminghub

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity the game runs in, found through the context's wrappers; null when there is none. */
fun Context.getQuizParentActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getQuizParentActivity()
    else -> null
}
