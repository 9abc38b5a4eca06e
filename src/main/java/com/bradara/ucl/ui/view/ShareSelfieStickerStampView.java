/*
 * A share stamp view whose layout, share_selfie_stamp, is inflated into itself by inflateLayout.
 */
package com.bradara.ucl.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.bradara.android.core.ui.view.BaseShareStampView;
import com.bradara.ucl.R;

/**
 * Suppresses the lint warning about missing standard View constructors, so this view cannot be
 * created from XML.
 */
@SuppressLint("ViewConstructor")
public class ShareSelfieStickerStampView extends BaseShareStampView {

    public ShareSelfieStickerStampView(Context context, View contentView) {
        super(context, contentView);
    }

    @Override
    public void inflateLayout() {
        inflate(getContext(), R.layout.share_selfie_stamp, this);
    }
}
