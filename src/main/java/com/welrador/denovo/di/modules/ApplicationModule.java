/*
 * Supplies application-wide Dagger bindings and pulls in repository, cache, service and side-menu
 * bindings through the included modules. The module must be built with the DenovoApplication,
 * which becomes the Context that every Context-taking provider here receives. Bindings marked
 * @Singleton are created once per component, while unmarked ones such as the layout inflater, side
 * menu, number format and PDF renderer are built again for each injection. Several providers only
 * return an injected concrete class, exposing whatever Dagger builds for that class under an
 * interface type.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;
import android.view.LayoutInflater;

import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.data.Base64DataCoder;
import com.welrador.denovo.data.FileManager;
import com.welrador.denovo.data.PDFRender;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.MarkNotificationAsRead;
import com.welrador.denovo.domain.interactor.ReceivePushNotification;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.GcmPushNotification;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.ui.JobExecutor;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.UIThread;
import com.welrador.denovo.ui.model.FullDateFormat;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.ShortDateFormat;
import com.welrador.denovo.ui.model.USDollarPriceFormat;
import com.welrador.denovo.ui.model.USNumberFormat;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.ISideMenuView;
import com.welrador.denovo.ui.view.SideMenuTabletView;
import com.welrador.denovo.ui.view.SideMenuView;
import com.welrador.denovo.utils.CompatibilityUtil;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module(includes = {RepositoryModule.class,
                    CacheModule.class,
                    ServiceModule.class,
                    SideMenuModule.class })
public class ApplicationModule {

  // The module's only state; returned as the Context binding, so the application object, never an
  // activity, backs every Context-dependent object built here.
  private final DenovoApplication application;


  public ApplicationModule(DenovoApplication application){
    this.application = application;

  }


  @Provides
  @Singleton
  Context provideApplicationContext() {
    return this.application;
  }


  // Unscoped, so each request calls LayoutInflater.from on the application Context again.
  @Provides
  LayoutInflater provideLayoutInflater(Context context){
    return LayoutInflater.from(context);
  }

  // Chooses the menu on every request: when CompatibilityUtil.isTablet reports true for the
  // application Context it builds SideMenuTabletView, otherwise SideMenuView, and both get the
  // same eight collaborators. Being unscoped, each injection of ISideMenuView creates a new view
  // object. The named use cases must be bound in the graph with exactly these qualifiers and
  // types; getUnreadNotificationCount is requested as a raw UseCase.
  @Provides
  ISideMenuView provideSideMenuView(Context context,
                              IUserService userService,
                              Navigator navigator,
                              @Named("logoutUser") UseCase<Object> logout,
                              @Named("getUnreadNotificationCount") UseCase getUnreadCount,
                              ILoggerService loggerService,
                              StateManager stateManager,
                              IAccessService accessService,
                              @Named("checkTerminalConnection") UseCase<Object> terminalConnectionUseCase) {

    if(CompatibilityUtil.isTablet(context)){

      return new SideMenuTabletView(userService,
              navigator,
              logout,
              getUnreadCount,
              loggerService,
              stateManager,
              accessService,
              terminalConnectionUseCase);
    } else {
      return new SideMenuView(userService,
              navigator,
              logout,
              getUnreadCount,
              loggerService,
              stateManager, accessService,
              terminalConnectionUseCase);
    }


  }





  // Wraps the singleton NavigationService provided below, so navigation in one component runs
  // through a single service instance.
  @Provides
  @Singleton
  Navigator provideNavigator(NavigationService navigationService) {
    return new Navigator(navigationService);
  }

  @Provides
  @Singleton
  StateManager provideStateManager(Context context) {
    return new StateManager(context);
  }


  // The two IDateTimeFormat bindings differ only by qualifier, so a consumer must name shortDate
  // or fullDate; this module binds no unqualified IDateTimeFormat.
  @Provides
  @Named("shortDate")
  @Singleton
  IDateTimeFormat provideShortDateFormat() {
    return new ShortDateFormat();
  }

  @Provides
  @Named("fullDate")
  @Singleton
  IDateTimeFormat provideFullDateFormat() {
    return new FullDateFormat();
  }


  @Provides
  @Singleton
  IPriceFormat providePriceFormat() {
    return new USDollarPriceFormat();
  }

  // Unlike the price format this binding has no scope, so each injection gets a new
  // USNumberFormat.
  @Provides
  INumberFormat provideNumberFormat() {
    return new USNumberFormat();
  }



 // Named navigationService rather than provide…, so its factory and proxy carry that name; it
 // needs an ILoggerService binding from the graph.
 @Provides
 @Singleton
  NavigationService navigationService(ILoggerService service) {
        return new NavigationService(service);
  }




 // Returns the library's process-wide default bus, so subscribers registered directly on
 // EventBus.getDefault() share events with everything injected here.
 @Provides
 @Singleton
  EventBus provideEventBus() {
    return EventBus.getDefault();
}


    // Only reachable under the coderBase64 qualifier; a plain IDataCoder request has no binding in
    // this module.
    @Provides
    @Named("coderBase64")
    @Singleton
    IDataCoder provideBase64Coder() {
        return new Base64DataCoder();
    }


  @Provides
  @Singleton
  IFileManager provideFileManager(FileManager fileManager) {
    return fileManager;
  }


  // Same qualifier and type as AccountModule's fragment-scoped binding but unscoped here, so a
  // single graph must not receive both.
  @Provides
  @Named("markNotificationAsRead")
  UseCase<RemoteNotification> provideMarkNotificationAsReadByNotificationId(MarkNotificationAsRead markNotificationAsRead) {
      return markNotificationAsRead;
  }


  // No scope here, so whether PDFRender instances are shared depends only on how PDFRender itself
  // is bound.
  @Provides
  IPdfRender providePdfRender(PDFRender pdfRender){
    return pdfRender;
  }


  // Maps the post-execution thread to UIThread once per component, so every consumer shares one
  // instance.
  @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }


  @Provides
  @Named("receivePushNotification")
  UseCase<GcmPushNotification> provideReceivePushNotification(ReceivePushNotification receivePushNotification) {
    return receivePushNotification;
  }

    // Same pattern for the executor: one JobExecutor per component serves every ThreadExecutor
    // request.
    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }












}
