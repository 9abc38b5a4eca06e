package com.bradara.ucl.ui.selfiesticker;

import android.net.Uri;
import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class SelfieStickerResultFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Shared by all builders. It stores and reads baseJersey through Parceler.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  /**
   * Creates a new {@link SelfieStickerResultFragment} builder
   *
   * @param imageUri is a required argument
   */
  public SelfieStickerResultFragmentBuilder(Uri imageUri) {
    mArguments = new Bundle();
    mArguments.putParcelable("imageUri", imageUri);
  }

  /**
   * Creates a new {@link SelfieStickerResultFragment} based on the values set in this builder instance.
   * This also creates a new instance of the {@link SelfieStickerResultFragmentBuilder} from which this method has been invoked.
   *
   * @param imageUri is a required argument
   * @return a new instance of the {@link SelfieStickerResultFragment}
   */
  public static SelfieStickerResultFragment newSelfieStickerResultFragment(Uri imageUri) {
    return new SelfieStickerResultFragmentBuilder(imageUri).build();
  }

  /**
   * Sets the argument {@link SelfieStickerResultFragment#baseJersey}.
   * This is a optional argument.
   *
   * @param baseJersey
   */
  @SuppressWarnings("unchecked")
  public SelfieStickerResultFragmentBuilder baseJersey(com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey baseJersey) {
    // The flag marks that baseJersey was written by the custom bundler. injectArguments reads the
    // jersey only when the flag is true.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.baseJersey", true);
    bundler.put("baseJersey", baseJersey, mArguments);
    return this;
  }

  /**
   * Sets the argument {@link SelfieStickerResultFragment#fieldPosition}.
   * This is a optional argument.
   *
   * @param fieldPosition
   */
  public SelfieStickerResultFragmentBuilder fieldPosition(String fieldPosition) {
    mArguments.putString("fieldPosition", fieldPosition);
    return this;
  }

  /**
   * Sets the argument {@link SelfieStickerResultFragment#fromHomefeed}.
   * This is a optional argument.
   *
   * @param fromHomefeed
   */
  public SelfieStickerResultFragmentBuilder fromHomefeed(boolean fromHomefeed) {
    mArguments.putBoolean("fromHomefeed", fromHomefeed);
    return this;
  }

  /**
   * Sets the argument {@link SelfieStickerResultFragment#name}.
   * This is a optional argument.
   *
   * @param name
   */
  public SelfieStickerResultFragmentBuilder name(String name) {
    mArguments.putString("name", name);
    return this;
  }

  /**
   * Sets the argument {@link SelfieStickerResultFragment#showWinnerAnnouncementDate}.
   * This is a optional argument.
   *
   * @param showWinnerAnnouncementDate
   */
  public SelfieStickerResultFragmentBuilder showWinnerAnnouncementDate(
      boolean showWinnerAnnouncementDate) {
    mArguments.putBoolean("showWinnerAnnouncementDate", showWinnerAnnouncementDate);
    return this;
  }

  /**
   * Injects the arguments which have been bundled by this builder into the given {@link
   * com.bradara.ucl.ui.selfiesticker.SelfieStickerResultFragment}
   * @param fragment The target to inject the arguments into.
   */
  @SuppressWarnings("unchecked")
  public static final void injectArguments(SelfieStickerResultFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments and fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // imageUri is the only required argument. Its key must be present even if the value is null.
    if (!args.containsKey("imageUri")) {
      throw new IllegalStateException("required argument imageUri is not set");
    }
    fragment.imageUri =  (android.net.Uri) args.getParcelable("imageUri");


    // A missing flag reads as false, so baseJersey keeps its null default.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.baseJersey")) {
      fragment.baseJersey = (com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey) bundler.get("baseJersey", args);
    }
    // Optional arguments overwrite the field defaults only when their key is present, so the
    // boolean fields stay false otherwise.
    if (args != null && args.containsKey("fieldPosition")) {
      fragment.fieldPosition = (java.lang.String) args.getString("fieldPosition");
    }
    if (args != null && args.containsKey("fromHomefeed")) {
      fragment.fromHomefeed = (boolean) args.getBoolean("fromHomefeed");
    }
    if (args != null && args.containsKey("showWinnerAnnouncementDate")) {
      fragment.showWinnerAnnouncementDate = (boolean) args.getBoolean("showWinnerAnnouncementDate");
    }
    if (args != null && args.containsKey("name")) {
      fragment.name = (java.lang.String) args.getString("name");
    }
  }

  /**
   * Creates a new fragment an sets the arguments
   * that has been set in the builder instance
   *
   * @return an instance of {@link SelfieStickerResultFragment} with the arguments set in this builder instance
   */
  public SelfieStickerResultFragment build() {
    SelfieStickerResultFragment fragment = new SelfieStickerResultFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets the arguments on the given fragment and returns that fragment.
   *
   * @param fragment the fragment instance to inject the argument in
   * @return the given fragment
   */
  public <F extends SelfieStickerResultFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
