/*
 * A holder of the Environment enum that cannot be instantiated. Each constant pairs a service base
 * URL with an authorization base URL, and callers read them through its getters.
 */
package com.bradara.mps.sdk;

/**
 * The consumer API's environments and their service and authorization endpoints.
 */
public final class MPSApi {

    private MPSApi() {
    }

    public enum Environment {
        PRODUCTION("https://services.consumer-api.example", "https://auth.consumer-api.example"),
        /**
         * PRE_PRODUCTION uses the same hosts as PRODUCTION, with a -pre suffix added to the
         * subdomain.
         */
        PRE_PRODUCTION("https://services-pre.consumer-api.example", "https://auth-pre.consumer-api.example");

        private final String serviceEndpoint;
        private final String authEndpoint;

        Environment(String serviceEndpoint, String authEndpoint) {
            this.serviceEndpoint = serviceEndpoint;
            this.authEndpoint = authEndpoint;
        }

        public String getServiceEndpoint() {
            return serviceEndpoint;
        }

        public String getAuthEndpoint() {
            return authEndpoint;
        }
    }
}
