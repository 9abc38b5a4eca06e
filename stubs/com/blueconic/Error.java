// Stand-in for the BlueConic SDK's com.blueconic.Error (not served): an SDK failure, read through toString().
package com.blueconic;

public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
