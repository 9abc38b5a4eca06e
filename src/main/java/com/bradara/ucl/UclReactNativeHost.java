/*
 * Configures the React Native runtime for the app: which native packages are registered, whether
 * developer support is on, and which JavaScript entry module is named. getPackages merges the
 * autolinked packages, a hand-written list and the UefaConfiguration package into one list.
 */
package com.bradara.ucl;

import android.app.Application;

import com.BV.LinearGradient.LinearGradientPackage;
import com.airbnb.android.react.navigation.NativeNavigationPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.dylanvann.fastimage.FastImageViewPackage;
import com.facebook.react.PackageList;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.github.yamill.orientation.OrientationPackage;
import com.horcrux.svg.SvgPackage;
import com.kevinresol.react_native_default_preference.RNDefaultPreferencePackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.sbugert.rnadmob.RNAdMobPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.bradara.gaminghubrncorelibrary.GamingHubPackage;
import com.bradara.react.uefaconfiguration.UefaConfigurationPackage;

import io.invertase.firebase.analytics.RNFirebaseAnalyticsPackage;
import io.invertase.firebase.config.RNFirebaseRemoteConfigPackage;
import io.realm.react.RealmReactPackage;

import java.util.Arrays;
import java.util.List;

public class UclReactNativeHost extends ReactNativeHost {

    public UclReactNativeHost(Application application) {
        super(application);
    }

    @Override
    public List<ReactPackage> getPackages() {

        // A new instance of each listed package is constructed on every call to getPackages.
        List<ReactPackage> ucl = Arrays.<ReactPackage>asList(
                new NativeNavigationPackage(),
                new LinearGradientPackage(),
                new VectorIconsPackage(),
                new FastImageViewPackage(),
                new RNAdMobPackage(),
                new OrientationPackage(),
                new ReactVideoPackage(),
                new SvgPackage(),
                new LinearGradientPackage(),
                new RNFirebaseAnalyticsPackage(),
                new GamingHubPackage(),
                new RNGestureHandlerPackage(),
                new RNFirebaseRemoteConfigPackage(),
                new RNDefaultPreferencePackage(),
                new RNCWebViewPackage(),
                new NetInfoPackage(),
                new AsyncStoragePackage(),
                new RealmReactPackage()

        );

        List<ReactPackage> uefaConfiguration = Arrays.<ReactPackage>asList(new UefaConfigurationPackage());

        // addAll is applied to the autolinked list because the lists from Arrays.asList are
        // fixed-size and would throw UnsupportedOperationException on addAll. The final order is
        // autolinked packages first, then the hand-written list, then UefaConfigurationPackage.
        List<ReactPackage> autoLinked = new PackageList(this).getPackages();
        autoLinked.addAll(ucl);
        autoLinked.addAll(uefaConfiguration);
        return autoLinked;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        // With developer support off, no development server or dev menu is used, and the
        // JavaScript bundle packaged with the app is loaded.
        return false;
    }

    @Override
    public String getJSMainModuleName() {
        return "index.android";
    }
}
