/*
 * Supplies the UseCase<TerminalDescription> binding by taking an UpdateTerminalDescription from
 * its provider and handing it to TerminalsModule.provideUpdateTerminalDescription. The instance
 * get() and the static proxy follow the same path. Each calls the module method, then passes the
 * result to Preconditions.checkNotNull. A null result therefore throws NullPointerException with
 * the message shown instead of being injected.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.UpdateTerminalDescription;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalsModule_ProvideUpdateTerminalDescriptionFactory implements Factory<UseCase<TerminalDescription>> {
    /**
     * The module instance whose provide method runs on every get() call.
     */
    private final TerminalsModule module;

    private final Provider<UpdateTerminalDescription> updateTerminalDescriptionProvider;

    public TerminalsModule_ProvideUpdateTerminalDescriptionFactory(TerminalsModule module, Provider<UpdateTerminalDescription> updateTerminalDescriptionProvider) {
        this.module = module;
        this.updateTerminalDescriptionProvider = updateTerminalDescriptionProvider;
    }

    /**
     * Calls the provider and the module method again on every invocation and keeps nothing, so
     * repeated calls repeat the whole chain.
     */
    @Override
    public UseCase<TerminalDescription> get() {
        return Preconditions.checkNotNull(
                module.provideUpdateTerminalDescription(updateTerminalDescriptionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor and checks no argument, so a null module or provider fails later,
     * inside get().
     */
    public static TerminalsModule_ProvideUpdateTerminalDescriptionFactory create(
            TerminalsModule module, Provider<UpdateTerminalDescription> updateTerminalDescriptionProvider) {
        return new TerminalsModule_ProvideUpdateTerminalDescriptionFactory(module, updateTerminalDescriptionProvider);
    }

    /** Proxies {@link TerminalsModule#provideUpdateTerminalDescription(UpdateTerminalDescription)}. */
    public static UseCase<TerminalDescription> proxyProvideUpdateTerminalDescription(
            TerminalsModule instance, UpdateTerminalDescription updateTerminalDescription) {
        // Skips the provider: the caller passes the dependency in directly, but the same null
        // check still applies.
        return Preconditions.checkNotNull(
                instance.provideUpdateTerminalDescription(updateTerminalDescription),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
