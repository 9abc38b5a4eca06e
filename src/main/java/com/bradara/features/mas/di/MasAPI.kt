/*
 * Dagger qualifier for MasAPI bindings, kept in class files but not visible through runtime
 * reflection.
 */
package com.bradara.features.mas.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MasAPI
