/*
 * Dagger component that injects FeedbackFragment. It installs AccountModule and takes its outside
 * bindings, including an advertisement repository, from HasFeedbackFrDepends; it exposes the
 * feedback-sending use case.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAdvertisementRepository;
import com.welrador.denovo.ui.view.fragment.FeedbackFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = FeedbackFrComponent.HasFeedbackFrDepends.class, modules = AccountModule.class)
public interface FeedbackFrComponent {

  /**
   * The advertisement repository is the only binding this component adds to the base set from
   * outside.
   */
  interface HasFeedbackFrDepends extends HasBaseDepends {

    IAdvertisementRepository advertisementRepository();
  }

  /**
   * Matches only a UseCase<String> binding qualified "sendFeedback".
   */
  @Named("sendFeedback") UseCase<String> sendFeedbackUseCase();

  void inject(FeedbackFragment feedbackFragment);
}
