/*
 * Makes taps on links in a TextView open inside the app. onTouchEvent maps the finger-up position
 * to a character offset, and a URLSpan found there has its URL passed to handleLink. handleLink
 * first tries openPlayStoreLink and calls openInAppBrowser only when that returns false. The
 * browser path builds an InAppBrowserFragment and gives it to the BaseActivity found for the
 * context. getInstance hands out one lazily created shared instance.
 */
package com.bradara.android.core.ui.article;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.browser.InAppBrowserFragment;
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder;

import java.util.List;

public class InternalLinkMovementMethod extends LinkMovementMethod {
    /**
     * Only a resolved activity whose package equals this name receives store links.
     */
    public static final String GOOGLE_PLAY_STORE_PACKAGENAME ="com.android.vending";
    public static final String GOOGLE_PLAY_STORE_PREFIX_HTTP = "http://play.google.com/store";
    public static final String GOOGLE_PLAY_STORE_PREFIX_HTTPS = "https://play.google.com/store";
    public static final String GOOGLE_MARKET_PREFIX = "market://";

    public static InternalLinkMovementMethod internalLinkMovementMethod;

    /**
     * The fragment is dropped without any message when the context does not lead to a
     * BaseActivity.
     */
    public static void addContentFragment(@NonNull final Context context, @NonNull final Fragment contentFragment) {
        final BaseActivity baseActivity = ContextHelper.getBaseActivity(context);
        if (baseActivity != null) {
            baseActivity.addContentFragment(contentFragment);
        }
    }

    public static InternalLinkMovementMethod getInstance() {
        if (internalLinkMovementMethod == null) {
            internalLinkMovementMethod = new InternalLinkMovementMethod();
        }
        return internalLinkMovementMethod;
    }

    public static void handleLink(@NonNull final Context context, @NonNull final String url) {
        final boolean hasOpenedPlayStoreLink = openPlayStoreLink(context, url);
        if (!hasOpenedPlayStoreLink) {
            openInAppBrowser(context, url);
        }
    }

    public static void openInAppBrowser(final Context context, final String url) {
        final InAppBrowserFragment inAppBrowserFragment = new InAppBrowserFragmentBuilder(url)
                .build();
        addContentFragment(context, inAppBrowserFragment);
    }

    public static boolean openPlayStoreLink(final Context context, final String link) {
        boolean isHandled = false;

        if (link.startsWith(GOOGLE_PLAY_STORE_PREFIX_HTTP) || link.startsWith(GOOGLE_PLAY_STORE_PREFIX_HTTPS) || link.startsWith(GOOGLE_MARKET_PREFIX)) {
            final Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

            final PackageManager packageManager = context.getPackageManager();
            final List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(appStoreIntent, 0);

            for (final ResolveInfo info : resolveInfo) {
                if (info.activityInfo.packageName.equals(GOOGLE_PLAY_STORE_PACKAGENAME)) {
                    // Setting the component makes the intent explicit, so no chooser or other app
                    // takes the link.
                    appStoreIntent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                    context.startActivity(appStoreIntent);
                    isHandled = true;
                }
            }
        }

        return isHandled;
    }

    @Override
    public boolean onTouchEvent(@NonNull final TextView widget, @NonNull final Spannable buffer, @NonNull final MotionEvent event) {
        final int action = event.getAction();

        // Only the release is intercepted. Down and move events, and releases that are not over a
        // link, go to LinkMovementMethod.
        if (action == MotionEvent.ACTION_UP) {
            int x = (int)event.getX();
            int y = (int)event.getY();

            // Converts view coordinates to layout coordinates by removing the padding and then
            // adding the scroll offset. For example, a touch at y=120 with top padding 20 and
            // scrollY 300 gives layout y=400.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            final Layout layout = widget.getLayout();
            final int line = layout.getLineForVertical(y);
            final int off = layout.getOffsetForHorizontal(line, x);

            // The zero-width range at off returns every URLSpan covering that character. When
            // spans overlap, only the first one is used.
            final URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length != 0) {
                final String url = link[0].getURL();
                handleLink(widget.getContext(), url);

                // Returning true consumes the event, so the superclass does not also act on the
                // link.
                return true;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
