package com.bradara.mps.sdk;

import com.bradara.mps.sdk.model.MPSAccessToken;
import com.bradara.mps.sdk.service.MPSAuthorizationService;

import java.util.Date;

/**
 * The session contains the logged in user and generated access token
 */
public class MPSSession {

    private MPSAuthorizationService authService;

    private MPSConsumer consumer;

    /**
     * The access token obtained for logged in user to access the resources
     */
    private MPSAccessToken token;

    /**
     * Milliseconds per second, used to express the current time in whole seconds.
     */
    private static final int ONE_SECOND = 1000;

    /**
     * Starts with whatever access token the consumer's authorization already holds, so a stored
     * token is reused until it expires.
     */
    public MPSSession(MPSAuthorizationService authService, MPSConsumer consumer) {
        this.authService = authService;
        this.consumer = consumer;
        token = consumer.getAuthorization().getAccessToken();
    }

    /**
     * Indicates whether the session is valid or not.
     *
     * @return true the session is valid, otherwise false
     */
    public boolean isValid() {
        return token != null && !token.isExpired(getCurrentTime());
    }

    /**
     * Invalidate the session.
     */
    public void invalidate() {
        consumer.getAuthorization().setAccessToken(null);
        token = null;

    }

    /**
     * Retrieves the access token, refreshing it first when the session is not valid.
     *
     * @return The access token value
     */
    public String getAccessToken() {

        // refresh either assigns a token or throws, so token is never null when the next line
        // runs.
        if (!isValid()) {
            refresh();
        }
        return token.getAccessToken();
    }

    public void refresh() {

        // Any runtime failure, including a null token from getAuthToken, clears both this session
        // and the consumer's stored token before rethrowing.
        try {
            String accessCode = authService.getAccessCode();
            token = authService.getAuthToken(accessCode);
            token.setCreatedTime(getCurrentTime());
            consumer.getAuthorization().setAccessToken(token);
        } catch (RuntimeException e) {
            invalidate();
            throw e;
        }

    }

    /**
     * Seconds since the epoch, matching what isExpired is given; for example, 1500000000123 ms
     * becomes 1500000000.
     */
    protected long getCurrentTime(){
        return new Date().getTime()/ONE_SECOND;
    }

}
