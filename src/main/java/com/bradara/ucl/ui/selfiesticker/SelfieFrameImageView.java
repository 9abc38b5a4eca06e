/*
 * Draws a player's name, field position and, optionally, a club name and club logo over the image
 * this ImageView shows. Positions are set as if on a 710 by 894 frame and then scaled to the
 * measured size. Callers fill the content list with fillFrame, which clears it first, then may add
 * a placeholder logo and later swap its bitmap with addClubLogo. onMeasure turns the fixed frame
 * coordinates into view pixels and a logo scale factor, and stores them on each entry. onDraw only
 * reads those stored values, so correct drawing needs a measure pass after the list changes.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ImageView;

import b.a_2;

import java.util.ArrayList;
import java.util.List;

public class SelfieFrameImageView extends ImageView {
	/**
	 * Reference frame size in pixels. Every fixed coordinate below is expressed on this frame and
	 * scaled by adjustWidth and adjustHeight.
	 */
	private static final float FRAME_WIDTH = 710f;
	private static final float FRAME_HEIGHT = 894f;

	/**
	 * Text origin for the name on the reference frame. With a measured width of 355, x becomes 355
	 * / 710 * 300 = 150.
	 */
	private static final int NAME_X = 300;
	private static final int NAME_Y = 800;

	private static final int FIELD_POSITION_X = 316;
	private static final int FIELD_POSITION_Y = 840;

	float textSize;

	/**
	 * One paint is shared by all text entries. onDraw switches its typeface per entry, and
	 * onMeasure measures club name bounds with whatever typeface it holds at that moment.
	 */
	final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Width of the right-hand border on the reference frame. The vertical club name and the logo
	 * are both centred on its midline.
	 */
	final float rightBorderSizeWidth = 92f;

	final Rect textBounds = new Rect();

	/**
	 * Pixel gap kept on each side of the logo inside the right border.
	 */
	int paddingClubLogo;

	/**
	 * Entries are drawn in list order, so later entries paint over earlier ones.
	 */
	final List<FrameContent> frameContentList = new ArrayList<>();
	final Matrix scaleMatrix = new Matrix();

	public SelfieFrameImageView(Context context) {
		this(context, null);
	}

	public SelfieFrameImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SelfieFrameImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		a_2.a(this);
		textPaint.setColor(Color.WHITE);
		// The paint takes whatever textSize holds at this point. Later changes to the field do not
		// reach the paint.
		textPaint.setTextSize(textSize);
	}

	public void fillFrame(String name, String fieldPosition) {
		fillFrame(name, fieldPosition, null);
	}

	/**
	 * Replaces all content, including any logo placeholder, so a placeholder must be added after
	 * this call. The name is bold, and a null clubName leaves the club name out.
	 */
	public void fillFrame(String name, String fieldPosition, String clubName) {
		frameContentList.clear();

		frameContentList.add(new FrameTextContent(FrameContent.Type.NAME, name, true));
		frameContentList.add(new FrameTextContent(FrameContent.Type.FIELDPOSITION, fieldPosition));

		if (clubName != null) {
			frameContentList.add(new FrameTextContent(FrameContent.Type.CLUBNAME, clubName));
		}
	}

	/**
	 * Only swaps the bitmap of existing logo entries, and only addPlaceHolderClubLogo creates
	 * those. With no placeholder, or with a null bitmap, nothing changes. A layout is requested so
	 * that onMeasure recomputes the scale factor for the new bitmap's width.
	 */
	public void addClubLogo(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}

		for (FrameContent frameContent : frameContentList) {
			if (FrameContent.Type.CLUBLOGO.equals(frameContent.getType()) && frameContent instanceof FrameBitmapContent) {
				FrameBitmapContent frameBitmapContent = ((FrameBitmapContent) frameContent);
				frameBitmapContent.setBitmap(bitmap);
				requestLayout();
			}
		}
	}

	public void addPlaceHolderClubLogo(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}

		frameContentList.add(new FrameBitmapContent(FrameContent.Type.CLUBLOGO, bitmap));
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Positions depend on the measured size, so they are computed after the superclass has set
		// it.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		for (FrameContent frameContent : frameContentList) {
			switch (frameContent.getType()) {
				case NAME:
					frameContent.setX(adjustWidth(NAME_X));
					frameContent.setY(adjustHeight(NAME_Y));
					break;
				case FIELDPOSITION:
					frameContent.setX(adjustWidth(FIELD_POSITION_X));
					frameContent.setY(adjustHeight(FIELD_POSITION_Y));
					break;
				case CLUBNAME:
					if (frameContent instanceof FrameTextContent) {
						FrameTextContent frameTextContent = (FrameTextContent) frameContent;
						textPaint.getTextBounds(frameTextContent.getText(), 0, frameTextContent.getText().length(), textBounds);

						// The club name is drawn rotated 90 degrees, so its text height runs
						// across the border. This x centres it on the border midline: with width
						// 710 and text height 20, x = 710 - 46 - 10 = 654.
						frameContent.setX(getMeasuredWidth() - adjustWidth(rightBorderSizeWidth / 2) - (textBounds.height() / 2));
						// After rotation the text width runs downward from y, so starting half a
						// width above mid height centres it vertically. Both halves use integer
						// division, so odd values round down.
						frameContent.setY((getMeasuredHeight() / 2) - (textBounds.width() / 2));
					}
					break;
				case CLUBLOGO:
					if (frameContent instanceof FrameBitmapContent) {
						FrameBitmapContent frameBitmapContent = (FrameBitmapContent) frameContent;

						// Scales the logo to fill the border width minus padding on both sides.
						// With width 710, padding 10 and a bitmap 144 pixels wide, the factor is
						// (92 - 20) / 144 = 0.5.
						float scaleFactor = (adjustWidth(rightBorderSizeWidth) - (paddingClubLogo * 2f)) / frameBitmapContent.getBitmap().getWidth();
						frameBitmapContent.setScaleFactor(scaleFactor);

						// Centres the scaled logo on the border midline. With the numbers above, x
						// = 710 - 46 - 36 = 628.
						frameContent.setX(getMeasuredWidth() - adjustWidth(rightBorderSizeWidth / 2) - (frameBitmapContent.getBitmap().getWidth() * scaleFactor / 2f));
						// Centres the scaled logo vertically on the line one quarter of the way
						// down the view.
						frameContent.setY(getMeasuredHeight() / 4 - (frameBitmapContent.getBitmap().getHeight() * scaleFactor / 2f));
					}
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		for (FrameContent frameContent : frameContentList) {
			if (frameContent instanceof FrameTextContent) {
				FrameTextContent frameTextContent = (FrameTextContent) frameContent;
				// The typeface is set for each entry because the paint is shared, and a new
				// typeface object is created on every draw.
				if (frameTextContent.isBold()) {
					textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
				} else {
					textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
				}

				switch (frameContent.getType()) {
					case CLUBNAME:
						canvas.save();
						// Rotating about the text origin makes the line run downward. Save and
						// restore keep the rotation from affecting later entries.
						canvas.rotate(90, frameContent.getX(), frameContent.getY());
						canvas.drawText(frameTextContent.getText(), frameContent.getX(), frameContent.getY(), textPaint);
						canvas.restore();
						break;
					default:
						canvas.drawText(frameTextContent.getText(), frameContent.getX(), frameContent.getY(), textPaint);
				}
			} else if (frameContent instanceof FrameBitmapContent) {
				FrameBitmapContent frameBitmapContent = (FrameBitmapContent) frameContent;
				float scaleFactor = frameBitmapContent.getScaleFactor();

				scaleMatrix.reset();
				// Scaling first and translating second puts the scaled bitmap's top-left corner at
				// the stored x and y. In the other order, the offset would be scaled too.
				scaleMatrix.postScale(scaleFactor, scaleFactor);
				scaleMatrix.postTranslate(frameContent.getX(), frameContent.getY());

				canvas.drawBitmap(((FrameBitmapContent) frameContent).getBitmap(), scaleMatrix, bitmapPaint);
			}
		}
	}

	private float adjustHeight(float originalHeight) {
		// getMeasuredHeight is an int, but FRAME_HEIGHT is a float, so the ratio keeps its
		// fraction. Before measuring, the ratio is 0 and every position collapses to 0.
		return (getMeasuredHeight() / FRAME_HEIGHT) * originalHeight;
	}

	private float adjustWidth(float originalWidth) {
		return (getMeasuredWidth() / FRAME_WIDTH) * originalWidth;
	}

	/**
	 * Base type for drawable entries. x and y are view pixels written by onMeasure, and they stay
	 * 0 until the first measure pass.
	 */
	abstract static class FrameContent {
		private float x;
		private float y;
		Type type;

		FrameContent(Type type) {
			this.type = type;
		}

		Type getType() {
			return type;
		}

		float getX() {
			return x;
		}

		float getY() {
			return y;
		}

		void setX(float x) {
			this.x = x;
		}

		void setY(float y) {
			this.y = y;
		}

		enum Type { NAME, FIELDPOSITION, CLUBNAME, CLUBLOGO }
	}

	class FrameTextContent extends FrameContent {
		private final String text;
		private final boolean isBold;

		FrameTextContent(Type type, String text) {
			this(type, text, false);
		}

		FrameTextContent(Type type, String text, boolean isBold) {
			super(type);
			this.text = text;
			this.isBold = isBold;
		}

		public String getText() {
			return text;
		}

		public boolean isBold() {
			return isBold;
		}
	}

	/**
	 * Bitmap entry. scaleFactor stays 1 until onMeasure computes one, which happens only for
	 * CLUBLOGO entries.
	 */
	class FrameBitmapContent extends FrameContent {
		private Bitmap bitmap;
		private float scaleFactor = 1f;

		FrameBitmapContent(Type type, Bitmap bitmap) {
			super(type);
			this.bitmap = bitmap;
		}

		Bitmap getBitmap() {
			return bitmap;
		}

		void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		void setScaleFactor(float scaleFactor) {
			this.scaleFactor = scaleFactor;
		}

		float getScaleFactor() {
			return scaleFactor;
		}
	}
}
