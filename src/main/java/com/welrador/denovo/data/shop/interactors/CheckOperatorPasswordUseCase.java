/*
 * Checks an entered password against an employee's stored one and, on a match, makes that employee
 * the current operator in the shop service. A disabled employee is refused before any comparison,
 * so the returned Observable either emits true once or fails with a blocked or incorrect-password
 * error.
 */
package com.welrador.denovo.data.shop.interactors;

import com.welrador.denovo.data.shop.exceptions.OperatorIncorrectPasswordException;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.data.shop.models.EmployeeQueries;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.exceptions.OperatorBlockedException;
import com.welrador.denovo.shop.ui.IShopService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class CheckOperatorPasswordUseCase extends ExtendUseCase<EmployeeQueries.CheckPassword, Boolean> {
    final IShopRepository shopRepository;
    final IShopService shopService;

    @Inject
    public CheckOperatorPasswordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                         @Named("Inventory") IErrorHandlerService errorHandlerService, IShopRepository shopRepository, IShopService shopService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.shopRepository = shopRepository;
        this.shopService = shopService;
    }

    /**
     * The status check comes first, so a disabled operator gets OperatorBlockedException even with
     * the right password. setOperator runs while the Observable is being built, not when it is
     * subscribed, so the operator is already set before any subscriber sees true.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(EmployeeQueries.CheckPassword params) {
        if (params.getEmployee().getStatus() == Employee.Status.Disabled) {
            return Observable.error(new OperatorBlockedException());
        } else if (passwordMatches(params.getEmployee().getPassword(), params.getPassword())) {
            shopService.setOperator(params.getEmployee());
            return Observable.just(true);
        } else {
            return Observable.error(new OperatorIncorrectPasswordException());
        }
    }

    /**
     * Compares the UTF-8 bytes of both strings with MessageDigest.isEqual; a null entered password
     * returns false, while a null stored password makes getBytes throw NullPointerException. For
     * example, "abc" against "abc" is true and "abc" against "abd" is false.
     */
    private static boolean passwordMatches(String expected, String actual) {
        if (actual == null) {
            return false;
        }
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                actual.getBytes(StandardCharsets.UTF_8));
    }
}
