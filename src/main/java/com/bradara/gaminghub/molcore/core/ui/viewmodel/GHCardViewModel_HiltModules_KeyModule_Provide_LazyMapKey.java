/*
 * Keeps the string name of GHCardViewModel that the lazy class key of the key-set entry uses.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GHCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * It has to match the fully qualified class name exactly, the same as the string in the binds
     * key class.
     */
    public static String lazyClassKeyName = "com.bradara.gaminghub.molcore.core.ui.viewmodel.GHCardViewModel";

    /**
     * This field refers to the type so that GHCardViewModel stays in the build while the key names
     * it only by string.
     */
    @KeepFieldType
    static GHCardViewModel keepFieldType;
}
