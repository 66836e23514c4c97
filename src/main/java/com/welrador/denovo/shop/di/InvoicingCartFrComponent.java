/*
 * Declares the fragment-scoped Dagger component for the invoicing cart dialog, with its modules
 * and the parent-provided dependency interface that the generated component reads from. Dagger
 * generates the implementation that performs the injection.
 */
package com.welrador.denovo.shop.di;

import android.app.Activity;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.components.fragments.HasBaseDepends;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.fragment.InvoicingCartDialogFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(
  modules = {DialogsModule.class, ShopServiceModule.class, ShopModule.class},
  dependencies = InvoicingCartFrComponent.Depends.class
)
public interface InvoicingCartFrComponent {

  void inject(InvoicingCartDialogFragment dialogFragment);

  // The generated component also calls userService, threadExecutor and postExecutionThread on this
  // type; they are not declared here, so they must come from the inherited base interface.
  interface Depends extends HasBaseDepends {
    IPreferenceService preferenceService();

    /**
     * The qualifier picks this repository binding out of others of the same type, and the provider
     * must use the same name.
     */
    @Named("InventoryDB")
    IInventoryRepository inventoryDbRepository();

    @Named("Inventory")
    IErrorHandlerService inventoryErrorHandlerService();

    IShopRepository shopRepository();

    IShopCartRepository shopCartRepository();

    Activity activity();
  }
}
