/*
 * Match detail screen that extends the core match detail fragment with an app-specific header
 * background and pager. After the view is created it wraps a header drawable in a
 * BottomCropDrawable and sets it on the app bar. Its pager adapter makes its own fragment only for
 * the OVERVIEW tab. A settings check on the match date picks between the newer live blog fragment
 * and the older one, and the base adapter's page is used for every other tab or when no fragment
 * was made.
 */
package com.bradara.ucl.ui.matchdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment;
import com.bradara.android.core.ui.matchdetail.eidosliveblog.MatchEidosLiveBlogFragmentBuilder;
import com.bradara.android.core.ui.view.BottomCropDrawable;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.matchdetail.liveblog.MatchLiveBlogFragmentBuilder;

@FragmentWithArgs
public class MatchDetailFragment extends CoreMatchDetailFragment {

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    appBarLayout.setBackground(new BottomCropDrawable(getResources().getDrawable(R.drawable.bg_match_detail_collapsible_header_id)));
  }

  @NonNull
  @Override
  public ViewPagerAdapter buildPagerAdapter() {
    // Uses the child fragment manager so the pages are nested inside this fragment.
    return new ViewPagerAdapter(getChildFragmentManager());
  }

  public class ViewPagerAdapter extends CoreMatchDetailFragment.ViewPagerAdapter {

    private ViewPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      Fragment fragment = null;
      // Only OVERVIEW is handled here, so every other tab leaves fragment null and reaches the
      // super call below.
      switch (tabs.get(position)) {
        case OVERVIEW:
          if (SettingsHelper.useNewMatchLiveBlogForMatchDate(getContext(), matchWrapper.getMatchDateTime())) {
            TrackingScreen trackingScreen = getTrackingScreen(position);
            // A null tracking screen means no new-style blog is built, and the tab falls back to
            // the base adapter's page, not the older live blog.
            if (trackingScreen != null) {
              fragment = new MatchEidosLiveBlogFragmentBuilder(matchWrapper, trackingScreen).build();
            }
          } else {
            fragment = new MatchLiveBlogFragmentBuilder(matchWrapper).build();
          }
          break;
      }

      // Null is the signal to defer to the core adapter.
      return fragment == null ? super.getItem(position) : fragment;
    }
  }
}
