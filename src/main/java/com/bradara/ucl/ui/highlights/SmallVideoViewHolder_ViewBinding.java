/*
 * Fills SmallVideoViewHolder's three views and its team-name size from the row's root view, and
 * clears the views again on unbind.
 */
package com.bradara.ucl.ui.highlights;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

    public class SmallVideoViewHolder_ViewBinding implements Unbinder {
        public SmallVideoViewHolder target;

        @UiThread
        public SmallVideoViewHolder_ViewBinding(SmallVideoViewHolder target, View source) {
            this.target = target;

            // findRequiredViewAsType throws an exception naming the field when the id is absent or
            // its view has another type.
            target.videoPreview = Utils.findRequiredViewAsType(source, R.id.small_video_preview, "field 'videoPreview'", ImageView.class);
            target.homeTeam = Utils.findRequiredViewAsType(source, R.id.small_video_home_team, "field 'homeTeam'", AutofitTextView.class);
            target.awayTeam = Utils.findRequiredViewAsType(source, R.id.small_video_away_team, "field 'awayTeam'", AutofitTextView.class);
            // getDimension returns a float in pixels, which matches how bind applies the size.
            target.teamNameSize = source.getContext().getResources().getDimension(R.dimen.small_video_team_name_size);
        }

        @Override
        @CallSuper
        public void unbind() {
            SmallVideoViewHolder target = this.target;
            // unbind may run only once; a second call throws. teamNameSize is a primitive and
            // keeps its value.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.videoPreview = null;
            target.homeTeam = null;
            target.awayTeam = null;
        }
    }
