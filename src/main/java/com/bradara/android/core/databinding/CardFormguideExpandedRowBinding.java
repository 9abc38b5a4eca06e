/*
 * ViewBinding type for the card_formguide_expanded_row layout with no view fields; its only
 * member, getRoot, returns null.
 */
package com.bradara.android.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@link View R.layout.card_formguide_expanded_row}
 */
public final class CardFormguideExpandedRowBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
