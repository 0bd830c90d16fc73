/*
 * Collects the ContextModule for an UpdateComponent: setModule must come before build, which
 * otherwise throws IllegalStateException from checkBuilderRequirement.
 */
package appupdate;

import dagger.internal.Preconditions;

public final class ComponentBuilder {

    private ContextModule module;

    ComponentBuilder(BuilderConfig builderConfig) {
    }

    public final ComponentBuilder setModule(ContextModule module) {
        this.module = module;
        return this;
    }

    public final UpdateComponent build() {
        Preconditions.checkBuilderRequirement(this.module, ContextModule.class);
        return new UpdateComponent(this.module, null);
    }
}
