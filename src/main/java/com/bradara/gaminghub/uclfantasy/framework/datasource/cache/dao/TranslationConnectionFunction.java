/*
 * Binds two string keys and a TranslationDao_Impl into a Function1 over SQLiteConnection, so a
 * lookup can run later on a connection the caller supplies. Index 0 calls findTranslation and any
 * other index calls findTranslations with the same keys, DAO and connection.
 */
package com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TranslationConnectionFunction implements Function1 {
    // Selects which wrapped lambda body runs.
    public final int caseIndex;
    public final String firstKey;
    public final String secondKey;
    public final TranslationDao_Impl translationDao;

    /**
     * caseIndex is the last constructor parameter here, unlike the sibling classes, so callers
     * must pass it fourth.
     */
    public TranslationConnectionFunction(String firstKey, String secondKey, TranslationDao_Impl translationDao, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.translationDao = translationDao;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                return TranslationDao_Impl.findTranslation(this.firstKey, this.secondKey, this.translationDao, (SQLiteConnection) argument);
            default:
                return TranslationDao_Impl.findTranslations(this.firstKey, this.secondKey, this.translationDao, (SQLiteConnection) argument);
        }
    }
}
