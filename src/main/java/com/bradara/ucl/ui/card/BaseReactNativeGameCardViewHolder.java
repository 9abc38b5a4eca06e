/*
 * Hosts a React Native app inside a feed card, with a call-to-action that opens the gaming hub.
 * The constructor makes the card transparent, syncs the two login states, wires the call-to-action
 * and creates the ReactRootView. onBind starts the subclass's module with its initial props, but
 * only when the root view has not started one yet. On devices flagged by DeviceHelper, the root
 * view is torn down when the holder is recycled, and the next onBind builds and starts a fresh
 * one.
 */
package com.bradara.ucl.ui.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.android.react.navigation.ReactNavigationCoordinator;
import com.facebook.react.ReactRootView;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.DeviceHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.gaminghub.GamingHubHelper;
import com.bradara.ucl.helper.gaminghub.GamingHubOpener;
import com.bradara.ucl.helper.idp.IdpHelper;

public abstract class BaseReactNativeGameCardViewHolder extends FeedItemTeaserCardViewHolder implements GamingHubCTAAvailability {

    @BindView(R.id.react_card_container)
    public FrameLayout reactCardContainer;

    @BindView(R.id.gaming_hub_cta_root)
    public ViewGroup gamingHubCTAView;

    @Nullable
    public ReactRootView reactRootView;

    public BaseReactNativeGameCardViewHolder(@NonNull final View itemView) {
        super(itemView);
        // cardView may be absent from the layout, so transparency is applied only when it exists.
        if (cardView != null) {
            // Set the card background transparent
            cardView.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        }
        // In case the login states differ, fix this here
        if (IdpHelper.isUserLoggedIn() != GamingHubAuthManager.isLoggedIn()) {
            // Re-authenticates the gaming hub whenever its logged-in flag disagrees with the
            // identity helper's.
            GamingHubHelper.authenticate();
        }
        //Open gaming hub screen if the CTA is clicked
        gamingHubCTAView.setOnClickListener(v -> {
            // The click is ignored when no base activity can be resolved.
            if (getBaseActivity() != null) {
                GamingHubOpener.openGamingHub(getBaseActivity());
            }
        });
        // Needs reactCardContainer to be bound by the time the super constructor returns, since it
        // is used here.
        initReactRootView();
    }

    /**
     * Builds the props for the React module. itemListName is null when no competition or tracking
     * screen is set, and index is the filter item index passed to onBind.
     */
    @NonNull
    public abstract Bundle getInitProps(@Nullable String itemListName, int index);

    @NonNull
    public abstract String getModuleName();

    @NonNull
    public static View createView(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        // Inflates without attaching, because the RecyclerView adds the item view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // not needed for react natives cards
    }

    /***
     * builds the item list name from the tracking screen, if a competition is set
     *
     * @param trackingScreen provides the item list name
     */
    @Nullable
    private String getItemListName(@Nullable TrackingScreen trackingScreen) {
        String itemList = null;
        // The item list name is built only when a current competition is configured and a tracking
        // screen is given; otherwise the result is null.
        if (UefaCoreConfiguration.get().getCurrentCompetition() != null && trackingScreen != null) {
            itemList = trackingScreen.buildItemListName();
        }
        return itemList;
    }

    private void initReactRootView() {
        // Adds a root view only when none exists, so calls from both the constructor and onBind
        // don't stack views in the container.
        if (reactRootView == null) {
            reactRootView = new ReactRootView(getContext());
            reactCardContainer.addView(reactRootView);
        }
    }

    /***
     * starts the react application in the react-root-view if it is not started yet
     *
     * @param trackingScreen provides the item list name
     */
    public void onBind(@Nullable TrackingScreen trackingScreen, int filterItemIndex) {
        initReactRootView();
        // A root view that already has an instance manager is running and is left as is. The props
        // from its first start therefore stay in effect on later binds.
        if (reactRootView != null && reactRootView.getReactInstanceManager() == null) {
            String itemList = getItemListName(trackingScreen);
            // Every card starts on the navigation coordinator's single shared
            // ReactInstanceManager.
            reactRootView.startReactApplication(ReactNavigationCoordinator.sharedInstance.getReactInstanceManager(),
                    getModuleName(),
                    getInitProps(itemList, filterItemIndex));
        }
    }

    @Override
    public void onViewRecycled() {
        // cleanup for older, crappy devices, save render capacities
        if (DeviceHelper.isCrappyDevice(getContext())) {
            if (reactRootView != null) {
                // Unmounting before removal stops the React app. Nulling the field below makes the
                // next onBind create and start a new root view.
                reactRootView.unmountReactApplication();
                reactCardContainer.removeView(reactRootView);
                reactRootView = null;
            }
        }

        super.onViewRecycled();
    }

    @Nullable
    public ReactRootView getReactRootView() {
        return reactRootView;
    }

    @Override
    public void showGamingHubCTA(boolean shouldShow) {
        if (shouldShow) {
            gamingHubCTAView.setVisibility(View.VISIBLE);
        } else {
            // Uses GONE rather than INVISIBLE, so the hidden call-to-action takes no space in the
            // card.
            gamingHubCTAView.setVisibility(View.GONE);
        }
    }
}
