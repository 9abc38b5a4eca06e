// Stand-in for the Firebase Realtime Database SDK (com.google.firebase:firebase-database, not served): a location in
// the device's database (FirebaseDatabase); push() makes a new child with a fresh key, setValue writes there.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(@NonNull FirebaseDatabase database, @NonNull String path) {
        this.database = database;
        this.path = path;
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    @NonNull
    public DatabaseReference push() {
        return child(UUID.randomUUID().toString());
    }

    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        if (value == null) {
            database.values.remove(path);
        } else {
            database.values.put(path, value);
        }
        return Tasks.forResult(null);
    }
}
