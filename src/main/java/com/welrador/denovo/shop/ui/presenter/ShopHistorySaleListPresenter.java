/*
 * Drives a paged list of past sales. Pages come from GetHistorySalesUseCase, each ShopSale becomes
 * a ShopSaleViewModel built with the injected price and date formats, and the view receives the
 * rows. A shared SalesFilter holds skip, take and ordering: setFilterAsFirstRequest resets it to
 * the first page and loadNextPage moves skip forward by one page. loadSales runs one request at a
 * time, and its refresh flag chooses between replacing or appending rows, and between a retry view
 * or an error message on failure.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetHistorySalesUseCase;
import com.welrador.denovo.shop.domain.model.GetSalesQuery;
import com.welrador.denovo.shop.domain.model.ShopSale;
import com.welrador.denovo.shop.ui.model.SalesFilter;
import com.welrador.denovo.shop.ui.model.ShopSaleViewModel;
import com.welrador.denovo.shop.ui.view.IShopHistorySaleListView;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class ShopHistorySaleListPresenter extends BasePresenter<IShopHistorySaleListView> implements Presenter
{
	/**
	 * Page size sent as take; a page shorter than this marks the end of the list.
	 */
	private static final int NUMBER_SALES_PER_REQUEST = 10;

	private final GetHistorySalesUseCase getHistorySalesUseCase;
	private final IPriceFormat priceFormat;
	private final IDateTimeFormat dateTimeFormat;

	private SalesFilter filter;
	/**
	 * While true, loadNextPage does nothing; each reset sets it true, and only onNext can clear
	 * it, when a full page arrives.
	 */
	private boolean hasEndedList;
	/**
	 * Skip value of the last page that arrived. The next page is requested from here.
	 */
	private int lastLoadedSkip;

	@Inject
	public ShopHistorySaleListPresenter(ILoggerService logger, GetHistorySalesUseCase getHistorySalesUseCase, IPriceFormat priceFormat, @Named("fullDate") IDateTimeFormat dateTimeFormat)
	{
		super(logger);

		this.getHistorySalesUseCase = getHistorySalesUseCase;
		this.priceFormat = priceFormat;
		this.dateTimeFormat = dateTimeFormat;

		filter = new SalesFilter();
		setFilterAsFirstRequest();
	}

	@Override
	public void resume()
	{

	}

	public void initialize()
	{
		loadSales(true);
	}

	@Override
	public void pause()
	{
		getHistorySalesUseCase.unsubscribe();
	}

	@Override
	public void destroy()
	{

	}

	private void loadSales(boolean refresh)
	{
		// A call made while a request is still running does nothing and is not queued.
		if (!getHistorySalesUseCase.isExecuting())
		{
			this.showViewLoading();
			// Captured before the request so that onNext records the skip this page was asked
			// with, even if the filter changes while the request runs.
			final int requestSkip = filter.skip();

			getHistorySalesUseCase.execute(new Subscriber<List<ShopSale>>()
			{
				@Override
				public void onCompleted()
				{
					ShopHistorySaleListPresenter.this.hideViewLoading();
				}

				@Override
				public void onError(Throwable e)
				{
					ShopHistorySaleListPresenter.this.logger.e(e, "Get history sales failed");
					ShopHistorySaleListPresenter.this.hideViewLoading();
					// A failed full load shows the retry view, while a failed next page leaves the
					// shown rows as they are and only reports the error.
					if (refresh)
					{
						ShopHistorySaleListPresenter.this.showViewRetry();
					}
					else
					{
						ShopHistorySaleListPresenter.this.showErrorMessageFromDefaultBundle(e);
					}
				}

				@Override
				public void onNext(List<ShopSale> list)
				{
					List<ShopSaleViewModel> viewModelList = new ArrayList<>();
					for (ShopSale sale : list)
					{
						viewModelList.add(new ShopSaleViewModel(sale, priceFormat, dateTimeFormat));
					}
					if (refresh)
					{
						view.renderHistorySales(viewModelList);
					}
					else
					{
						view.appendHistorySales(viewModelList);
					}

					// With take 10, a page of 10 rows keeps the list open, while a page of 7 rows
					// or an empty page ends it.
					hasEndedList = viewModelList.size() < NUMBER_SALES_PER_REQUEST;
					lastLoadedSkip = requestSkip;
				}
			}, new GetSalesQuery(-1L, filter));
		}
	}

	private void setFilterAsFirstRequest()
	{
		logger.d("Set filter as first request");

		hasEndedList = true;
		filter.setSkip(0);
		filter.setTake(NUMBER_SALES_PER_REQUEST);
		filter.setOrderBy("date");
		filter.setDesc(true);
	}

	public void clearFilter()
	{
		logger.d("Clear filter");

		setFilterAsFirstRequest();
		loadSales(true);
	}

	public void doRefreshList()
	{
		logger.d("Refresh list");

		setFilterAsFirstRequest();
		loadSales(true);
	}

	public void loadNextPage()
	{
		logger.v("Load next page. Has ended list='%s'", StringUtils.fromBoolean(hasEndedList));

		// False only after a full page, e.g. lastLoadedSkip 10 with take 10 next requests skip 20.
		if (!hasEndedList)
		{
			logger.v("Loading next page");

			// Update the filter skip value. One page size (take) after the last loaded page.
			filter.setSkip(lastLoadedSkip + filter.take());

			loadSales(false);
		}
	}

	public void retryLastRequest()
	{
		this.hideViewRetry();
		this.showViewLoading();

		loadSales(true);
	}

	public void clickedSale(ShopSaleViewModel sale)
	{
		view.showSale(sale);
	}
}
