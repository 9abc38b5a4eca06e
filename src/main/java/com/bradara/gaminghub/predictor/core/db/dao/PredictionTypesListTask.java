/*
 * Defers a bulk write of prediction types until a connection is available. The constructor records
 * the DAO, the list and an operation code, and invoke forwards all three with the connection to
 * the chosen static PredictionTypesDao_Impl method.
 */
package com.bradara.gaminghub.predictor.core.db.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs the list operation of PredictionTypesDao_Impl selected by operation on the given connection.
public final class PredictionTypesListTask implements Function1 {
    public final PredictionTypesDao_Impl dao;
    public final List items;
    /**
     * Only 0 (insertAll) and 1 (updateAll) are matched explicitly; any other code, such as 2,
     * reaches deleteAll, so there is no upsert path for lists here.
     */
    public final int operation;

    public PredictionTypesListTask(PredictionTypesDao_Impl dao2, List items2, int operation2) {
        this.operation = operation2;
        this.dao = dao2;
        this.items = items2;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        int i = this.operation;
        PredictionTypesDao_Impl predictionTypesDao_Impl = this.dao;
        List list = this.items;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) p0;
        switch (i) {
            case 0:
                obj = PredictionTypesDao_Impl.insertAllOnConnection(predictionTypesDao_Impl, list, sQLiteConnection);
                break;
            case 1:
                obj = PredictionTypesDao_Impl.updateAllOnConnection(predictionTypesDao_Impl, list, sQLiteConnection);
                break;
            default:
                obj = PredictionTypesDao_Impl.deleteAllOnConnection(predictionTypesDao_Impl, list, sQLiteConnection);
                break;
        }
        return obj;
    }
}
