/*
 * Builds HospitalityScreenSelectorFragment instances with an optional deep link type kept in an
 * argument Bundle. deepLinkType stores a presence flag plus the value through a Parceler bundler.
 * injectArguments copies the value into the fragment only when that flag is set. build attaches
 * the arguments to a new fragment or to one that is passed in.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class HospitalityScreenSelectorFragmentBuilder
{
   private final static ParcelerArgsBundler bundler = new ParcelerArgsBundler();

   /**
    * Each builder holds one Bundle, so calling build twice attaches the same Bundle object to both
    * fragments.
    */
   private final Bundle mArguments = new Bundle();

   public HospitalityScreenSelectorFragmentBuilder deepLinkType(@NonNull com.bradara.ucl.ui.hospitality.HospitalityFragment.DeepLinkType deepLinkType) {
     mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.deepLinkType", true);
     bundler.put("deepLinkType", deepLinkType, mArguments);
     return this;
   }

   public static final void injectArguments(@NonNull HospitalityScreenSelectorFragment fragment) {
     Bundle args = fragment.getArguments();

     if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.deepLinkType")) {
       fragment.deepLinkType = bundler.<com.bradara.ucl.ui.hospitality.HospitalityFragment.DeepLinkType>get("deepLinkType", args);
     }
   }

  @NonNull public HospitalityScreenSelectorFragment build() {
    HospitalityScreenSelectorFragment fragment = new HospitalityScreenSelectorFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull public <F extends HospitalityScreenSelectorFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
