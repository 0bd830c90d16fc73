/*
 * Registers five components: a library version entry and one CoroutineDispatcher for each of four
 * qualifiers (blocking, lightweight, UI and background). Each dispatcher component declares a
 * required Executor under its own qualifier and uses the matching factory class, which reads that
 * Executor and wraps it. The dependency and the factory's lookup must use the same qualifier, so
 * changing one without the other breaks resolution. @Keep stops shrinking from removing or
 * renaming the class.
 */
package com.google.firebase.ktx;

import androidx.annotation.Keep;

import com.google.firebase.components.ComponentRegistrar;

import collections.WifiListUtilsKt;

import coroutines.CoroutineDispatcher;

import java.util.List;
import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import registry.Component;
import registry.Dependency;
import registry.Qualified;

import versioning.LibraryVersion;

@Keep
public final class FirebaseCommonKtxRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Publishes the name and version string as a component, separate from the dispatchers.
        Component<?> libraryVersion = LibraryVersion.create("fire-core-ktx", "20.3.0");
        // Pattern for all four: provide the dispatcher under a qualifier and require the Executor
        // under that same qualifier.
        Component<?> blockingDispatcher = Component.builder(Qualified.qualified(BlockingQualifier.class, CoroutineDispatcher.class)).add(Dependency.required(Qualified.qualified(BlockingQualifier.class, Executor.class))).factory(FirebaseCommonKtxRegistrar$a.INSTANCE).build();
        Component<?> lightweightDispatcher = Component.builder(Qualified.qualified(LightweightQualifier.class, CoroutineDispatcher.class)).add(Dependency.required(Qualified.qualified(LightweightQualifier.class, Executor.class))).factory(FirebaseCommonKtxRegistrar$b.INSTANCE).build();
        Component<?> uiDispatcher = Component.builder(Qualified.qualified(UiQualifier.class, CoroutineDispatcher.class)).add(Dependency.required(Qualified.qualified(UiQualifier.class, Executor.class))).factory(FirebaseCommonKtxRegistrar$c.INSTANCE).build();
        Component<?> backgroundDispatcher = Component.builder(Qualified.qualified(BackgroundQualifier.class, CoroutineDispatcher.class)).add(Dependency.required(Qualified.qualified(BackgroundQualifier.class, Executor.class))).factory(FirebaseCommonKtxRegistrar$d.INSTANCE).build();
        // Returns all five components in one list; its order carries no meaning.
        return WifiListUtilsKt.listOf(new Component<?>[]{libraryVersion, blockingDispatcher, lightweightDispatcher, uiDispatcher, backgroundDispatcher});
    }
}
