package com.bradara.android.core.picasso;

import com.squareup.picasso.Callback;

/**
 * Useful in the case that you only want the error callback.
 */
public abstract class PicassoErrorCallback implements Callback {
  /**
   * Deliberately empty so subclasses only implement onError.
   */
  @Override public void onSuccess() {

  }
}
