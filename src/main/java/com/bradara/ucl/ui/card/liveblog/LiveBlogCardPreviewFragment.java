/*
 * Shows one live-blog post as a card page. The builder supplies the HTML text, an optional photo
 * or video, an optional team and the post's order id, and onViewCreated reads them to fill the
 * bound views. A tap on the card opens the all-stories screen at that post. With a photo or video,
 * the text sits in white at the bottom over the image and gradient; otherwise it is black, centred
 * and allowed more lines.
 */
package com.bradara.ucl.ui.card.liveblog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.model.LiveBlogPost;
import com.bradara.ucl.rest.model.TeamTeaser;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.allstories.AllStoriesFragmentBuilder;
import com.bradara.ucl.ui.article.HtmlToSpannedConverter;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.helper.PicassoProvider;

@FragmentWithArgs
public class LiveBlogCardPreviewFragment extends BaseFragment {

    @Arg
    String displayText;

    /**
     * Null, or an element that is neither photo nor video, selects the text-only style in
     * onViewCreated.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    LiveBlogPost.BodyElement mediaElement;

    @Arg
    String liveblogOrderId;

    /**
     * Null hides the whole team row.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    TeamTeaser relatedTeam;

    /**
     * These view fields are package-private so the companion ViewBinder can assign them; they are
     * null before bind and again after unbind.
     */
    LinearLayout relatedTeamContainer;
    ImageView relatedTeamIcon;
    TextView relatedTeamName;

    ImageView playButton;
    ImageView imageView;
    View imageGradient;
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters.
        return inflater.inflate(R.layout.card_liveblog_fragment_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view fields read below are the ones the ViewBinder assigns, so binding has to have
        // happened before this point.
        super.onViewCreated(view, savedInstanceState);

        // text

        if (!TextUtils.isEmpty(displayText)) {
            // A null or empty displayText leaves the text view as the layout defines it.
            Spanned converted = new HtmlToSpannedConverter(getContext(), displayText).convert();
            textView.setText(converted);
            // Clearing the movement method keeps the text view from handling link taps or
            // scrolling on its own.
            textView.setMovementMethod(null);
        }

        // related team

        if (relatedTeam != null) {
            relatedTeamContainer.setVisibility(View.VISIBLE);
            TeamLogoLoader.load(relatedTeam).placeholder(R.drawable.placeholder_club)
                    .into(relatedTeamIcon);
            relatedTeamName.setText(relatedTeam.getDisplayName());
        } else {
            relatedTeamContainer.setVisibility(View.GONE);
        }

        // image

        if (mediaElement != null && (mediaElement.isPhoto() || mediaElement.isVideo())) {
            // Both photos and videos use the teaser's image URL, so a video shows its still image
            // with the play button on top.
            PicassoProvider.with(parentActivity).load(mediaElement.getTeaser().getImageUrl())
                    .placeholder(R.drawable.placeholder).into(imageView);
            imageGradient.setVisibility(View.VISIBLE);
            // With an image the text gets three lines, against five in the text-only branch below.
            textView.setMaxLines(3);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.BOTTOM);
            if (mediaElement.isVideo()) {
                playButton.setVisibility(View.VISIBLE);
            } else {
                playButton.setVisibility(View.GONE);
            }
        } else {
            imageGradient.setVisibility(View.GONE);
            textView.setMaxLines(5);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
        }
    }

    public void onCardClicked() {
        // If the host is not a MainActivity, the tap does nothing.
        if (parentActivity instanceof MainActivity) {
            ((MainActivity) parentActivity).addContentFragment(new AllStoriesFragmentBuilder().startIndex(1).liveblogOrderId(liveblogOrderId).build());
        }
    }

}
