/*
 * Holds four top-level composable lambda instances, each routing its body to a
 * ComposableLambdaDispatcher chosen by index one to four.
 */
package com.bradara.ucl.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.bradara.ucl.di.openers.ComposableLambdaDispatcher

val mainActivityLambda1 = ComposableLambdaImpl(762667424, ComposableLambdaDispatcher(1), false)
val mainActivityLambda2 = ComposableLambdaImpl(-740516910, ComposableLambdaDispatcher(2), false)
val mainActivityLambda3 = ComposableLambdaImpl(264335659, ComposableLambdaDispatcher(3), false)
val mainActivityLambda4 = ComposableLambdaImpl(-226789528, ComposableLambdaDispatcher(4), false)
