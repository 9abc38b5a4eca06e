package com.bradara.ucl.helper.ueldailyfantasy;

import android.content.Context;

import com.airbnb.android.react.navigation.ReactNativeFragment;
import com.airbnb.android.react.navigation.ReactNativeFragments;

/**
 * The UEL daily fantasy game's React Native screen: its game module with the user's initial props.
 */
public class UELDailyFantasyFragment extends ReactNativeFragment {

    @Override
    public void onAttach(Context context) {
        // The module and its props are set once, before the React Native fragment reads them in onCreate.
        if (getArguments() == null) {
            setArguments(ReactNativeFragments.newInstance(UELDailyFantasyOpener.getGameModuleName(), UELDailyFantasyOpener.getInitialProps(context)).getArguments());
        }
        super.onAttach(context);
    }
}
