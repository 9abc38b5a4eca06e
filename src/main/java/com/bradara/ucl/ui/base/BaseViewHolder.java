package com.bradara.ucl.ui.base;

import android.view.View;

import androidx.annotation.NonNull;

import b.a_2;

/**
 * View holder of the older cards: the core holder, whose fields the older `$$ViewBinder` classes bind.
 */
public class BaseViewHolder extends com.bradara.android.core.ui.base.BaseViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        a_2.a(this, itemView);
    }
}
