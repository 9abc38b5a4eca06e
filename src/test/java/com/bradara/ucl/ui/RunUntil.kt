package com.bradara.ucl.ui

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, 100 ms at a time, until [done]: the tests' wait for the local server's answers and what the
 * screens make of them. After each step [layOut] runs (under Robolectric nothing draws the window, so a test that
 * reads a screen lays it out there). Past [seconds] the test fails, its message telling [state].
 */
fun runUntil(state: () -> Any? = { null }, seconds: Long = 60, layOut: () -> Unit = {}, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out: ${state()}" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        layOut()
    }
}

/** Lays this view out as a 1080x1920 screen: [exactly] that size, or else as tall and wide as its content wants. */
fun View.layOutAsScreen(exactly: Boolean = false) {
    val mode = if (exactly) MeasureSpec.EXACTLY else MeasureSpec.UNSPECIFIED
    measure(MeasureSpec.makeMeasureSpec(1080, mode), MeasureSpec.makeMeasureSpec(1920, mode))
    layout(0, 0, 1080, 1920)
}

/** Measures and lays out the Compose roots in this view's tree, as Compose's test rule does. */
fun View.layOutCompose() {
    if (this is RootForTest) measureAndLayoutForTest()
    if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).layOutCompose() }
}
