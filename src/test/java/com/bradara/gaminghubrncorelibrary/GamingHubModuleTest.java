/*
 * Tests under Robolectric the native side of the gaming hub that React Native games call. The
 * host's package list yields the module that stores a game's token, and game availability follows
 * each game's status and cards. A failed token refresh clears the session only when the backend
 * refuses it. The auth and availability managers are reached through static members, which the
 * tests set and read directly rather than through a React bridge.
 */
package com.bradara.gaminghubrncorelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.androidnetworking.error.ANError;
import com.bradara.gaminghubrncorelibrary.api.GamingHubBackend;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.gaminghubrncorelibrary.model.Game;
import com.bradara.gaminghubrncorelibrary.model.GameCard;
import com.bradara.gaminghubrncorelibrary.model.Token;
import com.bradara.gaminghubrncorelibrary.model.User;
import com.bradara.gaminghubrncorelibrary.service.GamingHubAvailabilityManager;
import com.bradara.gaminghubrncorelibrary.service.GamingHubAvailabilityManager.Resource;
import com.bradara.ucl.UclReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GamingHubModuleTest {

    /** The host's part: the RN host lists the games package, whose module keeps the token the game hands over. */
    @Test
    public void hostRegistersGamingHubModuleThatStoresTheGameToken() {
        Application app = RuntimeEnvironment.getApplication();
        ReactApplicationContext reactContext = new ReactApplicationContext(app);

        GamingHubModule module = null;
        // Every listed package is scanned, and module ends as the last native module that
        // GamingHubPackage creates. The cast is unchecked, so another module type there would
        // throw ClassCastException.
        for (ReactPackage reactPackage : new UclReactNativeHost(app).getPackages()) {
            if (reactPackage instanceof GamingHubPackage) {
                for (NativeModule m : reactPackage.createNativeModules(reactContext)) module = (GamingHubModule) m;
            }
        }
        assertNotNull(module);
        assertEquals("GamingHubModule", module.getName());

        // This is taken before setToken so that the computed expiry can be bounded from below as
        // well as from above.
        long before = System.currentTimeMillis();
        // JavaOnlyMap builds the map that a JS call would pass. expires_in is given as a string of
        // seconds: 7200 is two hours.
        module.setToken(JavaOnlyMap.of("token_type", "Bearer", "expires_in", "7200",
                "access_token", "abc", "refresh_token", "ref"));

        GamingHubAuthManager.token = null; // read it back from the preferences
        Token token = GamingHubAuthManager.getToken(false, false);
        // The header joins token_type and access_token with a space: "Bearer" + " " + "abc".
        assertEquals("Bearer abc", token.getAuthHeader());
        assertEquals("ref", token.refreshToken);
        // one hour of the two is kept as a margin
        assertTrue(token.expirationTime >= before + 3_600_000L && token.expirationTime <= System.currentTimeMillis() + 3_600_000L);
    }

    @Test
    public void availabilityNeedsAnEnabledGameAndAnEnabledMatchCard() {
        Game game = new Game();
        game.apiName = "uclpredictor";
        game.status = "enabled";
        game.matchCard = new GameCard();
        // The status change further down takes effect without calling setGames again.
        GamingHubAvailabilityManager.setGames(Arrays.asList(game));

        assertTrue(GamingHubAvailabilityManager.isAvailable("uclpredictor", Resource.GAME));
        // An empty GameCard does not count as an enabled match card, so MATCH_CARD is false while
        // GAME is true. uclfantasy, which is absent from the list, is not available.
        assertFalse(GamingHubAvailabilityManager.isAvailable("uclpredictor", Resource.MATCH_CARD));
        assertFalse(GamingHubAvailabilityManager.isAvailable("uclfantasy", Resource.GAME));

        game.status = "disabled";
        assertFalse(GamingHubAvailabilityManager.isAvailable("uclpredictor", Resource.GAME));
    }

    /** A failed refresh drops the session only when the backend refused it (400), not on a network failure. */
    @Test
    public void failedRefreshClearsTheSessionOnlyOnARefusal() {
        GamingHubAuthManager.init(RuntimeEnvironment.getApplication());
        Token token = new Token();
        token.expiresIn = "7200";
        token.accessToken = "abc";
        GamingHubAuthManager.setToken(token);
        GamingHubAuthManager.setUser(new User());

        // An error code of 0, as here, leaves the token in place. handleRefresh returns false in
        // both cases, so only the stored state tells them apart.
        assertFalse(GamingHubBackend.handleRefresh(null, new ANError(0, "offline")));
        assertNotNull(GamingHubAuthManager.getToken(false, false));

        assertFalse(GamingHubBackend.handleRefresh(null, new ANError(400, "refused")));
        // After the 400 refusal, the token and the user are both gone.
        assertNull(GamingHubAuthManager.getToken(false, false));
        assertNull(GamingHubAuthManager.getUser(false));
    }
}
