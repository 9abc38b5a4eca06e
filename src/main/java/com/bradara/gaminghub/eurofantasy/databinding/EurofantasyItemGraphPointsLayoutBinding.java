/*
 * Gives typed access to the ten views of the graph points item layout. They are a
 * LinearLayoutCompat root, a ConstraintLayout, a guideline, two bar frames with their point texts,
 * a zero points image, a divider and a text view named txtMd. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind overloads attach to
 * an existing view through ViewDataBinding's bind with the same id. The concrete subclass finds
 * every view and passes it to the constructor, which stores each one in a final field.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bradara.gaminghub.eurofantasy.R;

public abstract class EurofantasyItemGraphPointsLayoutBinding extends ViewDataBinding {
  /**
   * Per the subclass this is the root view, held at slot 0 of the lookup.
   */
  @NonNull
  public final LinearLayoutCompat cardPositionRoot;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final FrameLayout flBarNegative;

  /**
   * The guideline is exposed as a view field like the others, so callers can reach it directly
   * through the binding.
   */
  @NonNull
  public final Guideline guidelinePositive;

  @NonNull
  public final AppCompatImageView imgZeroPoints;

  @NonNull
  public final TextView txtMd;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtPointNegative;

  /**
   * Parameter order is not the lookup order, so a change to the view set means changing this
   * signature and every cast in the subclass together.
   */
  public EurofantasyItemGraphPointsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat cardPositionRoot, ConstraintLayout ctl,
      View divider, FrameLayout flBar, FrameLayout flBarNegative, Guideline guidelinePositive,
      AppCompatImageView imgZeroPoints, TextView txtMd, TextView txtPoint,
      TextView txtPointNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPositionRoot = cardPositionRoot;
    this.ctl = ctl;
    this.divider = divider;
    this.flBar = flBar;
    this.flBarNegative = flBarNegative;
    this.guidelinePositive = guidelinePositive;
    this.imgZeroPoints = imgZeroPoints;
    this.txtMd = txtMd;
    this.txtPoint = txtPoint;
    this.txtPointNegative = txtPointNegative;
  }

  @NonNull
  public static EurofantasyItemGraphPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload with a null component, so there is no parent
    // and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static EurofantasyItemGraphPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyItemGraphPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params cannot be built, so the holder adding the
    // view must provide them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_item_graph_points_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyItemGraphPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_item_graph_points_layout, parent, attachToParent, component);
  }

  public static EurofantasyItemGraphPointsLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyItemGraphPointsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout, which bind matches by this layout's id.
    return (EurofantasyItemGraphPointsLayoutBinding)bind(component, view, R.layout.eurofantasy_item_graph_points_layout);
  }
}
