/*
 * Wraps one bulk write on prediction options as a function of a database connection. The
 * constructor captures the DAO, the list and an operation code, and invoke later applies the
 * matching static PredictionOptionsDao_Impl method to whatever connection it is handed, returning
 * that method's result unchanged.
 */
package com.bradara.gaminghub.predictor.core.db.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs the list operation of PredictionOptionsDao_Impl selected by operation on the given connection.
public final class PredictionOptionsListTask implements Function1 {
    public final PredictionOptionsDao_Impl dao;
    public final List items;
    /**
     * Code 0 selects insertAll and 1 selects updateAll; every other value, such as 2 or -1, falls
     * through to deleteAll.
     */
    public final int operation;

    public PredictionOptionsListTask(PredictionOptionsDao_Impl dao, List items, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        int i = operation;
        List list = items;
        PredictionOptionsDao_Impl predictionOptionsDao_Impl = dao;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) p0;
        switch (i) {
            case 0:
                obj = PredictionOptionsDao_Impl.insertAllOnConnection(predictionOptionsDao_Impl, list, sQLiteConnection);
                break;
            case 1:
                obj = PredictionOptionsDao_Impl.updateAllOnConnection(predictionOptionsDao_Impl, list, sQLiteConnection);
                break;
            default:
                obj = PredictionOptionsDao_Impl.deleteAllOnConnection(predictionOptionsDao_Impl, list, sQLiteConnection);
                break;
        }
        return obj;
    }
}
