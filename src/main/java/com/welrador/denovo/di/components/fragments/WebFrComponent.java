/*
 * Declares a fragment-scoped Dagger component that injects WebFragment using only what its parent
 * exposes through HasBaseDepends, with no modules of its own.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.ui.view.fragment.WebFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = WebFrComponent.HasWebFrDepends.class)
public interface WebFrComponent {



  void inject(WebFragment fragment);



  public interface HasWebFrDepends extends HasBaseDepends{

  }
}
