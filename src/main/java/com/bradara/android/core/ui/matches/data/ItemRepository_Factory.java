/*
 * Implements Dagger's Factory for ItemRepository. It has no fields or constructor parameters, so
 * get() receives no dependencies through this class.
 */
package com.bradara.android.core.ui.matches.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemRepository_Factory implements Factory<ItemRepository> {
  @Override
  public ItemRepository get() {
    throw null;
  }
}
