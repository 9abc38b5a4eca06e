/*
 * Shows logos of the user's favourite and followed teams in up to two rows and sends taps to the
 * matching screen. refreshView reads the teams from Preferences, sizes this view by their count,
 * fills the row children and sets the click handler. With several teams a click opens a
 * ListPopupWindow whose items open club details. The popup is held in a field so it can be
 * dismissed from outside, on detach, and through MainActivity's back-button handling.
 */
package com.bradara.ucl.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.club.ClubDetailFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.adapter.DropDownClubListAdapter;
import com.bradara.ucl.ui.adapter.ListPopupWindowAdapter;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragmentBuilder;

import java.util.ArrayList;
import java.util.List;

public class ImageGridView extends LinearLayout {

    @BindView(R.id.imagegrid_first_row)
    LinearLayout firstRow;
    @BindView(R.id.imagegrid_second_row)
    LinearLayout secondRow;
    /**
     * Replaced each time the popup opens; null until the first opening.
     */
    private ListPopupWindow listPopupWindow;

    public ImageGridView(Context context) {
        super(context);
        initView();
    }

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImageGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The inflated layout must contain both row ids, which the binding looks up.
     */
    private void initView() {
        inflate(getContext(), R.layout.image_grid_view, this);
        ButterKnife.bind(this);
    }

    @SuppressLint("RtlHardcoded")
    private void showPopUpList(List<PreferencesTeam> teamList) {
        // The popup is anchored to this grid, aligned right, shifted by the dimension offsets and
        // as wide as the adapter's measured content.
        final ListPopupWindowAdapter adapter = new DropDownClubListAdapter(teamList);
        listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setAnchorView(ImageGridView.this);
        listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rounded_white));
        listPopupWindow.setDropDownGravity(Gravity.RIGHT);
        listPopupWindow.setWidth(adapter.measureContentWidth(getContext()));
        listPopupWindow.setVerticalOffset(getResources().getDimensionPixelSize(R.dimen.vertical_offset));
        listPopupWindow.setHorizontalOffset(getResources().getDimensionPixelSize(R.dimen.horizontal_offset));
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes the same list given to the adapter, so it maps straight to the tapped
                // team.
                TeamTeaser team = TeamTeaser.fromPreferencesTeam(teamList.get(i));
                ClubDetailFragment.show(getContext(), UefaCoreConfiguration.get().getCurrentCompetition(), team);
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.show();
        // Clearing MainActivity's back-button object on dismiss stops it from holding a closed
        // popup.
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
                if (baseActivity instanceof MainActivity) {
                    ((MainActivity) baseActivity).setObjectToDismissWithBackButton(null);
                }
            }
        });
        // Each opening is recorded as a tracking event.
        TealiumHelper.trackEventTitle(getContext(), getContext().getString(R.string.tracking_action_open_fav_follow_dropdown));
    }

    public void hidePopUpList() {
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing here keeps a popup from outliving its anchor view.
        hidePopUpList();
    }

    public void refreshView(boolean includeFavouriteTeam, boolean clickable) {
        // Capacity 6 matches the six logo slots; the loop below shows at most the first six teams.
        List<PreferencesTeam> teamList = new ArrayList<>(6);
        if (includeFavouriteTeam) {
            PreferencesTeam favouriteTeam = Preferences.getInstance().getFavouriteTeam();
            if (favouriteTeam != null) {
                teamList.add(favouriteTeam);
            }
        }

        // When included, the favourite always takes the first slot, ahead of the followed teams.
        teamList.addAll(Preferences.getInstance().getFollowedTeams());
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Width by count: 0 or 1 team uses width_1, 2 or 4 use width_2, and 3, 5 or more use
        // width_3.
        if (teamList.size() < 2) {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.gridimageview_width_1);
        } else if (teamList.size() < 3 || teamList.size() == 4) {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.gridimageview_width_2);
        } else {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.gridimageview_width_3);
        }
        setLayoutParams(layoutParams);

        // Four teams are laid out two by two; otherwise the first row takes up to three. Example:
        // 5 teams put indices 0 to 2 in the first row and 3 and 4 in second-row slots 0 and 1.
        int maxInFirstRow = teamList.size() == 4 ? 2 : 3;
        // Every slot is hidden first so logos from an earlier refresh do not stay visible.
        for (int i = 0; i < firstRow.getChildCount(); i++) {
            firstRow.getChildAt(i).setVisibility(LinearLayout.GONE);
        }
        for (int i = 0; i < secondRow.getChildCount(); i++) {
            secondRow.getChildAt(i).setVisibility(LinearLayout.GONE);
        }
        secondRow.setVisibility(LinearLayout.GONE);
        for (int i = 0; i < 6; i++) {
            if (i < teamList.size()) {
                if (i < maxInFirstRow) {
                    TeamLogoLoader.load(teamList.get(i)).placeholder(R.drawable.placeholder_club).into((ImageView) firstRow.getChildAt(i));
                    firstRow.getChildAt(i).setVisibility(LinearLayout.VISIBLE);
                    firstRow.setVisibility(LinearLayout.VISIBLE);
                } else {
                    TeamLogoLoader.load(teamList.get(i)).placeholder(R.drawable.placeholder_club).into((ImageView) secondRow.getChildAt(i - maxInFirstRow));
                    secondRow.getChildAt(i - maxInFirstRow).setVisibility(LinearLayout.VISIBLE);
                    secondRow.setVisibility(LinearLayout.VISIBLE);
                }
            }
        }

        // With no teams, the first slot shows an add-team icon instead of a logo.
        if (teamList.isEmpty()) {
            firstRow.setVisibility(LinearLayout.VISIBLE);
            firstRow.getChildAt(0).setVisibility(LinearLayout.VISIBLE);
            ((ImageView)firstRow.getChildAt(0)).setImageResource(R.drawable.ic_add_team);
        }

        if (clickable) {
            // The lambda captures this call's team list, so clicks act on the teams as of the last
            // refresh that set clickable.
            setOnClickListener(v -> {
                BaseActivity baseActivity = ContextHelper.getBaseActivity(v);
                if (teamList.isEmpty()) {
                    if (baseActivity != null) {
                        // With no teams the click adds a YourTeamsFragment for PROFILE usage, but
                        // only when a BaseActivity is found.
                        baseActivity.addContentFragment(new YourTeamsFragmentBuilder(YourTeamsFragment.Usage.PROFILE).build());
                    }
                } else if (teamList.size() == 1) {
                    // A single team opens its club detail directly, without a popup.
                    TeamTeaser team = TeamTeaser.fromPreferencesTeam(teamList.get(0));
                    ClubDetailFragment.show(getContext(), UefaCoreConfiguration.get().getCurrentCompetition(), team);
                } else {
                    // showPopUpList assigns listPopupWindow before it is handed to MainActivity,
                    // so the back button dismisses the popup just opened.
                    showPopUpList(teamList);
                    if (baseActivity instanceof MainActivity) {
                        ((MainActivity) baseActivity).disableTouch();
                        ((MainActivity) baseActivity).setObjectToDismissWithBackButton(listPopupWindow);
                    }
                }
            });
        }
    }
}
