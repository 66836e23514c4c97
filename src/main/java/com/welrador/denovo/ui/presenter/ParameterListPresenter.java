/*
 * Shows the parameter list of a terminal application and gates editing by access grant. initialize
 * stores the application name, shows loading and runs the list use case with that name, and the
 * subscriber maps each TerminalParameter to a view model through TerminalDomainMapper before
 * rendering. The edit button appears only with the EditTerminal grant, and pressing it asks for
 * confirmation before the view starts editing. Between resume and pause the presenter is
 * registered on the EventBus, so a sticky ParameterListUpdatedEvent re-renders the list with the
 * updated parameters.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.ui.events.ParameterListUpdatedEvent;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.view.presenter.IParameterListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParameterListPresenter extends BasePresenter<IParameterListView>
      implements Presenter {

   private final UseCase<String> getParameterList;
   private final TerminalDomainMapper terminalDomainMapper;
   private final IUserService userService;
   private final EventBus eventBus;
   private final IAccessService accessService;
   private long terminalHash;
   private String applicationName;

   @Inject
   public ParameterListPresenter(
         @Named("getParameterList")
               UseCase<String> getParameterList,
         TerminalDomainMapper terminalDomainMapper,
         ILoggerService logger,
         IUserService userService,
         EventBus eventBus,
         IAccessService accessService
   ) {
      super(logger);
      terminalHash = 0;
      this.getParameterList = getParameterList;
      this.terminalDomainMapper = terminalDomainMapper;
      this.userService = userService;
      this.eventBus = eventBus;
      this.accessService = accessService;
   }

   /**
    * Initializes the presenter by starting to load the parameter list.
    */
   public void initialize(String tpn, String applicationName) {
      logger.d("Initialize presenter(TPN='%s', Application='%s')", tpn, applicationName);
      // Must be set before loadParameters, which passes it to the use case.
      this.applicationName = applicationName;
      hideViewRetry();
      showViewLoading();
      loadParameters();
      // The grant is checked once here to decide whether the button appears; clickedEditParameter
      // checks it again at click time.
      if (accessService.hasGrant(AccessGrant.EditTerminal)) {
         view.showActionButton(R.drawable.ic_mode_edit_white_48dp,
                               (view) -> clickedEditParameter());
      } else {
         view.hideActionButton();
      }
   }

   private void loadParameters() {
      logger.d("Load parameters");
      getParameterList.execute(new ParameterListSubscriber(), applicationName);
   }

   @Override
   public void resume() {
      logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
      // Registering delivers a sticky event posted while the presenter was paused, as greenrobot
      // EventBus hands stored sticky events to new subscribers.
      eventBus.register(this);

   }

   @Override
   public void pause() {
      logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
      // After unregistering, updates posted while paused stay stored as sticky events until the
      // next resume.
      eventBus.unregister(this);
   }

   @Override
   public void destroy() {
      logger.d("[%s] Destroy presenter", this.getClass().getSimpleName());
      getParameterList.unsubscribe();
   }

   public void clickedEditParameter() {
      // Without the grant, the user sees an error built from a NotGrantedException for
      // EditTerminal instead of the confirmation.
      if (accessService.hasGrant(AccessGrant.EditTerminal)) {
         view.showConfirmationYesNo(
               view.context().getString(R.string.terminals_parameters_editAlert_title),
               view.context().getString(R.string.terminals_parameters_editAlert_message),
               () -> view.onEditParameters(), null);
      } else {
         showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.EditTerminal));
      }
   }

   @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
   public void onParameterListUpdatedEvent(ParameterListUpdatedEvent event) {
      view.renderParameters(
            terminalDomainMapper.transformParameterToViewModel(event.parameters()));
      // Removing the sticky event keeps the next resume from rendering the same update again.
      eventBus.removeStickyEvent(ParameterListUpdatedEvent.class);
   }

   /**
    * Renders each batch of parameters as it arrives; loading is hidden on completion, and on
    * failure retry is shown before loading is hidden.
    */
   private class ParameterListSubscriber extends DefaultSubscriber<List<TerminalParameter>> {

      @Override
      public void onCompleted() {
         hideViewLoading();
      }

      @Override
      public void onError(Throwable e) {
         logger.e(e, "Get ParameterList failed");
         showViewRetry();
         hideViewLoading();
      }

      @Override
      public void onNext(List<TerminalParameter> items) {
         view.renderParameters(
               terminalDomainMapper.transformParameterToViewModel(items));
         logger.d("Loaded parameters='%s'", items.size());
      }
   }
}
