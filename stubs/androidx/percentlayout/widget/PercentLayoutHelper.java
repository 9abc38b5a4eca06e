// Stand-in for androidx.percentlayout (percentlayout 1.0.0, not served): the percent sizes a child of a percent
// layout carries, applied before the layout measures its children.
package androidx.percentlayout.widget;

import android.view.View;
import android.view.ViewGroup;

public class PercentLayoutHelper {

    /** Percent values of one child; a negative value is unset. */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float rightMarginPercent = -1f;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    static void adjustChildren(ViewGroup parent, int widthMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - parent.getPaddingLeft() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            ViewGroup.LayoutParams params = parent.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info.widthPercent >= 0) {
                    params.width = Math.round(width * info.widthPercent);
                }
                if (info.rightMarginPercent >= 0 && params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).rightMargin = Math.round(width * info.rightMarginPercent);
                }
            }
        }
    }
}
