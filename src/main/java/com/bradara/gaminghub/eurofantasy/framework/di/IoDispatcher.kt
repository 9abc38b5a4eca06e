package com.bradara.gaminghub.eurofantasy.framework.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher used for network and disk work.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
