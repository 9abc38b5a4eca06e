/*
 * Packs a ranking entry into fragment arguments for PlayerDetailDialog and reads it back. The
 * constructor stores the entry through the shared Parceler bundler together with a presence flag.
 * build attaches that Bundle to a new or given dialog, and injectArguments restores the dialog's
 * entry field from it.
 */
package com.bradara.ucl.ui.players.performance.playerdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.barometer.model.RankingResponse;

public final class PlayerDetailDialogBuilder {

  public final Bundle mArguments = new Bundle();

  public final static ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public PlayerDetailDialogBuilder(@NonNull RankingResponse.Entry entry) {
    // injectArguments checks this flag, not the bundled value, to decide whether the entry was
    // supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.entry", true);
    bundler.put("entry", entry, mArguments);
  }


  @NonNull
  public PlayerDetailDialog build() {
    PlayerDetailDialog fragment = new PlayerDetailDialog();
    // Repeated build calls on one builder hand the same Bundle instance to each dialog.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Updates the extras of a existing instance.
   *
   * @param f an instance PlayerDetailDialog must not be null
   */
  @NonNull
  public <F extends PlayerDetailDialog> F build(@NonNull F f) {
     f.setArguments(mArguments);
      return f;
  }

  /**
   * Inject the fragment arguments of <code>f</code> to its fields annotated  with @Arg.
   */
  public static final void injectArguments(@NonNull PlayerDetailDialog f) {
    // Throws when the dialog has no arguments or lacks the flag, so it must follow build.
    Bundle args = f.getArguments();
    if (args == null) {
       throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.entry")) {
       throw new IllegalStateException("required argument entry is not set");
    }
    f.entry = (RankingResponse.Entry) bundler.get("entry", args);
  }

  @NonNull
  public static PlayerDetailDialog newPlayerDetailDialog(@NonNull RankingResponse.Entry entry) {
    return new PlayerDetailDialogBuilder(entry).build();
  }
}
