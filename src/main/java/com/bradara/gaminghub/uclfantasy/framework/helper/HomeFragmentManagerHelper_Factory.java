/*
 * Builds HomeFragmentManagerHelper objects from three providers: a Fragment, a Store and a
 * MaintenanceHelper. create() or the constructor only stores the providers. get() pulls one value
 * from each and passes them to newInstance, which calls the helper's constructor, so every get()
 * yields a new helper.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper;

import androidx.fragment.app.Fragment;

import com.bradara.gaminghub.uclfantasy.business.MaintenanceHelper;
import com.bradara.gaminghub.uclfantasy.business.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentManagerHelper_Factory implements Factory<HomeFragmentManagerHelper> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Store> storeProvider;

  private final Provider<MaintenanceHelper> maintenanceHelperProvider;

  public HomeFragmentManagerHelper_Factory(Provider<Fragment> fragmentProvider,
      Provider<Store> storeProvider, Provider<MaintenanceHelper> maintenanceHelperProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeProvider = storeProvider;
    this.maintenanceHelperProvider = maintenanceHelperProvider;
  }

  @Override
  public HomeFragmentManagerHelper get() {
    // Java evaluates these arguments left to right, so the providers are asked in fragment, store,
    // maintenance order. If one throws, the later ones are never asked and no helper is built.
    return newInstance(fragmentProvider.get(), storeProvider.get(), maintenanceHelperProvider.get());
  }

  public static HomeFragmentManagerHelper_Factory create(Provider<Fragment> fragmentProvider,
      Provider<Store> storeProvider, Provider<MaintenanceHelper> maintenanceHelperProvider) {
    return new HomeFragmentManagerHelper_Factory(fragmentProvider, storeProvider, maintenanceHelperProvider);
  }

  public static HomeFragmentManagerHelper newInstance(Fragment fragment, Store store,
      MaintenanceHelper maintenanceHelper) {
    return new HomeFragmentManagerHelper(fragment, store, maintenanceHelper);
  }
}
