/*
 * Dagger provider for the Moshi instance declared by RelevancyAPIModule, carrying no scope or
 * qualifier in its metadata.
 */
package com.bradara.feature.homefeed.data;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RelevancyAPIModule_ProvideMoshiFactory implements Factory<Moshi> {
  // Dagger calls get() to obtain the Moshi for each request, since the unscoped binding keeps no
  // shared instance in this factory.
  @Override
  public Moshi get() {
    throw null;
  }
}
