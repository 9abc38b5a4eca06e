/*
 * Shows a login prompt for a locked highlights video. onCreate copies the bundle arguments into
 * the public fields, onViewCreated sets the title text, and clickOnLoginButton starts the
 * membership login. The title comes from getVideoTitle, which prefers the explicit title over the
 * content teaser's.
 */
package com.bradara.ucl.ui.highlights;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.MembershipManager;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.ucl.R;

import java.util.ArrayList;

/**
 * Stands in front of a locked highlights video (see GenericVideosOpener): it names the video and asks the user to
 * log in through the app's membership manager.
 */
@FragmentWithArgs
public class HighlightsLoginFragment extends BaseFragment {

    /**
     * Request code of the login flow started from this screen.
     */
    public static final int LOGIN_REQUEST_CODE = 4231;

    /**
     * getVideoTitle reads this only when videoTitle is null or empty.
     */
    @Arg(required = false, bundler = ParcelerArgsBundler.class)
    @Nullable
    public ContentTeaser contentTeaser;

    @Arg(required = false, bundler = ParcelerArgsBundler.class)
    @Nullable
    public ArrayList<ContentTeaser> additionalHighlightsVideos;

    @Arg(required = false)
    @Nullable
    public String videoId;

    @Arg(required = false)
    @Nullable
    public String videoTitle;

    /**
     * This stays true unless the arguments carry the key, since injectArguments overwrites only
     * keys that are present; the same holds for shouldTrack.
     */
    @Arg(required = false)
    public boolean hasBottomNavigation = true;

    @Arg(required = false)
    public boolean shouldTrack = true;

    // Bound by HighlightsLoginFragment_ViewBinding.
    public Button loginButton;
    /**
     * This must be bound before onViewCreated, which sets its text whenever a title exists.
     */
    public TextView videoLoginTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated, which reads videoTitle and contentTeaser through
        // getVideoTitle.
        HighlightsLoginFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_highlights_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getVideoTitle();
        // Without a title the layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            videoLoginTitle.setText(title);
        }
    }

    public void clickOnLoginButton() {
        MembershipManager membershipManager = UefaCoreConfiguration.get().getMemberShipManager();
        // With no membership manager configured or the fragment detached, the click does nothing.
        if (membershipManager != null && getActivity() != null) {
            membershipManager.presentLogin(getActivity(), false, LOGIN_REQUEST_CODE);
        }
    }

    @Nullable
    public String getVideoTitle() {
        // Example: an empty videoTitle and a teaser titled T give T; a null videoTitle with no
        // teaser gives null.
        return !TextUtils.isEmpty(videoTitle) ? videoTitle : (contentTeaser != null ? contentTeaser.getTitle() : null);
    }
}
