/*
 * Declares the entry point, installed in FragmentComponent, through which the fragment component
 * fills the injected fields of a CreatePlayerFilterFragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CreatePlayerFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreatePlayerFilterFragment_GeneratedInjector
{
  void injectCreatePlayerFilterFragment(CreatePlayerFilterFragment arg0);
}
