package com.bradara.ucl.helper.idp;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Syncs the user's teams with the signed-in account and tells the screens when the synced data changed. While no one
 * is signed in (always, with the sign-in stand-in here) no data comes.
 */
public class IdpSyncController {

    private static IdpSyncController instance;

    private final PublishSubject<Object> onDataChanged = PublishSubject.create();

    private IdpSyncController() {
    }

    @NonNull
    public static synchronized IdpSyncController with(@NonNull Context context) {
        if (instance == null) {
            instance = new IdpSyncController();
        }
        return instance;
    }

    /**
     * Emits each time the account's data changed the user's teams.
     */
    @NonNull
    public Observable<Object> getOnDataChangedObservable() {
        return onDataChanged;
    }
}
