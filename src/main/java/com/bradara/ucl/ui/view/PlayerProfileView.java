/*
 * Wraps an inflated player_profile layout and, on creation, loads a nominee's logo into the
 * profile image as a circle with a colored border.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.mvp.model.MatchNominee;
import com.bradara.ucl.ui.base.BaseCustomViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;

public class PlayerProfileView extends BaseCustomViewHolder {

    ImageView playerImage;
    View numberView;
    TextView numberText;

    int borderColor;
    int borderRadius;
    Drawable numberDrawable;

    private PlayerProfileView(Context context, View itemView, MatchNominee nominee) {
        super(context, itemView);

        displayContent(nominee);
    }

    public static PlayerProfileView create(
            Context context,
            ViewGroup parent,
            MatchNominee nominee) {
        // attachToRoot is false, so the inflated view is not added to parent, which only supplies
        // the layout parameters.
        View itemView = LayoutInflater.from(context).inflate(R.layout.player_profile, parent, false);

        return new PlayerProfileView(context, itemView, nominee);
    }

    private void displayContent(MatchNominee nominee) {
        // Reads playerImage, borderColor and borderRadius, so they must already be set when the
        // superclass constructor returns. The placeholder is shown while the logo loads.
        PicassoProvider.with(getContext())
            .load(nominee.getLogo())
            .transform(new PicassoProvider.CircleTransformation(this.borderColor, this.borderRadius))
            .placeholder(R.drawable.placeholder_player)
            .into(playerImage);
    }
}
