/*
 * Fetches the list of past sales matching a query. Only the query's filter is handed to the shop
 * repository's getSales, and its list is emitted unchanged.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.GetSalesQuery;
import com.welrador.denovo.shop.domain.model.ShopSale;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetHistorySalesUseCase extends ExtendUseCase<GetSalesQuery, List<ShopSale>> {

    private final IShopRepository webRepository;


    @Inject
    public GetHistorySalesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  IErrorHandlerService errorHandler, IShopRepository webRepository
    ) {
        super(threadExecutor, postExecutionThread, errorHandler);

        this.webRepository = webRepository;
    }

    @Override protected Observable<List<ShopSale>> buildUseCaseObservable(final GetSalesQuery query) {
        // Reads nothing from the query except the filter; a null query throws a
        // NullPointerException while the observable is built, before any subscription.
        return webRepository.getSales(query.getFilter());
    }
}
