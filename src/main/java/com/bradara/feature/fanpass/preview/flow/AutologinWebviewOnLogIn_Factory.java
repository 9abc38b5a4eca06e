/*
 * Dagger factory that supplies AutologinWebviewOnLogIn objects through its no-argument
 * constructor, so the binding needs no injected dependencies.
 */
package com.bradara.feature.fanpass.preview.flow;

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
    "cast"
})
public final class AutologinWebviewOnLogIn_Factory implements Factory<AutologinWebviewOnLogIn> {
  @Override
  public AutologinWebviewOnLogIn get() {
    // Each call builds a new object, because the binding is unscoped and nothing here caches the
    // result.
    return new AutologinWebviewOnLogIn();
  }

  public static final class InstanceHolder {
  }
}
