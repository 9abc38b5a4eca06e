/*
 * Binds one Rule to a DAO and an operation code so the write can be executed later on the
 * connection passed to invoke. That call runs the matching static RulesDao_Impl method and returns
 * its result untouched.
 */
package com.bradara.gaminghub.predictor.core.db.dao;

import androidx.sqlite.SQLiteConnection;

import com.bradara.gaminghub.predictor.core.model.Rule;

import kotlin.jvm.functions.Function1;

// Runs the single-entity operation of RulesDao_Impl selected by operation on the given connection.
public final class RuleTask implements Function1 {
    public final RulesDao_Impl dao;
    public final Rule rule;
    /**
     * Codes map 0 to insert, 1 to update and 2 to delete; every other value, including negatives,
     * selects upsert.
     */
    public final int operation;

    public RuleTask(RulesDao_Impl dao2, Rule rule2, int operation2) {
        this.operation = operation2;
        this.dao = dao2;
        this.rule = rule2;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        int i = this.operation;
        RulesDao_Impl rulesDao_Impl = this.dao;
        Rule rule2 = this.rule;
        // The cast happens before the switch, so a wrong argument type fails even when the code is
        // unknown.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) p0;
        switch (i) {
            case 0:
                obj = RulesDao_Impl.insertOnConnection(rulesDao_Impl, rule2, sQLiteConnection);
                break;
            case 1:
                obj = RulesDao_Impl.updateOnConnection(rulesDao_Impl, rule2, sQLiteConnection);
                break;
            case 2:
                obj = RulesDao_Impl.deleteOnConnection(rulesDao_Impl, rule2, sQLiteConnection);
                break;
            default:
                obj = RulesDao_Impl.upsertOnConnection(rulesDao_Impl, rule2, sQLiteConnection);
                break;
        }
        return obj;
    }
}
