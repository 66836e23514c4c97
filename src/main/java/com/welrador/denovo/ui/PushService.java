/*
 * Keeps a push registration token in preferences, plus a flag that records whether the server
 * accepted it, and registers or unregisters that token on a background executor. saveToken stores
 * a changed or unsent token and then calls register. register and unregister both need an
 * authenticated user and a non-empty stored token. The flag is set only after registerPush
 * succeeds, so a failed send leaves it false and a later saveToken or register tries again.
 */
package com.welrador.denovo.ui;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;

public class PushService implements IPushService {
    private final ILoggerService logger;
    private final IPreferenceService preferenceService;
    private final IAuthRepository authRepository;
    private final IUserService userService;
    private final ThreadExecutor threadExecutor;

    @Inject public PushService(ILoggerService logger,
                               IPreferenceService preferenceService,
                               IAuthRepository authRepository,
                               IUserService userService,
                               ThreadExecutor threadExecutor) {
        this.logger = logger;
        this.preferenceService = preferenceService;
        this.authRepository = authRepository;
        this.userService = userService;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public void saveToken(String token) {
        // The token is compared ignoring case: with "abc" stored and sent, "ABC" does nothing. A
        // new or unsent token resets the flag first, so register does not skip it.
        if (!StringUtils.escapeNull(getCurrentToken()).equalsIgnoreCase(token) || !isSentToken()) {
            preferenceService.saveString("denovo:reg_token", token);
            preferenceService.saveBool("denovo:sent_token", false);
            register();
        }
    }

    @Override
    public void register() {
        final String token = StringUtils.escapeNull(getCurrentToken());

        if (!userService.isAuthenticated()) {
            logger.e("Push has not registered, user not authenticated");
            return;
        }

        // This also returns when the token has already been sent, so repeated calls do not
        // register it again.
        if (token.isEmpty() || isSentToken()) {
            logger.e("Not found current token in register push notification");
            return;
        }

        logger.d("Registration token='%s'", token);
        // The request runs off the caller's thread, so register returns before the server answers.
        threadExecutor.execute(() -> {
            if (authRepository.registerPush(token)) {
                preferenceService.saveBool("denovo:sent_token", true);
            }
        });
    }

    @Override
    public void unregister() {
        final String token = StringUtils.escapeNull(getCurrentToken());

        if (!userService.isAuthenticated()) {
            logger.e("Push has not unregistered, user not authenticated");
            return;
        }

        if (token.isEmpty()) {
            logger.e("Not found current token");
            return;
        }

        logger.d("Unregistration token='%s'", token);
        // The local token and flag are cleared whatever unregisterPush returns, so registering
        // again needs saveToken with a token first.
        threadExecutor.execute(() -> {
            authRepository.unregisterPush(token);
            preferenceService.saveString("denovo:reg_token", "");
            preferenceService.saveBool("denovo:sent_token", false);
        });
    }

    private String getCurrentToken() {
        return preferenceService.getString("denovo:reg_token");
    }

    private boolean isSentToken() {
        return preferenceService.getBoolean("denovo:sent_token");
    }
}
