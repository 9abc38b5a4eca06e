/*
 * Packages a single PredictionType write so it can run later against a connection supplied by the
 * caller. The DAO, entity and operation code are fixed at construction, and invoke dispatches to
 * one of four static PredictionTypesDao_Impl methods and hands back its result as a plain Object.
 */
package com.bradara.gaminghub.predictor.core.db.dao;

import androidx.sqlite.SQLiteConnection;

import com.bradara.gaminghub.predictor.core.model.PredictionType;

import kotlin.jvm.functions.Function1;

// Runs the single-entity operation of PredictionTypesDao_Impl selected by operation on the given connection.
public final class PredictionTypeTask implements Function1 {
    public final PredictionTypesDao_Impl dao;
    public final PredictionType type;
    /**
     * 0 means insert, 1 update and 2 delete; any other value, for example 3 or 7, runs upsert
     * rather than failing.
     */
    public final int operation;

    public PredictionTypeTask(PredictionTypesDao_Impl dao2, PredictionType type2, int operation2) {
        this.operation = operation2;
        this.dao = dao2;
        this.type = type2;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        int i = operation;
        PredictionTypesDao_Impl predictionTypesDao_Impl = dao;
        PredictionType predictionType = type;
        // The argument must be a SQLiteConnection; anything else makes this cast throw
        // ClassCastException before any DAO method runs.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) p0;
        switch (i) {
            case 0:
                obj = PredictionTypesDao_Impl.insertOnConnection(predictionTypesDao_Impl, predictionType, sQLiteConnection);
                break;
            case 1:
                obj = PredictionTypesDao_Impl.updateOnConnection(predictionTypesDao_Impl, predictionType, sQLiteConnection);
                break;
            case 2:
                obj = PredictionTypesDao_Impl.deleteOnConnection(predictionTypesDao_Impl, predictionType, sQLiteConnection);
                break;
            default:
                obj = PredictionTypesDao_Impl.upsertOnConnection(predictionTypesDao_Impl, predictionType, sQLiteConnection);
                break;
        }
        return obj;
    }
}
