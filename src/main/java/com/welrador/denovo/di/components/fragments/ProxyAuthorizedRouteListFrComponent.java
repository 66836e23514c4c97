/*
 * Dagger component scoped with @PerFragment for the proxy-authorized route list. The dependency
 * interface supplies an ISpinRepository, PaymentsModule adds its bindings, the exposed use case is
 * parameterized by String, and inject wires the graph into ProxyAuthorizedRouteListFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ISpinRepository;
import com.welrador.denovo.ui.view.fragment.ProxyAuthorizedRouteListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = ProxyAuthorizedRouteListFrComponent.HasProxyAuthorizedRouteListFrDepends.class,
           modules = {PaymentsModule.class})
public interface ProxyAuthorizedRouteListFrComponent {

    interface HasProxyAuthorizedRouteListFrDepends extends HasBaseDepends {
        ISpinRepository spinRepository();
    }

    // Only a binding qualified with this exact name satisfies this method; an unqualified
    // UseCase<String> would not match.
    @Named("getProxyAuthorizedRouteList")
    UseCase<String> getProxyAuthorizedRouteListUseCase();

    void inject(ProxyAuthorizedRouteListFragment paymentOptionsFragment);
}
