/*
 * Builds the CoroutineDispatcher for LightweightQualifier by taking the Executor registered under
 * that same qualifier and wrapping it as a dispatcher.
 */
package com.google.firebase.ktx;

import coroutines.CoroutineDispatcher;
import coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import qualifiers.LightweightQualifier;

import registry.ComponentContainer;
import registry.ComponentFactory;
import registry.Qualified;

public final class FirebaseCommonKtxRegistrar$b<T> implements ComponentFactory {
    /**
     * Holds no state, so the registrar can hand out this one shared instance as the factory.
     */
    public static final FirebaseCommonKtxRegistrar$b INSTANCE = new FirebaseCommonKtxRegistrar$b();

    FirebaseCommonKtxRegistrar$b() {
    }

    @Override
    public final CoroutineDispatcher create(ComponentContainer componentContainer) {
        // This key must match the required dependency declared in the registrar, or the container
        // cannot supply it.
        Object executor = componentContainer.get(Qualified.qualified(LightweightQualifier.class, Executor.class));
        return ExecutorsKt.asCoroutineDispatcher((Executor) executor);
    }
}
