/*
 * On Android API levels 16 to 20 only, this TextView forces single-line mode for one-line
 * ellipsized text and guards measurement; on other levels it behaves like a plain
 * AppCompatTextView. Each constructor runs the superclass setup before init, so XML values such as
 * maxLines and ellipsize are already applied when init reads them. On those API levels, a
 * measurement failure is logged to Crashlytics with the text, maxLines, ellipsize and view ID, and
 * then rethrown, so the crash still happens.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.os.Build;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class EllipsizeFixTextView extends AppCompatTextView {

    public EllipsizeFixTextView(Context context) {
        super(context);
        init();
    }

    public EllipsizeFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EllipsizeFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // TextView.getMaxLines exists only from API 16, so the lower bound also keeps that call
        // off older devices.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if(getEllipsize() != null && getMaxLines() == 1) {
                this.setSingleLine(true);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            catch (Exception e) {
                if(Fabric.isInitialized()) {
                    Crashlytics.log("Got exception while displaying text: " + this.getText().toString() + " - maxLines: " + this.getMaxLines() + " - ellipsize: " + this.getEllipsize() + " - id: " + this.getId());
                }
                throw e;
            }
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
