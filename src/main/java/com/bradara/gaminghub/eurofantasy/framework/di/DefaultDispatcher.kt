package com.bradara.gaminghub.eurofantasy.framework.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher used for CPU work off the main thread.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
