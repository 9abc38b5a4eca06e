package com.bradara.android.core.picasso;

import com.squareup.picasso.Callback;

/**
 * Useful in the case that you only want the success callback.
 */
public abstract class PicassoSuccessCallback implements Callback {
  /**
   * Deliberately empty so subclasses only implement onSuccess.
   */
  @Override public void onError() {

  }
}
