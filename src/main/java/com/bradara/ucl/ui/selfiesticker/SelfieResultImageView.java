/*
 * Scales its drawable to the full view width and anchors it to the bottom edge, centred
 * horizontally, by rewriting the image matrix each time the frame is set.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SelfieResultImageView extends ImageView {
	public SelfieResultImageView(Context context) {
		this(context, null);
	}

	public SelfieResultImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SelfieResultImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected boolean setFrame(int l, int t, int r, int b) {

		Drawable d = getDrawable();
		if (d != null) {
			float w = r - l;
			float dw = d.getIntrinsicWidth();
			float dh = d.getIntrinsicHeight();
			float scale = w / dw;

			Matrix matrix = getImageMatrix();
			matrix.setScale(scale, scale, 0, 0);
			// Example: with a view 1000 wide and 1000 tall and a 500 by 400 drawable, the scale is
			// 2, dx is 0 and dy is 1000 - 800 = 200, so the image rests on the bottom edge.
			matrix.postTranslate((w - (dw * scale)) / 2, (b - t) - (dh * scale));
			setImageMatrix(matrix);
		}

		return super.setFrame(l, t, r, b);
	}
}
