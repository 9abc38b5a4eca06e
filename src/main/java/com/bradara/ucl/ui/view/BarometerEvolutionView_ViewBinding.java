/*
 * Fills the resource fields of BarometerEvolutionView: colours through ContextCompat and
 * dimensions through Resources. The two shorter constructors take the context from the target or
 * the source view and delegate to the context constructor. Integer fields use
 * getDimensionPixelSize, which rounds to whole pixels, while circleSize and circleBorderSize keep
 * fractional pixels from getDimension. unbind has nothing to release, because only values are
 * copied.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.bradara.ucl.R;

public class BarometerEvolutionView_ViewBinding implements Unbinder {
  @UiThread
  public BarometerEvolutionView_ViewBinding(BarometerEvolutionView target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public BarometerEvolutionView_ViewBinding(BarometerEvolutionView target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BarometerEvolutionView_ViewBinding(BarometerEvolutionView target,
      Context context) {
    Resources res = context.getResources();
    target.gridColor = ContextCompat.getColor(context, R.color.barometer_grid_color);
    target.innerCircleColor = ContextCompat.getColor(context, R.color.barometer_circle_inside_color);
    target.gridHeight = res.getDimensionPixelSize(R.dimen.evolution_grid_height);
    target.gridWidth = res.getDimensionPixelSize(R.dimen.evolution_grid_width);
    target.gridLineWidth = res.getDimensionPixelSize(R.dimen.evolution_grid_line_width);
    target.gridCircleSize = res.getDimensionPixelSize(R.dimen.evolution_grid_circle_width);
    target.playerImageSize = res.getDimensionPixelSize(R.dimen.evolution_player_image_size);
    target.circleSize = res.getDimension(R.dimen.pp_barometer_circle_size);
    target.circleBorderSize = res.getDimension(R.dimen.pp_barometer_circle_border_size);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
