package com.welrador.denovo.ui.view.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.fragments.HasBaseDepends;

/**
 * Builds its component in onCreate from the host activity's component, or in onCreateDialog when
 * the host has not built it yet. The host must implement HasComponent.
 */
public abstract class BaseDialogFragment<C, D extends HasBaseDepends>
    extends AppCompatDialogFragment {

  private C component;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A dialog restored with its host is created before the host has built its component; it is
    // then built in onCreateDialog, once the host's onCreate has finished.
    if (getDepends() != null) {
      this.component = buildComponent(getDepends());
      setupDI(this.component);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    if (this.component == null) {
      this.component = buildComponent(getDepends());
      setupDI(this.component);
    }
    return super.onCreateDialog(savedInstanceState);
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
