/*
 * Holds the permission name string for this app's C2D_MESSAGE permission.
 */
package com.bradara.ucl;

public final class Manifest {

    public final static class permission {
        public static final String C2D_MESSAGE = "com.bradara.ucl.permission.C2D_MESSAGE";
    }
}
