/*
 * Creates HospitalityMapsFragment instances whose argument Bundle carries one
 * HospitalityMapsContent, and later restores that content into the fragment. The constructor fills
 * the Bundle with a presence flag and the content, which the shared Parceler bundler stores under
 * "data". build attaches that Bundle to a new or given fragment. injectArguments must run on the
 * fragment after its arguments are set; it throws if the Bundle or the flag is missing, and
 * otherwise passes the decoded content to setData.
 */
package com.bradara.ucl.ui.hospitality.content.maps;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class HospitalityMapsFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public HospitalityMapsFragmentBuilder(@NonNull HospitalityMapsContent data) {
    mArguments = new Bundle();
    // injectArguments looks for this flag key to decide whether the required argument was
    // supplied, while the content itself sits under "data" in the bundler's own format.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.data", true);
    bundler.put("data", data, mArguments);
  }

  @NonNull
  public static HospitalityMapsFragment newHospitalityMapsFragment(@NonNull HospitalityMapsContent data) {
    return new HospitalityMapsFragmentBuilder(data).build();
  }

  /**
   * Static, so the fragment can call it on itself once it has its arguments back, including after
   * being recreated from saved state.
   */
  public static final void injectArguments(@NonNull HospitalityMapsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    // The cast relies on the constructor having stored a HospitalityMapsContent under the same
    // "data" key.
    fragment.setData((HospitalityMapsContent) bundler.get("data" , args));
  }

  @NonNull
  public HospitalityMapsFragment build() {
    HospitalityMapsFragment fragment = new HospitalityMapsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends HospitalityMapsFragment> F build(@NonNull F fragment) {
    // Every fragment built by one builder receives the same mArguments Bundle object.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
