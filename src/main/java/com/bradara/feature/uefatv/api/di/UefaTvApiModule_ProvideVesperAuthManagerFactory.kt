/*
 * Supplies a VesperAuthManager through the static provideVesperAuthManager, which builds one from
 * a coroutine scope and a UefaTvAuthRepository.
 */
package com.bradara.feature.uefatv.api.di

import com.bradara.feature.uefatv.api.repository.auth.UefaTvAuthRepository
import com.bradara.feature.uefatv.api.vesper.VesperAuthManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineScope

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class UefaTvApiModule_ProvideVesperAuthManagerFactory : Factory<VesperAuthManager> {
  override fun get(): VesperAuthManager = 
      throw NullPointerException()

  public companion object {
    @JvmStatic
    public fun provideVesperAuthManager(coroutineScope: CoroutineScope,
        uefaTvAuthRepository: UefaTvAuthRepository): VesperAuthManager {
      // Each call constructs a new VesperAuthManager, so the two arguments are bound to that
      // instance alone.
      return VesperAuthManager(coroutineScope, uefaTvAuthRepository)
    }
  }
}
