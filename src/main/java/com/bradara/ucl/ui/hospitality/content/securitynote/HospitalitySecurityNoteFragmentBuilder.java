/*
 * Creates HospitalitySecurityNoteFragment instances with an argument Bundle that this builder
 * never fills, so each fragment receives no values. The injectArguments method has an empty body,
 * so there is nothing to read back.
 */
package com.bradara.ucl.ui.hospitality.content.securitynote;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class HospitalitySecurityNoteFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  @NonNull
  public HospitalitySecurityNoteFragment build() {
    HospitalitySecurityNoteFragment fragment = new HospitalitySecurityNoteFragment();
    // Every fragment built by one builder instance receives the same Bundle object.
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends HospitalitySecurityNoteFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(@NonNull HospitalitySecurityNoteFragment fragment) {
  }
}
