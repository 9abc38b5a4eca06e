/*
 * Binds a TopPerformerCardViewHolder to its layout. The constructor finds the card's title text,
 * list and call-to-action link in the given source view and stores them on the holder's fields.
 * unbind clears those fields again. The binding keeps the holder as its target from construction
 * until unbind, which can succeed only once.
 */
package com.bradara.android.core.ui.card.topPerformance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.buttons.CTALinkView;

public class TopPerformerCardViewHolder_ViewBinding implements Unbinder {
  public TopPerformerCardViewHolder target;

  @UiThread
  public TopPerformerCardViewHolder_ViewBinding(TopPerformerCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name goes into that error message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.top_performers_card_title, "field 'titleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.top_performers_card_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ctaLinkView = Utils.findRequiredViewAsType(source, R.id.top_performers_card_cta, "field 'ctaLinkView'", CTALinkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopPerformerCardViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing, so each
    // binding is cleared exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      target.titleTextView = null;
      target.recyclerView = null;
      target.ctaLinkView = null;
    }
  }
}
