/*
 * Builds the more menu list. onCreate copies the fragment's arguments into its fields.
 * onViewCreated then sets the title from the settings' MORE_MENU content, fills a new
 * MoreMenuAdapter with the provider's entries (plus the debug entries in a debuggable build), and
 * shows or hides the sponsors. onResume reports the screen to the global tracker each time the
 * fragment comes to the front.
 */
package com.bradara.ucl.ui.drawer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.SRPSponsorConfigDataModel;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.base.BaseListFragment;
import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.android.core.ui.sponsor.SRPSponsorsViewModel;
import com.bradara.android.core.ui.sponsor.SRPSponsorsViewModelImpl;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.rest.settings.model.Content;
import com.bradara.ucl.ui.helper.SettingsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The more menu: the remote settings' content items that are not in the bottom navigation (see
 * {@link NavigationItemProvider#getNavigationItems}), the debug entries in a debuggable build, and the
 * menu's sponsors below. A tapped entry opens its screen over the menu.
 */
@FragmentWithArgs
public class MoreMenuFragment extends BaseListFragment {

    /** The group whose entries get the primary text size. */
    public static final int FIRST_ITEM = 1;
    public static final int GROUP_ONE = 1;
    public static final int GROUP_TWO = 2;

    /**
     * Passed through the fragment's arguments and forwarded to getNavigationItems; it stays false
     * when not given.
     */
    @Arg(required = false)
    public boolean displayStandingsItem = false;

    public SRPSponsorsView sponsorsView;

    public MoreMenuAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated reads displayStandingsItem, because it fills that field
        // from the fragment's arguments.
        MoreMenuFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = view.getContext();

        Content menuContent = SettingsHelper.get().getContentByType(context, CoreContent.Type.MORE_MENU);
        // Without MORE_MENU content in the settings, the title is left as it is.
        if (menuContent != null) {
            setTitle(menuContent.getTitle());
        }

        // A new adapter is made each time the view is created, so the entries reflect the settings
        // and build at that moment.
        adapter = new MoreMenuAdapter();
        adapter.setItems(getMenuItems(context));
        recyclerView.setAdapter(adapter);

        displaySponsors(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, not only the first, with the competition that is current at
        // that time.
        GlobalTrackerHelper.trackScreen(getActivity(), TrackingScreen.MORE_MENU, UefaCoreConfiguration.get().getCurrentCompetition());
    }

    /**
     * The settings' entries; in a debuggable build the debug entries follow them.
     */
    @NonNull
    private List<NavigationBaseItem> getMenuItems(@NonNull Context context) {
        NavigationItemProvider provider = NavigationItemProvider.get();
        // Copied into a new list, so adding the debug entries leaves the provider's returned list
        // unchanged.
        List<NavigationBaseItem> items = new ArrayList<>(provider.getNavigationItems(context, displayStandingsItem));
        // The app's FLAG_DEBUGGABLE bit decides this; without it, only the settings' entries are
        // shown.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            items.addAll(provider.debugItems);
        }
        return items;
    }

    private void displaySponsors(@NonNull Context context) {
        List<SRPSponsorConfigDataModel> configs = SettingsHelper.get().getSrpSponsorConfigsForType(context, CoreContent.Type.MORE_MENU);
        // The last argument is 4 when CompetitionHelper.isChampionsLeague() holds, and 3
        // otherwise.
        SRPSponsorsViewModel sponsorsViewModel = SRPSponsorsViewModelImpl.withConfig(configs, 1,
                CompetitionHelper.isChampionsLeague() ? 4 : 3);
        // When withConfig returns null, the view is set to GONE and takes no space in the layout;
        // otherwise it is shown with the new view model.
        if (sponsorsViewModel != null) {
            sponsorsView.setVisibility(View.VISIBLE);
            sponsorsView.display(sponsorsViewModel);
        } else {
            sponsorsView.setVisibility(View.GONE);
        }
    }
}
