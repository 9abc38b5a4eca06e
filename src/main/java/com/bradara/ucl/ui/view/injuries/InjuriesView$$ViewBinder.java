/*
 * Wires an InjuriesView to its layout and resources. bind stores three widgets looked up by id:
 * the title, the table and the sharing button. It then reads a border colour, two status colours
 * and a border pixel size from the resources. unbind nulls only the three widgets, and the int
 * fields keep their values.
 */
package com.bradara.ucl.ui.view.injuries;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class InjuriesView$$ViewBinder<T extends InjuriesView> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        // Each widget takes two finder calls, and the second result is cast to the field's type,
        // so a view of another class fails here with a ClassCastException.
        view = (View) finder.a(source, R.id.injuries_title, "field 'titleView'");
        target.titleView = (TextView) finder.a(view, R.id.injuries_title, "field 'titleView'");
        view = (View) finder.a(source, R.id.injuries_tablelayout, "field 'tableLayout'");
        target.tableLayout = (TableLayout) finder.a(view, R.id.injuries_tablelayout, "field 'tableLayout'");
        view = (View) finder.a(source, R.id.injuries_sharing_button, "field 'sharingButton'");
        target.sharingButton = (ImageButton) finder.a(view, R.id.injuries_sharing_button, "field 'sharingButton'");

        Resources resources = finder.a(source).getResources();
        target.borderColor = resources.getColor(R.color.toolbar_color);
        target.injuredSuspendedColor = resources.getColor(R.color.injured_suspended);
        target.doubtfulColor = resources.getColor(R.color.doubtful);

        target.borderRadius = resources.getDimensionPixelSize(R.dimen.player_image_border_radius);
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.tableLayout = null;
        target.sharingButton = null;
    }
}
