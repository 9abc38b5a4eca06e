/*
 * Captures one Session write for deferred execution. The DAO, the session and an operation code
 * are set once in the constructor, and invoke runs the matching static SessionDao_Impl method on
 * the connection it receives and returns that method's result.
 */
package com.bradara.gaminghub.predictor.core.db.dao;

import androidx.sqlite.SQLiteConnection;

import com.bradara.gaminghub.predictor.core.model.Session;

import kotlin.jvm.functions.Function1;

// Runs the single-entity operation of SessionDao_Impl selected by operation on the given connection.
public final class SessionTask implements Function1 {
    public final SessionDao_Impl dao;
    public final Session session;
    /**
     * Code 0 inserts, 1 updates and 2 deletes; any other value, for instance 4, upserts the
     * session.
     */
    public final int operation;

    public SessionTask(SessionDao_Impl dao2, Session session2, int operation2) {
        this.operation = operation2;
        this.dao = dao2;
        this.session = session2;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        int i = this.operation;
        SessionDao_Impl sessionDao_Impl = this.dao;
        Session session2 = this.session;
        // A non-connection argument throws ClassCastException here, before the session is passed
        // to any DAO method.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) p0;
        switch (i) {
            case 0:
                obj = SessionDao_Impl.insertOnConnection(sessionDao_Impl, session2, sQLiteConnection);
                break;
            case 1:
                obj = SessionDao_Impl.updateOnConnection(sessionDao_Impl, session2, sQLiteConnection);
                break;
            case 2:
                obj = SessionDao_Impl.deleteOnConnection(sessionDao_Impl, session2, sQLiteConnection);
                break;
            default:
                obj = SessionDao_Impl.upsertOnConnection(sessionDao_Impl, session2, sQLiteConnection);
                break;
        }
        return obj;
    }
}
