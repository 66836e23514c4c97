/*
 * Wires OrderSupplyFragment through TerminalsModule and the parent-supplied terminal repository,
 * exposing one use case that fetches a supply order and one that sends a list of SupplyOrderItem
 * entries.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.OrderSupplyFragment;

import dagger.Component;

import java.util.List;

import javax.inject.Named;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = OrderSupplyFrComponent.HasOrderSupplyFrDepends.class,
        modules = {TerminalsModule.class})
public interface OrderSupplyFrComponent {

    void inject(OrderSupplyFragment fragment);

    @Named("getOrderSupply")
    UseCase getOrderSupplyUseCase();
    // The generic argument is part of the key, so the binding must be declared exactly as
    // UseCase<List<SupplyOrderItem>>. A raw UseCase, or a list with another element type, is a
    // different key.
    @Named("sendOrderSupply")
    UseCase<List<SupplyOrderItem>> sendOrderSupplyUseCase();

    interface HasOrderSupplyFrDepends extends HasBaseDepends {
        ITerminalRepository terminalsRepository();
    }
}
