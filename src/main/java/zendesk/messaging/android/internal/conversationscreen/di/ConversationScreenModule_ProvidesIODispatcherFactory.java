/*
 * Supplies the conversation screen's IO CoroutineDispatcher in the same way as the computation
 * factory. get() fetches a CoroutinesDispatcherProvider, and the static method asks the stored
 * module for the dispatcher and runs it through Preconditions.e before returning it. Unlike the
 * computation factory, this class has no static create method, so callers must use the
 * constructor.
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
public final class ConversationScreenModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private ConversationScreenModule module;

  private Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public ConversationScreenModule_ProvidesIODispatcherFactory(ConversationScreenModule module,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // Looks up the provider afresh on each call; this factory keeps no previous result.
    return providesIODispatcher(module, dispatchersProvider.get());
  }

  public static CoroutineDispatcher providesIODispatcher(ConversationScreenModule instance,
      CoroutinesDispatcherProvider dispatchersProvider) {
    // The module decides which dispatcher is returned; this method only forwards the provider to
    // it.
    CoroutineDispatcher dispatcher = instance.providesIODispatcher(dispatchersProvider);
    Preconditions.e(dispatcher);
    return dispatcher;
  }
}
