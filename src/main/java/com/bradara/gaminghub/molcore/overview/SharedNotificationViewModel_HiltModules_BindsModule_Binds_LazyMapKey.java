/*
 * Holds the class name string that serves as the lazy map key for BindsModule's entry, plus a
 * field typed as SharedNotificationViewModel that ties that name to the class.
 */
package com.bradara.gaminghub.molcore.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SharedNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static SharedNotificationViewModel keepFieldType;
    public static String lazyClassKeyName = "com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel";
}
