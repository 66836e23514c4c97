/*
 * Sends the signed-in user's feedback text to IAdvertisementRepository. createObservable escapes
 * the text, wraps it in a pre element, and copies company, merchant and user details from
 * IUserService onto an AdvertisementFeedback. buildUseCaseObservable routes failures of the send
 * to IErrorHandlerService. The feedback object is assembled eagerly, when the use case builds its
 * observable, not on subscription.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.AdvertisementFeedback;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.domain.repository.IAdvertisementRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Class to send feedback
 */
public class SendFeedback extends UseCase<String> {

  private final IAdvertisementRepository repository;
  private final IUserService userService;
  private final IErrorHandlerService errorHandler;
  private final ILoggerService logger;

  @Inject
  public SendFeedback(
          ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread,
          IAdvertisementRepository repository,
          IUserService userService,
          IErrorHandlerService errorHandlerService,
          ILoggerService loggerService
  ) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
    this.userService = userService;
    this.errorHandler = errorHandlerService;
    this.logger = loggerService;
  }

  @Override
  protected Observable buildUseCaseObservable(String model) {
    Observable<Boolean> ret = this.createObservable(model);
    // Only failures emitted by the send observable reach this handler; anything thrown while
    // createObservable assembles the feedback happens before onErrorResumeNext is attached.
    return ret.onErrorResumeNext(this.errorHandler.handle(ret));
  }

  /**
   * Method to build feedback object and send it to server
   *
   * @param text feedback text
   * @return true if success
   */
  private Observable<Boolean> createObservable(final String text) {
    AdvertisementFeedback advertisementFeedback = new AdvertisementFeedback();
    // User details are read once here, at build time, so the feedback carries the user who was
    // signed in at that moment.
    User user = this.userService.user();
    // Escaping comes first so the text cannot close or add tags inside the wrapper: a<b becomes
    // <pre style="font-family: inherit;">a&lt;b</pre>. For null text, escapeHtml returns null and
    // %s prints it as the word null.
    String pretext = String.format("<pre style=\"font-family: inherit;\">%s</pre>", escapeHtml(text));

    advertisementFeedback.setCompanyId(user.companyId());
    advertisementFeedback.setMerchantId(user.merchantId());
    advertisementFeedback.setText(pretext);
    advertisementFeedback.setUserId(user.userId());
    advertisementFeedback.setUserEmail(user.userEmail());
    advertisementFeedback.setUserName(user.userName());

    this.logger.d("Send feedback=" + advertisementFeedback);
    return this.repository.sendFeedback(advertisementFeedback);
  }

  /**
   * Escapes the five HTML-sensitive characters in a single pass, so no ampersand is escaped twice.
   * For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. Null in gives null out.
   */
  private static String escapeHtml(String text) {
    if (text == null) {
      return null;
    }
    // Sized to the input length; the builder grows when escapes make the output longer.
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

}
