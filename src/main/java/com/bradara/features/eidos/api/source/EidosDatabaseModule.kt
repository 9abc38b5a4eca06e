/*
 * Hilt module installed in the app-wide singleton component, declaring no bindings.
 */
package com.bradara.features.eidos.api.source

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class EidosDatabaseModule
