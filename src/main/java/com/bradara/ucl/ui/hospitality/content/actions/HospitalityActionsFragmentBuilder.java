/*
 * Packs a HospitalityActionsContent into a fragment argument Bundle and reads it back into a
 * HospitalityActionsFragment. The constructor writes the value under "data" along with a boolean
 * marker key. injectArguments checks for that marker, not the "data" entry, before asking the same
 * static bundler for the value. Both build methods attach the one Bundle instance held by the
 * builder.
 */
package com.bradara.ucl.ui.hospitality.content.actions;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

@SuppressWarnings({ "unused", "WeakerAccess" })
public final class HospitalityActionsFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public HospitalityActionsFragmentBuilder(@NonNull com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent data) {
    mArguments = new Bundle();
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.data", true);
    bundler.put("data", data, mArguments);
  }

  @NonNull
  public static com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragment newHospitalityActionsFragment(
      @NonNull com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent data) {
    return new HospitalityActionsFragmentBuilder(data).build();
  }

  public static final void injectArguments(@NonNull com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when the fragment was created without arguments, for example through its plain
    // constructor with no build call.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    fragment.data = (com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent) bundler.get("data", args);
  }

  @NonNull
  public com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragment build() {
    com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragment fragment = new com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  // Lets a caller supply a fragment it has already created, such as a subclass, and only attaches
  // the arguments to it.
  @NonNull
  public <F extends com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
