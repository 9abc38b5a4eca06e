/*
 * Shows a list of broadcasters as comma-separated text in which each name is a clickable link that
 * opens that broadcaster's URL in an in-app browser fragment. setBroadcasters builds the text and
 * its spans at once, then waits for one layout pass. If the text wrapped past the first line, it
 * is cut to the first line with "..." appended and the spans are rebuilt. The span builder pairs
 * names with entries of the shared broadcasters field by position.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.browser.InAppBrowserFragment;
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder;

import java.util.Arrays;
import java.util.List;

public class MatchViewBroadcasterLinks extends AppCompatTextView {
    /**
     * Kept so the layout callback can rebuild spans against the same list; assigned before any
     * text is built.
     */
    public List<MatchBroadcaster> broadcasters;

    public MatchViewBroadcasterLinks(Context context) {
        super(context);
    }

    public MatchViewBroadcasterLinks(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchViewBroadcasterLinks(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBroadcasters(@NonNull List<MatchBroadcaster> broadcasters) {
        this.broadcasters = broadcasters;
        // An empty list leaves the previous text and spans in place.
        if (broadcasters.size() > 0) {
            final String commaSeparatedBroadcasters = MatchBroadcaster.createCommaSeparatedText(broadcasters);
            makeBroadcasterLinks(commaSeparatedBroadcasters, this);
        }
    }

    private void makeBroadcasterLinks(final String text, final TextView tv) {
        // Spans are set right away, so the links work before the first layout pass.
        setBroadcastersSpannable(tv, text, broadcasters);

        tv.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver obs = tv.getViewTreeObserver();
                        // Removed on first call so the listener runs once per setBroadcasters;
                        // otherwise the layout caused by its own setText would run it again.
                        obs.removeOnGlobalLayoutListener(this);

                        if (tv.getLineCount() > 1) {
                            String lineEndText;
                            // Example: if the first line ends at offset 20, the text becomes its
                            // first 17 characters plus "...", keeping the length at 20.
                            int lineEndIndex = tv.getLayout().getLineEnd(0);
                            if(lineEndIndex > 3){
                                CharSequence lineEndSubSequence = text.subSequence(0, lineEndIndex - 3)  + "...";
                                lineEndText = lineEndSubSequence.toString();
                            }else {
                                // With a line end of 3 or less there is nothing to cut, so the
                                // whole text gets "..." appended.
                                lineEndText = text + "...";
                            }
                            setBroadcastersSpannable(tv, lineEndText, broadcasters);
                            return;
                        }

                        // The text fits on one line, so spans are set again on the full text.
                        setBroadcastersSpannable(tv, text, broadcasters);
                    }
                });
    }

    private void setBroadcastersSpannable(TextView tv, String text, List<MatchBroadcaster> broadcasters) {
        // Span offsets come from locating each name in the text after the previous one: "A, BB"
        // gives spans [0,1) and [3,5). Name i links to broadcasters.get(i), so names must not outnumber
        // broadcasters; after truncation the last, cut-off name still links to its broadcaster.
        List<String> names = Arrays.asList(text.split("\\s*,\\s*"));

        // Searching from lastIndex finds a repeated name after the previous match rather than at
        // its first occurrence.
        int lastIndex = 0;
        int index = 0;

        SpannableString ss = new SpannableString(text);

        for(String name : names) {
            int broadcasterStartIndex = text.indexOf(name, lastIndex);
            int broadcasterEndIndex = broadcasterStartIndex + name.length();

            // An empty name, as from a leading comma, gives start equal to end and gets no span,
            // but still uses up a broadcaster index.
            if (broadcasterStartIndex < broadcasterEndIndex) {
                ss.setSpan(new BroadcasterSpan(name, broadcasters.get(index)),
                        broadcasterStartIndex, broadcasterEndIndex, 0);
            }
            lastIndex = broadcasterEndIndex;
            index++;
        }

        // LinkMovementMethod routes touches to each ClickableSpan's onClick; without it the names
        // would not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * Each span carries its broadcaster so a click opens that broadcaster's URL.
     */
    public class BroadcasterSpan extends ClickableSpan {

        public final MatchBroadcaster matchBroadcaster;

        private BroadcasterSpan(String text, MatchBroadcaster matchBroadcaster) {
            this.matchBroadcaster = matchBroadcaster;
        }

        @Override
        public void onClick(View widget) {
            loadBroadcasterWebsite(matchBroadcaster);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super leaves off both the link colour and the underline, so names draw
            // like the surrounding text.
            ds.setUnderlineText(false);
        }
    }

    private void loadBroadcasterWebsite(MatchBroadcaster matchBroadcaster) {
        final InAppBrowserFragment inAppBrowserFragment = new InAppBrowserFragmentBuilder(matchBroadcaster.getUrl()).build();
        final BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());

        // When no BaseActivity is found the click does nothing; the fragment is built but never
        // shown.
        if (baseActivity != null) {
            baseActivity.addContentFragment(inAppBrowserFragment);
        }
    }
}
