/*
 * Stores the dress-code string directly in a fragment argument Bundle under "dressCodeText", and
 * later copies it into a HospitalityDressCodeFragment through setDressCodeText. The static
 * newHospitalityDressCodeFragment is a shorthand for constructing the builder and calling build.
 * The builder's single Bundle is attached to each fragment it builds.
 */
package com.bradara.ucl.ui.hospitality.content.dresscode;

import android.os.Bundle;
import android.support.annotation.NonNull;

@SuppressWarnings({ "unused", "WeakerAccess" })
public final class HospitalityDressCodeFragmentBuilder {
  private final Bundle mArguments;

  public HospitalityDressCodeFragmentBuilder(@NonNull String dressCodeText) {
    mArguments = new Bundle();
    mArguments.putString("dressCodeText", dressCodeText);
  }

  @NonNull
  public static com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragment newHospitalityDressCodeFragment(
      @NonNull String dressCodeText) {
    return new HospitalityDressCodeFragmentBuilder(dressCodeText).build();
  }

  public static final void injectArguments(@NonNull com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a null string stored under it passes and reaches the
    // fragment as null, which initDressCodeText then skips.
    if (!args.containsKey("dressCodeText")) {
      throw new IllegalStateException("required argument dressCodeText is not set");
    }
    fragment.setDressCodeText(args.getString("dressCodeText"));
  }

  @NonNull
  public com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragment build() {
    com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragment fragment = new com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragment> F build(
      @NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
