/*
 * Wraps an inflated voted_for_gotw layout and lets callers put a bitmap into its image view.
 * create inflates the layout, and the private constructor binds imageContainer from it.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseCustomViewHolder;

public class VotedForGoalViewHolder extends BaseCustomViewHolder {

    ImageView imageContainer;

    private VotedForGoalViewHolder(Context context, View view) {
        super(context, view);
        a_2.a(this, view); // Binds the views of this class.
    }

    public static VotedForGoalViewHolder create(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context may not be null");
        }
        // Because the root is null, the layout's top view gets no layout params from a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.voted_for_gotw, null);
        return new VotedForGoalViewHolder(context, view);
    }

    /**
     * Does nothing if imageContainer was not bound.
     */
    public void setImageContainerBitmap(Bitmap bitmap) {
        if (imageContainer != null) {
            imageContainer.setImageBitmap(bitmap);
        }
    }
}
