/*
 * Declares a fragment-scoped Dagger component that injects TransactionReportFragment, drawing
 * bindings from TransactionsModule and from a parent object that must expose a transactions
 * repository, a file manager, a PDF renderer and everything HasBaseDepends supplies.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.view.fragment.TransactionReportFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = TransactionReportFrComponent.HasTransactionReportFrDepends.class, modules = {TransactionsModule.class })
public interface TransactionReportFrComponent {


  void inject(TransactionReportFragment fragment);


  // Any object passed as this dependency must implement these provision methods, because Dagger
  // calls them to satisfy requests for these types.
  public interface HasTransactionReportFrDepends extends HasBaseDepends{
    ITransactionsRepository transactionsRepository();
    IFileManager fileManager();
    IPdfRender pdfRender();

  }
}
