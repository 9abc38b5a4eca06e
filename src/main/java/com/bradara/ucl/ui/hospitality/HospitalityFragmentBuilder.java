/*
 * Builds HospitalityFragment instances with their arguments and copies those arguments back into
 * the fragment's fields. A caller creates the builder with the required userData, optionally adds
 * deepLinkType and hasBottomNavigation, then calls build. HospitalityFragment.onCreate then calls
 * injectArguments to read them back. Parcelable values go through one shared ParcelerArgsBundler,
 * each stored next to a boolean marker key that injectArguments checks before reading the value.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

@SuppressWarnings("rawtypes")
public final class HospitalityFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public HospitalityFragmentBuilder(@NonNull HospitalityUserData userData) {
    // The marker key records presence; the value itself is stored by the bundler under the plain
    // key userData.
    this.mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.userData", true);
    HospitalityFragmentBuilder.bundler.put("userData", userData, mArguments);
  }

  /**
   * Creates the Fragment.
   *
   * @return The Fragment with the arguments set by this builder
   */
  @NonNull
  public HospitalityFragment build() {
    HospitalityFragment fragment = new HospitalityFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * @see HospitalityFragmentBuilder
   * @see HospitalityFragmentBuilder#build(com.bradara.ucl.ui.hospitality.HospitalityFragment)
   */
  public static final void injectArguments(@NonNull HospitalityFragment fragment) {
    // Fails fast with IllegalStateException when no arguments were set at all.
    Bundle args = fragment.getArguments();
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    };
    // deepLinkType is read only when its marker is true, otherwise the field stays null;
    // hasBottomNavigation keeps its default when its key is absent.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.deepLinkType")) {
        fragment.deepLinkType = (HospitalityFragment.DeepLinkType) HospitalityFragmentBuilder.bundler.get("deepLinkType", args);
    }
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }

    // A missing userData marker throws IllegalStateException before the value is read.
    if (args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.userData") == false) {
      throw new IllegalStateException("required argument userData is not set");
    }
    fragment.userData = (HospitalityUserData) HospitalityFragmentBuilder.bundler.get("userData", args);
  }

  /**
   * Sets the arguments of this builder on the given Fragment.
   *
   * @param fragment The fragment that should get the arguments
   * @return The given Fragment with the arguments set by the builder
   */
  @NonNull
  public <F extends HospitalityFragment> F build(@NonNull F fragment) {
    // Puts this builder's arguments on a fragment the caller created, such as a subclass instance.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets the marker and the value together so injectArguments will read them; calling again
   * overwrites both.
   */
  public HospitalityFragmentBuilder deepLinkType(@NonNull HospitalityFragment.DeepLinkType deepLinkType) {
    this.mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.deepLinkType", true);
    HospitalityFragmentBuilder.bundler.put("deepLinkType", deepLinkType, mArguments);
    return this;
  }

  @NonNull
  public static HospitalityFragment newHospitalityFragment(@NonNull HospitalityUserData userData) {
    return new HospitalityFragmentBuilder(userData).build();
  }

  /**
   * Stored as a plain boolean with no marker; injectArguments copies it only when the key exists.
   */
  public HospitalityFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    this.mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }
}
