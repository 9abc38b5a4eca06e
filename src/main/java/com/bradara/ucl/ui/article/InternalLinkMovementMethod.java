/*
 * Intercepts taps on URL spans in a TextView and opens the link either in the Play Store app, for
 * store links, or in an in-app browser fragment added to the main activity. onTouchEvent turns the
 * ACTION_UP coordinates into a character offset and takes the first URLSpan found there. It then
 * tries openPlayStoreLink and calls openInAppBrowser only when that returns false. Any other touch
 * goes to LinkMovementMethod unchanged. getInstance hands out one shared instance.
 */
package com.bradara.ucl.ui.article;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.b.q;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.ui.browser.InAppBrowserFragmentBuilder;

import java.util.List;

public class InternalLinkMovementMethod extends LinkMovementMethod {

    private static final String GOOGLE_PLAY_STORE_PACKAGENAME = "com.android.vending";
    private static final String GOOGLE_PLAY_STORE_PREFIX_HTTP = "http://play.google.com/store";
    private static final String GOOGLE_PLAY_STORE_PREFIX_HTTPS = "https://play.google.com/store";
    private static final String GOOGLE_MARKET_PREFIX = "market://";
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static InternalLinkMovementMethod internalLinkMovementMethod;

    public static InternalLinkMovementMethod getInstance() {
        if (internalLinkMovementMethod == null) {
            internalLinkMovementMethod = new InternalLinkMovementMethod();
        }
        return internalLinkMovementMethod;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Stays false unless a link was handled, so every action other than ACTION_UP, and an up
        // event off any link, falls through to the superclass below.
        boolean ret = false;
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // Extract event coordinates
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Subtract padding of TextView
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            // Subtract scrolled distance
            x += widget.getScrollX();
            y += widget.getScrollY();

            // Get text layout, line number and character offset
            Layout layout = widget.getLayout();
            // The coordinates are now in layout space. For example, a touch at x=120 on a view
            // with 16 pixels of left padding and no scroll gives x=104 inside the text.
            int line = layout.getLineForVertical(y);
            // Character offset on that line nearest to the horizontal position.
            int off = layout.getOffsetForHorizontal(line, x);

            // Get URL-Span at position, if any
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length != 0) {
                String link_href = link[0].getURL();
                Context context = widget.getContext();
                boolean targetHandled = openPlayStoreLink(context, link_href);
                if (!targetHandled) {
                    openInAppBrowser(context, link_href);
                }
                // The touch is consumed whichever target opened the link, so the superclass is not
                // called and the span's own click handling does not also run.
                ret = true;
            }
        }

        if(!ret) {
            ret = super.onTouchEvent(widget, buffer, event);
        }
        return ret;
    }

    /**
     * When ContextHelper finds no main activity for this context, nothing is added and the tap has
     * no visible effect.
     */
    private void addContentFragment(Context context, q fragment) {
        if (ContextHelper.getMainActivity(context) != null) {
            ContextHelper.getMainActivity(context).addContentFragment(fragment);
        }
    }

    private void openInAppBrowser(Context context, String uri) {
        InAppBrowserFragmentBuilder builder = new InAppBrowserFragmentBuilder(uri);
        addContentFragment(context, builder.build());
    }


    private boolean openPlayStoreLink(Context context, String uri) {
        boolean targetHandled = false;
        if (uri.startsWith(GOOGLE_PLAY_STORE_PREFIX_HTTP)
                || uri.startsWith(GOOGLE_PLAY_STORE_PREFIX_HTTPS)
                || uri.startsWith(GOOGLE_MARKET_PREFIX)) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(uri));

            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
            for (ResolveInfo info : activities) {
                if (info.activityInfo.packageName.equals(GOOGLE_PLAY_STORE_PACKAGENAME)) {
                    // Pinning the component sends the intent straight to the store activity
                    // instead of any other app that resolves it. The loop does not break, so each
                    // matching store activity gets its own startActivity call.
                    intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName,
                            info.activityInfo.name));
                    context.startActivity(intent);
                    targetHandled = true;
                }
            }
        }
        return targetHandled;
    }
}
