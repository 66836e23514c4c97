/*
 * Builds an email receipt whose HTML invoice is rendered from a template and saved to a temporary
 * file that the receipt names as its attachment. The current user's merchant is fetched first;
 * when it arrives, an Observable.create block fills the template with the time, merchant name,
 * first location, address, first user's contact details and the query's cart, renders it, writes
 * the file and emits one receipt before completing. The same injected renderer instance is filled
 * and rendered on every subscription.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ITemplateRender;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.models.EmailReceipt;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.MerchantUser;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.shop.domain.model.GetShopSaleInvoiceQuery;
import com.welrador.denovo.utils.StringUtils;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetShopSaleInvoiceUseCase
        extends ExtendUseCase<GetShopSaleInvoiceQuery, EmailReceipt> {

    /**
     * Injected under the SaleInvoiceBody qualifier, so it is whichever renderer is bound under
     * that name.
     */
    private final ITemplateRender templateRender;
    private final IFileManager fileManager;
    private final IUserService userService;
    private final IMerchantsRepository merchantsRepository;

    @Inject
    public GetShopSaleInvoiceUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     IErrorHandlerService errorHandlerService,
                                     @Named("SaleInvoiceBody")
                                     final ITemplateRender templateRender,
                                     final IFileManager fileManager,
                                     final IUserService userService,
                                     final IMerchantsRepository merchantsRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.templateRender = templateRender;
        this.fileManager = fileManager;
        this.userService = userService;
        this.merchantsRepository = merchantsRepository;
    }

    @Override
    protected Observable<EmailReceipt> buildUseCaseObservable(GetShopSaleInvoiceQuery parameters) {
        return merchantsRepository
                .getMerchant(userService.user().merchantId(), true)
                .flatMap(merchant -> {
                    return Observable
                            .create(subscriber -> {
                                EmailReceipt receipt = new EmailReceipt();
                                // Only the path string is obtained here; the file is written after
                                // rendering, and temporaryFilePath is called again on every run
                                // with the invoice prefix and .html suffix.
                                String attachFileName = fileManager.temporaryFilePath("invoice", ".html");
                                receipt.setSubject("Receipt by invoice");

                                // dateTime is taken when this block runs on subscription, after
                                // the merchant has arrived, not when the observable was built.
                                templateRender.setParamObject("dateTime", new Date());
                                templateRender.setParam("merchantName", StringUtils.escapeNull(merchant.name()));
                                // Every branch below sets locationName, address, email and phone,
                                // so each render writes all seven keys and none keeps a value from
                                // an earlier run if the renderer retains its params.
                                if (merchant.locations() != null
                                        && merchant.locations().size() > 0) {
                                    // Only the first location is used; its address is the shipping
                                    // address when its priority is ShippingIsPrimary and the
                                    // billing address for any other priority.
                                    Location primaryLocation = merchant.locations().get(0);
                                    templateRender.setParam("locationName", StringUtils.escapeNull(primaryLocation.name()));

                                    if (primaryLocation.addressPriority() == LocationAddressPriority.ShippingIsPrimary) {
                                        templateRender.setParamObject("address", primaryLocation.shippingAddress());
                                    } else {
                                        templateRender.setParamObject("address", primaryLocation.billingAddress());
                                    }

                                    if (merchant.users() != null
                                            && merchant.users().size() > 0) {
                                        // Contact details come from the first merchant user and
                                        // are only looked up when a location exists; with no
                                        // location, email and phone stay blank whatever users
                                        // there are.
                                        MerchantUser primaryOwner = merchant.users().get(0);
                                        // For example, phone 555 gives "<b>phone:</b> 555<br/>".
                                        // The HTML is passed as a plain param.
                                        String email = String.format("<b>email:</b> %s<br/>", StringUtils.escapeNull(primaryOwner.email()));
                                        String phone = String.format("<b>phone:</b> %s<br/>", StringUtils.escapeNull(primaryOwner.phone()));
                                        templateRender.setParam("email", email);
                                        templateRender.setParam("phone", phone);
                                    } else {
                                        templateRender.setParam("email", "");
                                        templateRender.setParam("phone", "");
                                    }
                                } else {
                                    // Here address is the string Undefined, while the location
                                    // branch passes an address object, so the template must handle
                                    // both forms.
                                    templateRender.setParam("locationName", "Undefined");
                                    templateRender.setParam("address", "Undefined");
                                    templateRender.setParam("email", "");
                                    templateRender.setParam("phone", "");
                                }
                                templateRender.setParamObject("cart_details", parameters.getCart());

                                String emailMessage = templateRender.render();
                                // getBytes() encodes with the platform default charset, so the
                                // file's encoding follows the device setting.
                                fileManager.writeToFile(attachFileName, emailMessage.getBytes());

                                // The invoice travels only as the attachment; the body is a fixed
                                // line.
                                receipt.setBody("Receipt in attachment");
                                receipt.setAttachmentFile(attachFileName);

                                // Emits a single receipt for each merchant emission and then
                                // completes.
                                subscriber.onNext(receipt);
                                subscriber.onCompleted();
                            });
                });
    }
}
