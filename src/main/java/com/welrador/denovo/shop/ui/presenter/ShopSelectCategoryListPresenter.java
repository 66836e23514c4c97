/*
 * Loads the child categories of a given parent category through GetInventoryCategoriesUseCase and
 * shows them as a selectable list. Each InventoryCategory is wrapped in an
 * InventoryCategoryViewModel, and the view renders the whole list at once. initialize starts the
 * only request in this class. Loading is shown on the view before that request and hidden on
 * completion or error. A tap on a row is passed straight back to the view as the selected
 * category.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryCategoriesUseCase;
import com.welrador.denovo.shop.domain.model.GetInventoryCategories;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.view.IShopSelectCategoryListView;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class ShopSelectCategoryListPresenter extends BasePresenter<IShopSelectCategoryListView> implements Presenter
{
	private final GetInventoryCategoriesUseCase getInventoryCategoriesUseCase;

	private final IPriceFormat priceFormat;
	private final IDateTimeFormat dateTimeFormat;

	@Inject
	public ShopSelectCategoryListPresenter(ILoggerService logger, GetInventoryCategoriesUseCase getInventoryCategoriesUseCase, IPriceFormat priceFormat, @Named("fullDate") IDateTimeFormat dateTimeFormat)
	{
		super(logger);

		this.getInventoryCategoriesUseCase = getInventoryCategoriesUseCase;
		this.priceFormat = priceFormat;
		this.dateTimeFormat = dateTimeFormat;
	}

	@Override
	public void resume()
	{

	}

	public void initialize(long parentCategoryId)
	{
		// A second call while a request runs is ignored, even if it asks for a different parent
		// id.
		if (!getInventoryCategoriesUseCase.isExecuting())
		{
			view.showLoading();

			getInventoryCategoriesUseCase.execute(new Subscriber<List<InventoryCategory>>()
			{
				@Override
				public void onCompleted()
				{
					ShopSelectCategoryListPresenter.this.view.hideLoading();
				}

				@Override
				public void onError(Throwable e)
				{
					ShopSelectCategoryListPresenter.this.logger.e(e, "Get categories failed");
					ShopSelectCategoryListPresenter.this.view.hideLoading();
					// Every failure is reported as a message; unlike the sale history list, this
					// class shows no retry view.
					ShopSelectCategoryListPresenter.this.showErrorMessageFromDefaultBundle(e);
				}

				@Override
				public void onNext(List<InventoryCategory> list)
				{
					List<InventoryCategoryViewModel> viewModelList = new ArrayList<>();
					for (InventoryCategory category : list)
					{
						viewModelList.add(new InventoryCategoryViewModel(category));
					}
					// Each delivered list replaces the rendered rows instead of appending to them.
					view.renderInventoryCategories(viewModelList);
				}
			}, new GetInventoryCategories(parentCategoryId, -1L, true));
		}
	}

	@Override
	public void pause()
	{

	}

	@Override
	public void destroy()
	{

	}

	public void doRefreshList()
	{
	}

	public void clickedCategory(InventoryCategoryViewModel category)
	{
		// The presenter keeps no selection state; the chosen row goes directly to the view.
		view.onSelectedCategory(category);
	}

	public void loadNextPage()
	{
	}
}
