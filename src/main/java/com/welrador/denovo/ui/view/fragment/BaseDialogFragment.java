package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.fragments.HasBaseDepends;

/**
 * Builds its component in onCreate from the host activity's component. The host must implement
 * HasComponent.
 */
public abstract class BaseDialogFragment<C, D extends HasBaseDepends>
    extends AppCompatDialogFragment {

  private C component;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.component = buildComponent(getDepends());
    setupDI(this.component);
  }

  /**
   * The cast to D is unchecked. A wrong type fails only where the depends are used.
   */
  @SuppressWarnings("unchecked")
  protected D getDepends() {
    return (D) ((HasComponent) this.getActivity()).getComponent();
  }

  protected abstract C buildComponent(D appComponent);

  protected abstract void setupDI(C appComponent);
}
