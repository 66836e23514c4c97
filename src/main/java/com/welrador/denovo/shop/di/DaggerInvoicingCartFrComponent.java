/*
 * Dagger component that injects the invoicing cart dialog fragment with a presenter and an
 * operator navigator. The builder gathers two modules and a mandatory dependency object, and build
 * copies them into this component. Each private getter builds its object on demand from those
 * modules and from the dependency object's accessors. No built object is cached between calls, so
 * each injection gets fresh instances. Every value taken from the dependency object is checked for
 * null, which turns a null return into a NullPointerException carrying a fixed message.
 */
package com.welrador.denovo.shop.di;

import com.welrador.denovo.data.shop.interactors.GetOperatorsUseCase;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.ShopModule_ShopOperatorNavigatorFactory;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.ShopServiceModule_ShopServiceFactory;
import com.welrador.denovo.shop.ui.IShopOperatorNavigator;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.fragment.InvoicingCartDialogFragment;
import com.welrador.denovo.shop.ui.fragment.InvoicingCartDialogFragment_MembersInjector;
import com.welrador.denovo.ui.presenter.InvoicingCartPresenter;

import dagger.internal.Preconditions;

public final class DaggerInvoicingCartFrComponent implements InvoicingCartFrComponent {
  /**
   * Set once from the builder in initialize and never reassigned; it is the module used to create
   * the shop service.
   */
  private ShopServiceModule shopServiceModule;

  /**
   * Supplies the outside services; build rejects a missing one, so this is never null after
   * construction.
   */
  private InvoicingCartFrComponent.Depends depends;

  private ShopModule shopModule;

  private DaggerInvoicingCartFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module factory anew on each call; the presenter path reaches it twice, once directly
   * and once through the use case, so both get separate results from the factory.
   */
  private IShopService getIShopService() {
    return ShopServiceModule_ShopServiceFactory.proxyShopService(
        shopServiceModule,
        Preconditions.checkNotNull(
            depends.preferenceService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            depends.userService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructor arguments are passed positionally: thread executor, post-execution thread, shop
   * repository, shop service, user service, then the inventory DB repository, so their order must
   * match the use case's constructor.
   */
  private GetOperatorsUseCase getGetOperatorsUseCase() {
    return new GetOperatorsUseCase(
        Preconditions.checkNotNull(
            depends.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            depends.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            depends.shopRepository(), "Cannot return null from a non-@Nullable component method"),
        getIShopService(),
        Preconditions.checkNotNull(
            depends.userService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            depends.inventoryDbRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter and use case are made for every injection, since nothing here holds a previous
   * instance.
   */
  private InvoicingCartPresenter getInvoicingCartPresenter() {
    return new InvoicingCartPresenter(getIShopService(), getGetOperatorsUseCase());
  }

  /**
   * Needs the activity from the dependency object, so the navigator is tied to whichever activity
   * the parent supplies.
   */
  private IShopOperatorNavigator getIShopOperatorNavigator() {
    return ShopModule_ShopOperatorNavigatorFactory.proxyShopOperatorNavigator(
        shopModule,
        Preconditions.checkNotNull(
            depends.activity(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.shopServiceModule = builder.shopServiceModule;

    this.depends = builder.depends;

    this.shopModule = builder.shopModule;
  }

  @Override
  public void inject(InvoicingCartDialogFragment invoicingCartDialogFragment) {
    injectInvoicingCartDialogFragment(invoicingCartDialogFragment);
  }

  /**
   * The presenter is injected before the navigator, and the same instance is returned for
   * chaining.
   */
  private InvoicingCartDialogFragment injectInvoicingCartDialogFragment(
      InvoicingCartDialogFragment instance) {
    InvoicingCartDialogFragment_MembersInjector.injectPresenter(
        instance, getInvoicingCartPresenter());
    InvoicingCartDialogFragment_MembersInjector.injectOperatorNavigator(
        instance, getIShopOperatorNavigator());
    return instance;
  }

  public static final class Builder {
    private ShopServiceModule shopServiceModule;

    private InvoicingCartFrComponent.Depends depends;

    private ShopModule shopModule;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder dialogsModule(DialogsModule dialogsModule) {
      // Null is still rejected even though the argument is then discarded.
      Preconditions.checkNotNull(dialogsModule);
      return this;
    }

    public Builder shopServiceModule(ShopServiceModule shopServiceModule) {
      this.shopServiceModule = Preconditions.checkNotNull(shopServiceModule);
      return this;
    }

    public Builder shopModule(ShopModule shopModule) {
      this.shopModule = Preconditions.checkNotNull(shopModule);
      return this;
    }

    public Builder depends(InvoicingCartFrComponent.Depends depends) {
      this.depends = Preconditions.checkNotNull(depends);
      return this;
    }

    /**
     * Missing modules are replaced by new default instances, but the dependency object has no
     * default. For example, build() with only shopModule set creates a new ShopServiceModule, then
     * throws IllegalStateException naming Depends because depends is null.
     */
    public InvoicingCartFrComponent build() {
      if (shopServiceModule == null) {
        this.shopServiceModule = new ShopServiceModule();
      }
      if (shopModule == null) {
        this.shopModule = new ShopModule();
      }
      if (depends == null) {
        throw new IllegalStateException(Depends.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoicingCartFrComponent(this);
    }
  }
}
