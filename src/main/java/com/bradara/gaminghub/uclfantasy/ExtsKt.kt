/*
 * Walks a Context's ContextWrapper chain through baseContext until an AppCompatActivity appears,
 * returning null at null or any other context.
 */
package com.bradara.gaminghub.uclfantasy

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

tailrec fun Context?.scanForActivity(): AppCompatActivity? {
    return when (this) {
        null -> null
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.scanForActivity()
        else -> null
    }
}
