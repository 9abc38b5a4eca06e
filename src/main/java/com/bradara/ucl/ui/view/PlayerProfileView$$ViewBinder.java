/*
 * Assigns a PlayerProfileView's image, number container and number text fields by resource ID. It
 * also reads the border color, the border radius in pixels and the number background drawable from
 * resources. unbind clears only the three view fields and leaves the resource values in place.
 */
package com.bradara.ucl.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class PlayerProfileView$$ViewBinder<T extends PlayerProfileView> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.player_profile_image, "field 'playerImage'");
        target.playerImage = (ImageView) finder.a(view, R.id.player_profile_image, "field 'playerImage'");
        view = (View) finder.a(source, R.id.player_profile_number_view, "field 'numberView'");
        // The number container is stored as a plain View, without the second lookup and cast used
        // for the other two fields.
        target.numberView = view;
        view = (View) finder.a(source, R.id.player_profile_number_text, "field 'numberText'");
        target.numberText = (TextView) finder.a(view, R.id.player_profile_number_text, "field 'numberText'");

        Resources res = finder.a(source).getResources();
        target.borderColor = res.getColor(R.color.toolbar_color);
        target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
        target.numberDrawable = res.getDrawable(R.drawable.grey_circle);
    }

    @Override
    public void unbind(final T target) {
        target.playerImage = null;
        target.numberView = null;
        target.numberText = null;
    }
}
