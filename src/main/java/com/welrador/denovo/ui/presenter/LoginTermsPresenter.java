/*
 * Drives the terms screen. initialize keeps the user name and password and renders the
 * license.html asset using the view's context. acceptTerms runs the accept-disclaimer use case
 * with those credentials, and when it completes the authorize use case runs with the same Login. A
 * successful authorization stores the User in the user service and reports termsAccepted to the
 * view; a failure in either step shows an error. initialize must run, with a view attached, before
 * acceptTerms, because it supplies both the asset and the credentials.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.data.exception.AuthorizationException;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Login;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.view.presenter.ILoginTermsView;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginTermsPresenter extends BasePresenter<ILoginTermsView> implements Presenter {
  private static final String LICENSE_FILE = "license.html";
  private final IUserService userService;

  private final UseCase<Login> acceptDisclaimer;
  private final UseCase authorizeUser;
  private String userName;
  private String password;

  @Inject
  public LoginTermsPresenter(@Named("acceptDisclaimer") UseCase<Login> acceptDisclaimer,
                             @Named("authorizeUser") UseCase authorizeUser,
                             ILoggerService logger,
                             IUserService userService) {
    super(logger);
    this.acceptDisclaimer = acceptDisclaimer;
    this.authorizeUser = authorizeUser;
    this.userService = userService;
  }

  public void initialize(String userName, String password) {
    this.userName = userName;
    this.password = password;
    try {
      InputStream in = view.context().getAssets().open(LICENSE_FILE);
      final byte[] b = new byte[in.available()];
      in.read(b);
      in.close();
      final String html = new String(b, "UTF-8");
      view.renderLicenseText(html);
    } catch (IOException e) {
      logger.e(e, "Loading license file");
      view.showError(view.context().getString(R.string.auth_terms_notLoaded));
    }
  }

  @Override public void resume() {
    logger.d("[%s] Resume presenter", getClass().getSimpleName());
  }

  @Override public void pause() {
    logger.d("[%s] Pause presenter", getClass().getSimpleName());
  }

  @Override public void destroy() {
    acceptDisclaimer.unsubscribe();
    // Both use cases are unsubscribed because the accept step may already have started
    // authorization.
    authorizeUser.unsubscribe();
  }

  public void acceptTerms() {
    // Taps while the disclaimer request is running are ignored without logging.
    if (!acceptDisclaimer.isExecuting()) {
      Login login = new Login(userName, password);
      acceptDisclaimer.execute(new AcceptDisclaimerSubscriber(), login);
    }
  }

  /**
   * Reached only from AcceptDisclaimerSubscriber.onCompleted, so authorization always follows a
   * finished acceptance.
   */
  private void authorize() {
    Login login = new Login(userName, password);
    authorizeUser.execute(new LoginSubscriber(), login);
  }

  /**
   * This subscriber does not override onNext, so the Boolean result is not read here; only
   * completion moves the flow on.
   */
  class AcceptDisclaimerSubscriber extends DefaultSubscriber<Boolean> {
    @Override
    public void onError(Throwable e) {
      logger.e(e, "AcceptDisclaimer failed");
      hideViewLoading();
      showErrorMessage(new DefaultErrorBundle(e));
    }

    @Override
    public void onCompleted() {
      authorize();
    }
  }

  private final class LoginSubscriber extends DefaultSubscriber<User> {
    @Override public void onCompleted() {
      hideViewLoading();
    }

    @Override public void onError(Throwable e) {
      logger.e(e, "Authorized failed");
      hideViewLoading();
      if (e instanceof AuthorizationException) {
        handleAuthorizationException((AuthorizationException) e);
      } else {
        showErrorMessage(new DefaultErrorBundle((Exception) e));
      }
    }

    @Override public void onNext(User user) {
      hideViewLoading();

      logger.d("User authorized");
      userService.setUser(user);
      loginSuccessed(user);
    }
  }

  /**
   * Every AuthorizationException, whatever its type, is shown as its message.
   */
  private void handleAuthorizationException(AuthorizationException e) {
    view.showError(e.getMessage());
  }

  private void loginSuccessed(User user) {
    view.termsAccepted(user);
  }
}
