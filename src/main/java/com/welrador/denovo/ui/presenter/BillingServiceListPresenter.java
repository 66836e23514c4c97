/*
 * Loads the billing service list and shows it in the view as view models. initialize hides the
 * retry control, shows a loading indicator, drops any earlier run of the injected use case and
 * starts a new one. Its subscriber turns each BillingService into a BillingServiceViewModel built
 * with the view's context, hands the whole list to the view, and hides loading on completion or
 * error. The view must be attached before initialize runs, because the callbacks call it directly.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.BillingService;
import com.welrador.denovo.ui.model.BillingServiceViewModel;
import com.welrador.denovo.ui.view.presenter.IBillingServiceListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class BillingServiceListPresenter extends BasePresenter<IBillingServiceListView> implements Presenter {

    private final UseCase<Object> getBillingServiceList;

    @Inject
    public BillingServiceListPresenter(ILoggerService logger,
                                       @Named("getBillingServiceList") UseCase<Object> getBillingServiceList){

        super(logger);

        this.getBillingServiceList = getBillingServiceList;
    }

    public void initialize() {

        hideViewRetry();

        showViewLoading();

        // Dropping the previous subscription first keeps a repeated initialize from having two
        // loads deliver to the view.
        getBillingServiceList.unsubscribe();

        getBillingServiceList.execute(new DefaultSubscriber<List<BillingService>>() {

            @Override
            public void onNext(List<BillingService> collection) {

                List<BillingServiceViewModel> viewModelCollection = new ArrayList<>();

                for (BillingService billingService: collection) {

                    viewModelCollection.add(new BillingServiceViewModel(view.context(), billingService));
                }

                view.renderViewModels(viewModelCollection);
            }

            @Override
            public void onError(Throwable e) {

                // A failure only logs and hides loading; nothing is rendered and the retry control
                // stays hidden.
                logger.e(e, "Get invoices failed");

                hideViewLoading();
            }

            @Override
            public void onCompleted() {

                hideViewLoading();
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
