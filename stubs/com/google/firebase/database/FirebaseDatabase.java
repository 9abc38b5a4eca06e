// Stand-in for the Firebase Realtime Database SDK (com.google.firebase:firebase-database, not served; its server can't
// be had): one database on the device, a tree of values by path that the app writes through DatabaseReference.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    final Map<String, Object> values = new ConcurrentHashMap<>();

    @NonNull
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, path);
    }
}
