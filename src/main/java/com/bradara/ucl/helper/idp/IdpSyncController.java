package com.bradara.ucl.helper.idp;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Syncs the user's teams with the signed-in account and tells the screens when the synced data changed. While no one
 * is signed in (always, with the sign-in stand-in here) no data comes.
 */
public class IdpSyncController {

    private static IdpSyncController instance;

    private final PublishSubject<Object> onDataChanged = PublishSubject.create();

    private final MutableSharedFlow<Boolean> syncState = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** Whether the user's teams sync with the account: while a user is signed in. */
    private boolean synced = IdpHelper.isUserLoggedIn();

    private IdpSyncController() {
    }

    /**
     * Whether the user's teams sync with the account, each time that changes.
     */
    @NonNull
    public Flow<Boolean> getSyncState() {
        return syncState;
    }

    /**
     * Tells the controller whether a user is signed in now: the sync starts with the sign-in and ends with the
     * sign-out.
     */
    public void onSignInChanged(boolean signedIn) {
        if (signedIn != synced) {
            synced = signedIn;
            syncState.tryEmit(signedIn);
        }
    }

    @NonNull
    public static synchronized IdpSyncController with(@NonNull Context context) {
        return with();
    }

    @NonNull
    public static synchronized IdpSyncController with() {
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
