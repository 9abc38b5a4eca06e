/*
 * Creates HospitalityScheduleFragment instances whose argument Bundle carries one
 * HospitalityScheduleContent, and later restores it onto the fragment. The constructor stores a
 * presence flag and the content, which the shared Parceler bundler writes under "data". build
 * attaches the Bundle to a new or given fragment. injectArguments must run after the arguments are
 * set and before the fragment's view is set up; it throws if the Bundle or the flag is missing.
 */
package com.bradara.ucl.ui.hospitality.content.schedule;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class HospitalityScheduleFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public HospitalityScheduleFragmentBuilder(@NonNull HospitalityScheduleContent data) {
    mArguments = new Bundle();
    // The flag key is what injectArguments checks to confirm the required argument exists; the
    // content itself lives under "data".
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.data", true);
    bundler.put("data", data, mArguments);
  }

  @NonNull
  public static HospitalityScheduleFragment newHospitalityScheduleFragment(@NonNull HospitalityScheduleContent data) {
    return new HospitalityScheduleFragmentBuilder(data).build();
  }

  public static final void injectArguments(@NonNull HospitalityScheduleFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    // The field is assigned directly, which works because the builder shares the fragment's
    // package and the field is package-private.
    fragment.data = (HospitalityScheduleContent) bundler.get("data" , args);
  }

  @NonNull
  public HospitalityScheduleFragment build() {
    HospitalityScheduleFragment fragment = new HospitalityScheduleFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends HospitalityScheduleFragment> F build(@NonNull F fragment) {
    // Every fragment built by one builder shares this same Bundle object.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
