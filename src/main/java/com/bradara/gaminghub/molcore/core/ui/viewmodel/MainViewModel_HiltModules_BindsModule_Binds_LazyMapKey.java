/*
 * Keeps the string name of MainViewModel that the lazy class key of the binds entry uses.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * It has to stay equal to the fully qualified name of MainViewModel, or the key will not match
     * the class.
     */
    public static String lazyClassKeyName = "com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel";

    /**
     * This field refers to the type so that MainViewModel stays in the build even though the key
     * names it only by string.
     */
    @KeepFieldType
    static MainViewModel keepFieldType;
}
