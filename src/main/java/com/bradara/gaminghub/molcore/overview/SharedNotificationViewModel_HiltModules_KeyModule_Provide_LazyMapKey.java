/*
 * Holds the class name string used as the lazy map key for KeyModule's key set entry, with a field
 * typed as SharedNotificationViewModel that links the name to that class.
 */
package com.bradara.gaminghub.molcore.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SharedNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static SharedNotificationViewModel keepFieldType;
    public static String lazyClassKeyName = "com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel";
}
