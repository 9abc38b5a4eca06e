/*
 * Assembles one SDK context for a consumer and an Android application context, wiring the services
 * in dependency order: the authorization service feeds the session, and the session feeds the
 * consumer service, so tokens for consumer calls come from that one session. The factory also
 * installs its task executor as the process-wide default used by UIThread and registers five
 * identity provider types with a new IDP manager. The getters only return what the factory set.
 */
package com.bradara.mps.sdk;

import android.content.Context;

import com.bradara.mps.sdk.executor.MPSTaskExecutor;
import com.bradara.mps.sdk.executor.MPSTaskExecutorDefault;
import com.bradara.mps.sdk.idp.MPSIDPManager;
import com.bradara.mps.sdk.idp.MPSIDPType;
import com.bradara.mps.sdk.idp.facebook.MPSFacebookIdentityProvider;
import com.bradara.mps.sdk.idp.googleplus.MPSGoogleIdentityProvider;
import com.bradara.mps.sdk.idp.live.MPSLiveIdentityProvider;
import com.bradara.mps.sdk.idp.uefa.MPSUEFAIdentityProvider;
import com.bradara.mps.sdk.idp.yahoo.MPSYahooIdentityProvider;
import com.bradara.mps.sdk.rest.http.HttpApiRequestFactory;
import com.bradara.mps.sdk.service.MPSAuthorizationService;
import com.bradara.mps.sdk.service.MPSConsumerService;
import com.bradara.mps.sdk.service.impl.MPSAuthorizationServiceImpl;
import com.bradara.mps.sdk.service.impl.MPSConsumerServiceImpl;
import com.bradara.mps.sdk.util.UIThread;

/**
 * The MPSContext contains the configuration of the interaction type,
 * authorization credentials Consumer and Session context... etc.
 */
public class MPSContext {

    private MPSConsumer consumer;
    private MPSAuthorizationService authorizationService;
    private MPSSession session;
    private MPSConsumerService consumerService;
    private MPSTaskExecutor executor;
    private Context appContext;
    private MPSUserSession userSession;
    private MPSIDPManager idpManager;

    /**
     * Each call builds new services and a new user session over the same stored preferences, and
     * replaces the global UIThread executor, so the most recent context's executor wins.
     */
    public static MPSContext getDefault(MPSConsumer consumer, Context appContext) {
        MPSContext context = new MPSContext();

        context.consumer = consumer;

        context.authorizationService = new MPSAuthorizationServiceImpl(consumer, new HttpApiRequestFactory());

        // Needs the authorization service built above, since the session refreshes its token
        // through it.
        context.session = new MPSSession(context.authorizationService, consumer);

        // Receives the session rather than a token, so it goes through the session whenever it
        // needs a token.
        context.consumerService = new MPSConsumerServiceImpl(consumer, context.session, new HttpApiRequestFactory());

        context.executor = new MPSTaskExecutorDefault();

        context.appContext = appContext;

        context.userSession = new MPSUserSession(appContext);

        // Sets static state outside this object, which outlives the returned context.
        UIThread.setDefaultTaskExecutor(context.executor);

        context.idpManager = new MPSIDPManager(appContext);
        // Registration only stores a class; a provider is instantiated on first lookup through the
        // manager, and registering the same type again replaces the earlier class.
        context.idpManager.registerIDP(MPSIDPType.FACEBOOK, MPSFacebookIdentityProvider.class);
        context.idpManager.registerIDP(MPSIDPType.GOOGLE_PLUS, MPSGoogleIdentityProvider.class);
        context.idpManager.registerIDP(MPSIDPType.YAHOO, MPSYahooIdentityProvider.class);
        context.idpManager.registerIDP(MPSIDPType.WINDOWS_LIVE, MPSLiveIdentityProvider.class);
        context.idpManager.registerIDP(MPSIDPType.UEFA, MPSUEFAIdentityProvider.class);

        return context;
    }

    /**
     * Retrieves the Consumer Configuration details
     *
     * @return the consumer
     */
    public MPSConsumer getConsumer() {
        return consumer;
    }

    /**
     * Retrieves the session data for logged in user
     *
     * @return the session
     */
    public MPSSession getSession() {
        return session;
    }

    public MPSConsumerService getConsumerService() {
        return consumerService;
    }

    public MPSAuthorizationService getAuthorizationService() {
        return authorizationService;
    }

    public MPSTaskExecutor getTaskExecutor(){
        return executor;
    }

    public Context getAppContext(){
        return appContext;
    }

    public MPSIDPManager getIDPManager() {
        return idpManager;
    }

    public MPSUserSession getUserSession() {
        return userSession;
    }
}
