// Stand-in for the target-tooltip library's Tooltip (it.sephiroth.android.library.targettooltip, jcenter only, not
// served): a text bubble beside its anchor view, closed by a touch or after its show time.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public static final class ClosePolicy {
        boolean closeOnInsideTouch;
        boolean closeOnOutsideTouch;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            closeOnInsideTouch = close;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            closeOnOutsideTouch = close;
            return this;
        }
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = new ClosePolicy();
        long showDuration;
        CharSequence text;
        int styleId;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.closePolicy = policy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * This stub ignores the flag and draws no arrow, unlike the library, which points an arrow
         * at the anchor.
         */
        public Builder withArrow(boolean arrow) {
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    /** The shown tooltip: the builder's text in a popup beside the anchor. */
    public static final class TooltipView {
        private final PopupWindow popup;
        private final Builder builder;

        TooltipView(Context context, Builder builder) {
            this.builder = builder;
            TextView textView = new TextView(context);
            textView.setText(builder.text);
            popup = new PopupWindow(textView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.closePolicy.closeOnOutsideTouch);
            if (builder.closePolicy.closeOnInsideTouch) {
                textView.setOnClickListener(v -> hide());
            }
        }

        public void show() {
            View anchor = builder.anchor;
            if (anchor == null) {
                return;
            }
            // Every gravity shows the popup below the anchor here, with RIGHT only shifting it by
            // the anchor's width, unlike the library, which places the tooltip on the named side.
            int xOffset = builder.gravity == Gravity.RIGHT ? anchor.getWidth() : 0;
            popup.showAsDropDown(anchor, xOffset, 0, android.view.Gravity.START);
            if (builder.showDuration > 0) {
                anchor.postDelayed(this::hide, builder.showDuration);
            }
        }

        public void hide() {
            popup.dismiss();
        }
    }
}
