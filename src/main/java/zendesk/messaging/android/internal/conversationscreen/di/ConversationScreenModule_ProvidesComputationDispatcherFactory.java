/*
 * Supplies the conversation screen's computation CoroutineDispatcher as a Dagger factory. Each
 * get() first resolves a CoroutinesDispatcherProvider from the injected provider, then hands it
 * with the stored module to the static method. That method asks the module for the dispatcher and
 * passes the result through Preconditions.e before returning it. The constructor and the static
 * create method build identical factories.
 */
package zendesk.messaging.android.internal.conversationscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import zendesk.messaging.android.internal.CoroutinesDispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationScreenModule_ProvidesComputationDispatcherFactory implements Factory<CoroutineDispatcher> {
  private ConversationScreenModule module;

  private Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public ConversationScreenModule_ProvidesComputationDispatcherFactory(ConversationScreenModule module,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static ConversationScreenModule_ProvidesComputationDispatcherFactory create(
      ConversationScreenModule module, Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new ConversationScreenModule_ProvidesComputationDispatcherFactory(module, dispatchersProvider);
  }

  @Override
  public CoroutineDispatcher get() {
    // The dispatcher provider is looked up again on every call and nothing is cached in this
    // factory, so any reuse depends on how that provider is bound.
    return providesComputationDispatcher(module, dispatchersProvider.get());
  }

  // Can be called without a factory instance; get() delegates here once it has resolved its
  // provider.
  public static CoroutineDispatcher providesComputationDispatcher(ConversationScreenModule instance,
      CoroutinesDispatcherProvider dispatchersProvider) {
    CoroutineDispatcher dispatcher = instance.providesComputationDispatcher(dispatchersProvider);
    Preconditions.e(dispatcher);
    return dispatcher;
  }
}
