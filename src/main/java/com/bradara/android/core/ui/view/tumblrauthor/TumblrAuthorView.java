/*
 * Custom ConstraintLayout that shows a live-blog author's name, role and circular portrait on the
 * left or the right side, chosen by team type. init() inflates the layout into the view and binds
 * its children and border color; bind() then fills them from a TumblrAuthorViewModel, and
 * resetViews() empties them and cancels pending image loads so the view can be bound again.
 */
package com.bradara.android.core.ui.view.tumblrauthor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.team.TeamType;

public class TumblrAuthorView extends ConstraintLayout {

  @BindView(R.id.author_name_text_view)
  public TextView authorNameTextView;

  @BindView(R.id.author_role_text_view)
  public TextView authorRoleTextView;

  @BindView(R.id.left_author_image_view)
  public ImageView homeAuthorImageView;

  @BindView(R.id.right_author_image_view)
  public ImageView awayAuthorImageView;

  /**
   * Used as the border color of the circular author image in loadImage.
   */
  @BindColor(R.color.author_image_background_color)
  public int borderColor;

  public TumblrAuthorView(Context context) {
    super(context);
    init();
  }

  public TumblrAuthorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TumblrAuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Adds the layout's children to this view; it must come before ButterKnife.bind so the ids can
    // be found.
    ViewGroup.inflate(getContext(), R.layout.item_liveblog_author, this);
    // In the layout editor preview, binding is skipped and the fields stay null, so bind and
    // resetViews must not run there.
    if (!isInEditMode()) {
      ButterKnife.bind(this);
    }
  }

  /**
   * Loads url into imageView through PicassoProvider with a circle transformation bordered in
   * borderColor, showing the player placeholder until the image arrives; fit() and centerCrop()
   * size it to the view's bounds.
   */
  public static void loadImage(@NonNull ImageView imageView, @ColorInt int borderColor, @Nullable String url) {
    PicassoProvider.with(imageView.getContext())
        .load(url)
        .transform(new PicassoProvider.CircleTransformation(borderColor, 1))
        .placeholder(R.drawable.placeholder_player)
        .fit()
        .centerCrop()
        .into(imageView);
  }

  public void bind(@NonNull TumblrAuthorViewModel viewModel) {
    authorNameTextView.setText(viewModel.getName());
    authorRoleTextView.setText(viewModel.getRole());
    // Only TeamType.AWAY selects the right side; HOME, null or any other value takes the left, so
    // an author with no team shows like a home author.
    if (TeamType.AWAY.equals(viewModel.getTeamType())) {
      authorNameTextView.setGravity(Gravity.END);
      authorRoleTextView.setGravity(Gravity.END);
      // The unused image is emptied and hidden so a view bound earlier for the other side keeps no
      // stale portrait.
      homeAuthorImageView.setImageBitmap(null);
      homeAuthorImageView.setVisibility(GONE);
      awayAuthorImageView.setVisibility(VISIBLE);
      loadImage(awayAuthorImageView, borderColor, viewModel.getImageUrl());
    } else {
      awayAuthorImageView.setImageBitmap(null);
      awayAuthorImageView.setVisibility(GONE);
      homeAuthorImageView.setVisibility(VISIBLE);
      authorNameTextView.setGravity(Gravity.START);
      authorRoleTextView.setGravity(Gravity.START);
      loadImage(homeAuthorImageView, borderColor, viewModel.getImageUrl());
    }
  }

  public void resetViews() {
    // Cancelling first stops a load started by an earlier bind from delivering its image after the
    // reset.
    PicassoProvider.with(getContext()).cancelRequest(homeAuthorImageView);
    homeAuthorImageView.setImageBitmap(null);
    homeAuthorImageView.setVisibility(GONE);
    PicassoProvider.with(getContext()).cancelRequest(awayAuthorImageView);
    awayAuthorImageView.setImageBitmap(null);
    awayAuthorImageView.setVisibility(GONE);
    authorNameTextView.setText(null);
    authorRoleTextView.setText(null);
  }

}
