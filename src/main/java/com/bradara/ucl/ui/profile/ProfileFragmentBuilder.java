package com.bradara.ucl.ui.profile;

import android.os.Bundle;

/**
 * Each builder owns a fresh Bundle; callers fill it but cannot replace it.
 */
public final class ProfileFragmentBuilder {
  public final Bundle arguments = new Bundle();
}
