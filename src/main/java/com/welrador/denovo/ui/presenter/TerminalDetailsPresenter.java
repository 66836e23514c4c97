/*
 * Drives the terminal details screen. A use case loads the terminal, a mapper turns it into a view
 * model kept in a field, and renderTerminal builds from it the list of rows the view displays.
 * Access grants decide whether the description gets an edit icon and which action rows appear.
 * Taps on detail rows save a filter holding the terminal's TPN in the state manager, then ask the
 * view to navigate. Editing the description runs a second use case; on success the field is
 * updated, a sticky update event is posted and the list is redrawn.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.TerminalDescription;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.domain.models.filter.MessagesFilter;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.ui.events.TerminalUpdatedEvent;
import com.welrador.denovo.ui.model.TerminalViewModel;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.TerminalSectionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.ITerminalDetailsView;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class TerminalDetailsPresenter extends BasePresenter<ITerminalDetailsView> implements Presenter {

    private final UseCase getTerminalDetails;
    private final UseCase<TerminalDescription> updateTerminalDescription;
    private final TerminalDomainMapper terminalDomainMapper;
    private final IUserService userService;
    private final EventBus eventBus;
    private final IAccessService accessService;

    private long terminalHash;
    /**
     * Set only by a successful load. The click handlers and updateTerminalDescription read it, and
     * they are reached through rows that are built only after it is set.
     */
    private TerminalViewModel viewModel;
    private final StateManager stateManager;

    @Inject
    public TerminalDetailsPresenter(@Named("getTerminalDetails") UseCase getTerminalDetails,
                                    @Named("updateTerminalDescription") UseCase<TerminalDescription> updateTerminalDescription,
                                    TerminalDomainMapper terminalDomainMapper,
                                    ILoggerService loggerService,
                                    IUserService userService,
                                    StateManager stateManager,
                                    EventBus eventBus,
                                    IAccessService accessService) {
        super(loggerService);
        this.getTerminalDetails = getTerminalDetails;
        this.updateTerminalDescription = updateTerminalDescription;
        this.terminalDomainMapper = terminalDomainMapper;
        this.userService = userService;
        this.stateManager = stateManager;
        this.eventBus = eventBus;
        this.accessService = accessService;
    }

    /**
     * Clears retry state left by an earlier failure before showing the loader, so retry and loader
     * are not shown together.
     */
    public void initialize(String value) {
        this.hideViewRetry();
        this.showViewLoading();
        this.loadTerminal();
    }

    private void loadTerminal() {
        this.getTerminalDetails.execute(new TerminalDetailsSubscriber());
    }

    /**
     * Both lifecycle hooks only log; this presenter posts to the event bus but never registers on
     * it.
     */
    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        getTerminalDetails.unsubscribe();
        updateTerminalDescription.unsubscribe();
    }

    public void requestCallMe() {
        view.viewCallMeRequest();
    }

    public void orderSupply() {
        view.viewSupplyOrders();
    }

    public void clickedParameters() {
        view.viewParameters();
    }

    /**
     * This and the next two handlers each save a fresh filter holding just this terminal's TPN
     * under a fixed key. The save happens before the view is asked to navigate.
     */
    public void clickedLoyalty() {
        LoyaltyFilter filter = new LoyaltyFilter();
        filter.setTpn(viewModel.tpn());
        stateManager.save("LoyaltyFilter", filter);
        view.viewLoyalty();
    }

    public void clickedCallMe() {
        MessagesFilter filter = new MessagesFilter();
        filter.setTpn(viewModel.tpn());
        stateManager.save("MessageFilter", filter);
        view.viewCallMe();
    }

    public void clickedLastTransactions() {
        TransactionBatchesFilter filter = new TransactionBatchesFilter();
        filter.setTpn(viewModel.tpn());
        stateManager.save("BatchFilter", filter);
        view.viewLastTransactions();
    }

    public void clickedServices() {
        view.viewServices();
    }

    /**
     * Builds rows in screen order: main information, an optional actions section, then the details
     * section. It takes the terminal as a parameter, but the description callback reads the
     * viewModel field, which is the same object at both call sites.
     */
    private void renderTerminal(TerminalViewModel terminal) {
        List<BaseFieldViewModel> fields = new ArrayList<>();

        TerminalSectionFieldViewModel mainInfoSection = new TerminalSectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_sectionMainInformation))
                .needUpdate(terminal.needUpdate())
                .build();
        LabelWithHeaderFieldViewModel tpnField = new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_tpn))
                .data(terminal.tpn())
                .build();
        // Kept as a builder so the edit callback can be attached before build. An empty or null
        // description shows a placeholder string instead of the text.
        LabelWithHeaderFieldViewModel.Builder description =
                new LabelWithHeaderFieldViewModel.Builder()
                        .title(view.context().getString(R.string.terminals_details_description))
                        .data(StringUtils.isEmptyOrNull(terminal.description())
                                ? view.context().getString(R.string.terminals_details_emptyDescription) : terminal.description());
        // Without the EditTerminal grant, -1 is passed in place of an icon resource; the callback
        // below is attached either way.
        int icon = accessService.hasGrant(AccessGrant.EditTerminal) ? R.drawable.ic_mode_edit_black_24dp : -1;
        // Passes an empty string rather than the placeholder when there is no description, so the
        // edit dialog opens with no text.
        description.infoWithCallback(icon, field -> {
            if (StringUtils.isEmptyOrNull(viewModel.description())) {
                TerminalDetailsPresenter.this.clickedEditDescription("");
            } else {
                TerminalDetailsPresenter.this.clickedEditDescription(viewModel.description());
            }
        });
        LabelWithHeaderFieldViewModel companyField = new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_companyName))
                .data(terminal.companyName())
                .build();
        LabelWithHeaderFieldViewModel merchantField = new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_merchants))
                .data(terminal.merchantName())
                .build();
        LabelWithHeaderFieldViewModel serialField = new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_sn))
                .data(terminal.serialNumber())
                .build();

        fields.addAll(Arrays.asList(mainInfoSection, tpnField, description.build(), companyField, merchantField, serialField));

        // Action rows are collected separately so the section header is added only when at least
        // one row qualifies. Each row needs both the terminal's flag and the matching access
        // grant.
        List<BaseFieldViewModel> actions = new ArrayList<>();
        if (terminal.hasCallMe() && accessService.hasGrant(AccessGrant.RequestCallMe)) {
            actions.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title(view.context().getString(R.string.terminals_details_callMeRequest))
                    .hasHeader(false)
                    .clickListener((field, view) -> TerminalDetailsPresenter.this.requestCallMe())
                    .build());
        }

        if (terminal.hasSupplyOrders() && accessService.hasGrant(AccessGrant.OrderSupplies)) {
            actions.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title(view.context().getString(R.string.terminals_details_supplyOrder))
                    .hasHeader(false)
                    .clickListener((field, view) -> TerminalDetailsPresenter.this.orderSupply())
                    .build());
        }

        // Inserting at index 0 puts the header above the rows. With call-me allowed and supplies
        // not, actions becomes [header, call-me request]. With neither, nothing is added and no
        // empty section appears.
        if (!actions.isEmpty()) {
            actions.add(0, new SectionFieldViewModel.Builder()
                    .title(view.context().getString(R.string.terminals_details_sectionActions))
                    .build());
            fields.addAll(actions);
        }


        SectionFieldViewModel detailsSection = new SectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_sectionDetails))
                .build();
        NavigationWithHeaderFieldViewModel parametersField = new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_parameters))
                .hasHeader(false)
                .clickListener((field, view) -> TerminalDetailsPresenter.this.clickedParameters())
                .build();
        NavigationWithHeaderFieldViewModel loyaltyField = new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_loyalty))
                .hasHeader(false)
                .clickListener((field, view) -> TerminalDetailsPresenter.this.clickedLoyalty())
                .build();
        NavigationWithHeaderFieldViewModel callMeField = new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_callMe))
                .hasHeader(false)
                .clickListener((field, view) -> TerminalDetailsPresenter.this.clickedCallMe())
                .build();
        NavigationWithHeaderFieldViewModel batchesField = new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_lastTransactions))
                .hasHeader(false)
                .clickListener((field, view) -> TerminalDetailsPresenter.this.clickedLastTransactions())
                .build();
        NavigationWithHeaderFieldViewModel servicesField = new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_details_services))
                .hasHeader(false)
                .clickListener((field, view) -> TerminalDetailsPresenter.this.clickedServices())
                .build();

        // The details section and its five navigation rows are added for every terminal, whatever
        // the grants.
        fields.addAll(Arrays.asList(detailsSection, parametersField, loyaltyField, callMeField, batchesField, servicesField));

        view.renderFields(fields);
    }

    private void clickedEditDescription(String description) {
        view.showEditDescriptionDialog(description);
    }

    /**
     * Needs a loaded viewModel, because its TPN identifies which terminal's description is
     * updated.
     */
    public void updateTerminalDescription(String description) {
        showViewLoading();
        TerminalDescription terminalDescription = new TerminalDescription(this.viewModel.tpn(), description);
        // The new text is applied only when the response is exactly TRUE; false or null leaves the
        // screen unchanged. The loader is still hidden on completion or error.
        updateTerminalDescription.execute(new DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean response) {
                if (!Boolean.TRUE.equals(response)) {
                    return;
                }
                TerminalDetailsPresenter.this.viewModel.setDescription(description);
                // The sticky event carries the underlying domain model, which now holds the new
                // description, so a subscriber that registers later still receives it.
                eventBus.postSticky(new TerminalUpdatedEvent(viewModel.model()));
                renderTerminal(viewModel);
            }

            @Override
            public void onError(Throwable throwable) {
                logger.e(throwable, "Update terminal description failed");
                hideViewLoading();
            }

            @Override
            public void onCompleted() {
                hideViewLoading();
            }
        }, terminalDescription);
        viewModel.tpn();
    }

    /**
     * Handles the terminal load. Success replaces the view model and renders it, failure logs and
     * shows retry, and the loader is hidden on both terminal paths.
     */
    private class TerminalDetailsSubscriber extends DefaultSubscriber<Terminal> {

        @Override
        public void onNext(Terminal terminal) {
            viewModel = terminalDomainMapper.transformTerminalToViewModel(terminal);
            renderTerminal(viewModel);
        }

        @Override
        public void onError(Throwable throwable) {
            logger.e(throwable, "getTerminalDetails");
            showViewRetry();
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }
}
