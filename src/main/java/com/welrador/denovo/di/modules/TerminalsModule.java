/*
 * Supplies use cases under string names, and every method carries the @PerFragment annotation.
 * Seven of them are built here from the thread executor, post-execution thread, terminal
 * repository, error handler, user service and logger. Each of those seven also receives the tpn
 * given to this module's constructor, so one module instance ties all seven to the same tpn value.
 * The other three return already-injected interactors unchanged, and tpn does not reach them.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetApplicationList;
import com.welrador.denovo.domain.interactor.GetOrderSupply;
import com.welrador.denovo.domain.interactor.GetParameterList;
import com.welrador.denovo.domain.interactor.GetServiceList;
import com.welrador.denovo.domain.interactor.GetTerminalDetails;
import com.welrador.denovo.domain.interactor.GetTerminalList;
import com.welrador.denovo.domain.interactor.GetTerminalListTpnDescription;
import com.welrador.denovo.domain.interactor.SaveParamterList;
import com.welrador.denovo.domain.interactor.SendOrderSupply;
import com.welrador.denovo.domain.interactor.UpdateTerminalDescription;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.domain.models.TerminalDescription;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class TerminalsModule {

    /**
     * Stays null when the no-argument constructor is used, and that null is then passed to every
     * use case built below.
     */
    private String tpn;
    /**
     * Leaves tpn unset. The three passthrough providers do not read tpn, but the seven constructed
     * use cases receive null.
     */
    public TerminalsModule(){

    }

    /**
     * The value stored here is read each time one of the seven constructing methods runs, not
     * copied in advance.
     */
    public TerminalsModule(String tpn) {
        this.tpn = tpn;
    }

    /**
     * This binding's key is the raw UseCase plus the name getTerminalDetails, so an injection
     * point must use exactly that type and name.
     */
    @PerFragment
    @Provides
    @Named("getTerminalDetails")
    UseCase provideGetTerminalDetails(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      ITerminalRepository terminalRepository, IErrorHandlerService errorHandlerService, IUserService userService
            , ILoggerService loggerService,  IMerchantsRepository merchantsRepository) {
        // This is the only constructor call that also receives the merchants repository, passed
        // last. In every constructor call tpn sits third, after the two executors.
        return new GetTerminalDetails(threadExecutor, postExecutionThread, tpn, terminalRepository, errorHandlerService, userService, loggerService, merchantsRepository);
    }

    @PerFragment
    @Provides
    @Named("getApplicationList")
    UseCase provideGetApplicationList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      ITerminalRepository terminalRepository, IErrorHandlerService errorHandlerService, IUserService userService,
                                      ILoggerService loggerService) {
        return new GetApplicationList(threadExecutor, postExecutionThread, tpn, terminalRepository, errorHandlerService, userService, loggerService);
    }

    /**
     * Declared as UseCase<String>, so it only satisfies requests for UseCase<String> named
     * getParameterList, not raw UseCase.
     */
    @PerFragment
    @Provides
    @Named("getParameterList")
    UseCase<String> provideGetParameterList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                            ITerminalRepository terminalRepository, IErrorHandlerService errorHandlerService, IUserService userService,
                                            ILoggerService loggerService) {
        return new GetParameterList(threadExecutor, postExecutionThread, tpn, terminalRepository, errorHandlerService, userService, loggerService);
    }

    /**
     * Bound as UseCase<List<TerminalParameter>> under saveParameterList. It is built from the
     * SaveParamterList class with the same arguments as the other constructing methods.
     */
    @PerFragment
    @Provides
    @Named("saveParameterList")
    UseCase<List<TerminalParameter>> provideSaveParameterList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                              ITerminalRepository terminalRepository, IErrorHandlerService errorHandlerService, IUserService userService,
                                                              ILoggerService loggerService) {
        return new SaveParamterList(threadExecutor, postExecutionThread, tpn, terminalRepository, errorHandlerService, userService, loggerService);
    }

    @PerFragment
    @Provides
    @Named("getServiceList")
    UseCase provideGetServiceList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  ITerminalRepository terminalRepository, IErrorHandlerService errorHandlerService, IUserService userService,
                                  ILoggerService loggerService) {
        return new GetServiceList(threadExecutor, postExecutionThread, tpn, terminalRepository, errorHandlerService, userService, loggerService);
    }

    /**
     * Typed UseCase<List<SupplyOrderItem>>, while getOrderSupply below uses raw UseCase. The two
     * names must be requested with their own types.
     */
    @PerFragment
    @Provides
    @Named("sendOrderSupply")
    UseCase<List<SupplyOrderItem>> provideSendOrderSupply(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      ITerminalRepository terminalRepository, IErrorHandlerService errorHandlerService, IUserService userService
            , ILoggerService loggerService) {
        return new SendOrderSupply(threadExecutor, postExecutionThread, tpn, terminalRepository, errorHandlerService, userService, loggerService);
    }

    @PerFragment
    @Provides
    @Named("getOrderSupply")
    UseCase provideGetOrderSupply(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      ITerminalRepository terminalRepository, IErrorHandlerService errorHandlerService, IUserService userService
            , ILoggerService loggerService) {
        return new GetOrderSupply(threadExecutor, postExecutionThread, tpn, terminalRepository, errorHandlerService, userService, loggerService);
    }

    /**
     * From here on the interactor is created by its own injection and returned unchanged, so tpn
     * is not applied to it.
     */
    @PerFragment
    @Provides
    @Named("getTerminalList")
    UseCase<TerminalsFilter> provideGetTerminalList(GetTerminalList getTerminalList) {
        return getTerminalList;
    }

    @PerFragment
    @Provides
    @Named("getTerminalListTpnDescription")
    UseCase<Object> provideGetTerminalListTpnDescription(GetTerminalListTpnDescription getTerminalListTpnDescription) {
        return getTerminalListTpnDescription;
    }

    /**
     * Bound as UseCase<TerminalDescription>. Like the two above, it returns its argument
     * unchanged.
     */
    @PerFragment
    @Provides
    @Named("updateTerminalDescription")
    UseCase<TerminalDescription> provideUpdateTerminalDescription(UpdateTerminalDescription updateTerminalDescription) {
        return updateTerminalDescription;
    }
}
