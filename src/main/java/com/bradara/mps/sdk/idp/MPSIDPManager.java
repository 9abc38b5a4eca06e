package com.bradara.mps.sdk.idp;

import android.content.Context;

import com.bradara.mps.sdk.exception.MPSIdentityProviderNotRegistered;
import com.bradara.mps.sdk.exception.MPSInternalException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Manages the life cycle of Identity Provider (IDP) instances.
 * <p/>
 * These IDP instances are managed by an instance of {@link com.bradara.mps.sdk.MPSContext}
 */
public class MPSIDPManager {

    /**
     * Instances are cached per type, so every caller gets the same provider after the first
     * request.
     */
    private Map<MPSIDPType, MPSIdentityProvider> providerInstances = new LinkedHashMap<MPSIDPType, MPSIdentityProvider>();

    private Map<MPSIDPType, Class<? extends MPSIdentityProvider>> providerMap = new LinkedHashMap<MPSIDPType, Class<? extends MPSIdentityProvider>>();

    private final Context appContext;

    public MPSIDPManager(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Registers an Identity provider implementation for a specified type.
     *
     * @param type  type of IDP
     * @param clazz {@link MPSIdentityProvider} class
     */
    public void registerIDP(MPSIDPType type, Class<? extends MPSIdentityProvider> clazz) {
        // Registering a type again replaces its class but not an instance already cached for that
        // type.
        providerMap.put(type, clazz);
    }

    /**
     * Creates new IDP instances, or returns the existing instance
     * for a specified type.
     *
     * @param type type of IDP.
     * @return MPSIdentityProvider  Identity provider instance for the provided type
     * @throws MPSIdentityProviderNotRegistered  if the type of IDP is not registered.
     * @throws MPSInternalException              if IDP can not be instantiated.
     */
    public MPSIdentityProvider getIDPInstance(MPSIDPType type) throws MPSIdentityProviderNotRegistered, MPSInternalException {
        MPSIdentityProvider instance = providerInstances.get(type);
        if (instance == null) {
            Class<? extends MPSIdentityProvider> clazz = providerMap.get(type);
            if (clazz == null) {
                throw new MPSIdentityProviderNotRegistered();
            } else {
                try {
                    // newInstance requires an accessible no-argument constructor; otherwise the
                    // failure is wrapped as MPSInternalException.
                    instance = clazz.newInstance();
                    instance.initialise(appContext);
                } catch (InstantiationException e) {
                    throw new MPSInternalException(e);
                } catch (IllegalAccessException e) {
                    throw new MPSInternalException(e);
                }
            }
            // Caching happens only after initialise returns, so a provider whose initialise throws
            // is not stored, and the next call tries again.
            providerInstances.put(type, instance);
        }

        return instance;
    }

    /**
     * True only after getIDPInstance has built this type; registration alone does not count.
     */
    public boolean isIDPInstantiated(MPSIDPType type) {
        return providerInstances.containsKey(type);
    }
}
