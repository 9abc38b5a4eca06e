// Stand-in for com.airbnb.android.react.navigation.ScreenCoordinatorLayout of the native-navigation library
// (npm only, not served by Maven): the coordinator layout that hosts React Native screens.
package com.airbnb.android.react.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScreenCoordinatorLayout extends CoordinatorLayout {
  public ScreenCoordinatorLayout(Context context) {
    super(context);
  }

  public ScreenCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
