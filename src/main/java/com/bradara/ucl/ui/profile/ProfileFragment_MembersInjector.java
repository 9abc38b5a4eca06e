package com.bradara.ucl.ui.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
}
