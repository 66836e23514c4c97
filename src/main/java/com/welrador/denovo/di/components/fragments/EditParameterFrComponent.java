/*
 * Dagger component that injects EditParameterFragment. Outside bindings come from
 * HasEditParameterFrDepends and the use cases for loading and saving parameters from
 * TerminalsModule. The component is built with that dependency and then used to call inject.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.EditParameterFragment;

import dagger.Component;

import java.util.List;

import javax.inject.Named;

@PerFragment
@Component(dependencies = EditParameterFrComponent.HasEditParameterFrDepends.class, modules = TerminalsModule.class)
public interface EditParameterFrComponent {

  /**
   * The provision method is named terminalsRepository, but Dagger binds by the ITerminalRepository
   * return type; the method name plays no part.
   */
  interface HasEditParameterFrDepends extends HasBaseDepends {

    ITerminalRepository terminalsRepository();
  }

  @Named("getParameterList") UseCase<String> getParameterListUseCase();

  /**
   * The nested generic type List<TerminalParameter> is part of the key, so the binding in
   * TerminalsModule must declare exactly this type under "saveParameterList".
   */
  @Named("saveParameterList") UseCase<List<TerminalParameter>> saveParameterListUseCase();

  void inject(EditParameterFragment editParameterFragment);
}
