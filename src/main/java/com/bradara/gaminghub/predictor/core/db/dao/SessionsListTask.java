/*
 * Wraps a bulk write of sessions as a one-argument function. The fields fixed at construction
 * choose the list, the DAO and the operation, and invoke applies the chosen static SessionDao_Impl
 * method to the connection passed in.
 */
package com.bradara.gaminghub.predictor.core.db.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs the list operation of SessionDao_Impl selected by operation on the given connection.
public final class SessionsListTask implements Function1 {
    public final SessionDao_Impl dao;
    public final List items;
    /**
     * Operation 0 is insertAll and 1 is updateAll; every other value, such as 2, is deleteAll.
     */
    public final int operation;

    public SessionsListTask(SessionDao_Impl dao2, List items2, int operation2) {
        this.operation = operation2;
        this.dao = dao2;
        this.items = items2;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        int i = this.operation;
        SessionDao_Impl sessionDao_Impl = this.dao;
        List list = this.items;
        // The raw Function1 parameter is cast here, so callers must pass a SQLiteConnection.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) p0;
        switch (i) {
            case 0:
                obj = SessionDao_Impl.insertAllOnConnection(sessionDao_Impl, list, sQLiteConnection);
                break;
            case 1:
                obj = SessionDao_Impl.updateAllOnConnection(sessionDao_Impl, list, sQLiteConnection);
                break;
            default:
                obj = SessionDao_Impl.deleteAllOnConnection(sessionDao_Impl, list, sQLiteConnection);
                break;
        }
        return obj;
    }
}
