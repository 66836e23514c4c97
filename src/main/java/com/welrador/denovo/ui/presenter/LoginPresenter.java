/*
 * Drives the sign-in screen. loginUser checks that both fields are non-empty, tells the view that
 * signing in has started, and runs the injected authorize use case with a Login built from the two
 * strings. LoginSubscriber handles the result. On success it stores the User in the user service
 * before telling the view. On failure it routes an AuthorizationException by type to the
 * expired-password screen, the terms screen or a plain error. The credentials are kept in fields
 * so those later callbacks can pass them on.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.data.exception.AuthorizationException;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Login;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.exception.LoginValidationException;
import com.welrador.denovo.ui.view.presenter.ILoginView;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginPresenter extends BasePresenter<ILoginView> implements Presenter {
  private final IUserService userService;
  private String login;
  private String password;
  /**
   * Declared for Login parameters but filled from the raw UseCase that the constructor receives
   * under the name "authorizeUser".
   */
  private UseCase<Login> authorizeUserUseCase;

  @Inject public LoginPresenter(@Named("authorizeUser") UseCase authorizeUserUseCase, IUserService userService, ILoggerService logger) {
    super(logger);
    this.authorizeUserUseCase = authorizeUserUseCase;
    this.userService = userService;
  }

  @Override public void resume() {
    logger.d("[%s] Resume presenter", getClass().getSimpleName());
  }

  @Override public void pause() {
    logger.d("[%s] Pause presenter", getClass().getSimpleName());
  }

  @Override public void destroy() {
    authorizeUserUseCase.unsubscribe();
  }

  public void initialize() {
  }

  public void loginUser(String login, String password) {
    logger.d("Login user='%s'", login);
    // Stored before validation so handleAuthorizationException can hand the same credentials to
    // the expired-password or terms screen.
    this.login = login;
    this.password = password;
    if (validate(login, password)) {
      // A second tap while a request is running is only logged. Otherwise any earlier subscription
      // is dropped before the new run starts.
      if (!authorizeUserUseCase.isExecuting()) {
        authorizeUserUseCase.unsubscribe();
        getView().onStartSigningIn();
        Login login1 = new Login(login, password);
        authorizeUserUseCase.execute(new LoginSubscriber(), login1);
      } else {
        logger.d("Login use case already in processing");
      }
    } else {
      showErrorMessage(new DefaultErrorBundle(new LoginValidationException()));
    }
  }

  private boolean
  validate(String login, String password) {
    boolean valid = true;
    // For example, login "bob" with password "" gives false, so loginUser reports a
    // LoginValidationException instead of calling the use case.
    if (login.isEmpty()
            || password.isEmpty()) {
      valid = false;
    }
    return valid;
  }

  private final class LoginSubscriber extends DefaultSubscriber<User> {
    @Override public void onCompleted() {
      hideViewLoading();
    }

    @Override public void onError(Throwable e) {
      logger.e(e, "Authorized failed");

      getView().onFinishSigningIn();
      if (e instanceof AuthorizationException) {
        handleAuthorizationException((AuthorizationException) e);
      } else {
        showErrorMessage(new DefaultErrorBundle((Exception) e));
      }
    }

    @Override public void onNext(User user) {
      getView().onFinishSigningIn();
      logger.d("User authorized");
      userService.setUser(user);
      loginSuccessed(user);
    }
  }

  private void loginSuccessed(User user) {
    view.loginSuccess(user);
  }


  private void handleAuthorizationException(AuthorizationException e) {
    // Type names are compared ignoring case, so "EXPIRED_PASSWORD" also matches. Any other type
    // shows the exception's message.
    if (e.type().equalsIgnoreCase("expired_password")) {
      view.viewExpiredPassword(login);
    } else if (e.type().equalsIgnoreCase("accept_required")) {
      view.viewLoginTerms(login, password);
    } else {
      view.showError(e.getMessage());
    }
  }
}
