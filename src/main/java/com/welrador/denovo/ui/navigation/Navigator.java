/*
 * Centralizes screen navigation: each navigate method builds an Intent for one target Activity,
 * usually through that activity's static getCallingIntent, applies a back-stack policy and starts
 * it from the given Context. There are two policies. setTaskAsRoot clears the current task and
 * also resets the injected NavigationService, while setTaskAsNonRoot leaves the Intent alone so
 * the screen stacks on top of the caller. Several methods pick the destination at run time from
 * the device type (CompatibilityUtil.isTablet), the platform level or the user's role. The
 * NavigationService is the only state held, and its clear() runs before every root launch and
 * before the login screen.
 */
package com.welrador.denovo.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.pos.POSInventoryActivity;
import com.welrador.denovo.pos.POSPaymentReceiptActivity;
import com.welrador.denovo.shop.ui.ShopActivity;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.reports.ReportPhoneActivity;
import com.welrador.denovo.ui.view.activity.AccountActivity;
import com.welrador.denovo.ui.view.activity.ApplicationListActivity;
import com.welrador.denovo.ui.view.activity.BillingServiceActivity;
import com.welrador.denovo.ui.view.activity.ChangePasswordActivity;
import com.welrador.denovo.ui.view.activity.ContactDetailsActivity;
import com.welrador.denovo.ui.view.activity.ContactListActivity;
import com.welrador.denovo.ui.view.activity.EditContactActivity;
import com.welrador.denovo.ui.view.activity.EditLocationActivity;
import com.welrador.denovo.ui.view.activity.EditMerchantActivity;
import com.welrador.denovo.ui.view.activity.EditParameterListActivity;
import com.welrador.denovo.ui.view.activity.FeedbackActivity;
import com.welrador.denovo.ui.view.activity.ForgotPasswordActivity;
import com.welrador.denovo.ui.view.activity.InvoiceDetailsActivity;
import com.welrador.denovo.ui.view.activity.InvoiceReceiptActivity;
import com.welrador.denovo.ui.view.activity.LandingOrderActivity;
import com.welrador.denovo.ui.view.activity.LauncherActivity;
import com.welrador.denovo.ui.view.activity.LocationAddressActivity;
import com.welrador.denovo.ui.view.activity.LocationDetailsActivity;
import com.welrador.denovo.ui.view.activity.LocationListActivity;
import com.welrador.denovo.ui.view.activity.LoginActivity;
import com.welrador.denovo.ui.view.activity.LoginTabletActivity;
import com.welrador.denovo.ui.view.activity.LoginTermsActivity;
import com.welrador.denovo.ui.view.activity.LoyaltyDetailsActivity;
import com.welrador.denovo.ui.view.activity.LoyaltyListActivity;
import com.welrador.denovo.ui.view.activity.MainTabletActivity;
import com.welrador.denovo.ui.view.activity.MerchantDetailsActivity;
import com.welrador.denovo.ui.view.activity.MerchantListActivity;
import com.welrador.denovo.ui.view.activity.MerchantRewardyActivity;
import com.welrador.denovo.ui.view.activity.MerchantSummaryActivity;
import com.welrador.denovo.ui.view.activity.MessageDetailsActivity;
import com.welrador.denovo.ui.view.activity.MessageListActivity;
import com.welrador.denovo.ui.view.activity.MessagesFilterActivity;
import com.welrador.denovo.ui.view.activity.NotificationListActivity;
import com.welrador.denovo.ui.view.activity.OrderSupplyActivity;
import com.welrador.denovo.ui.view.activity.ParameterListActivity;
import com.welrador.denovo.ui.view.activity.PaymentActivity;
import com.welrador.denovo.ui.view.activity.PaymentReceiptActivity;
import com.welrador.denovo.ui.view.activity.PaymentSettingsActivity;
import com.welrador.denovo.ui.view.activity.PaymentSignatureActivity;
import com.welrador.denovo.ui.view.activity.PollAnswerListActivity;
import com.welrador.denovo.ui.view.activity.PollListActivity;
import com.welrador.denovo.ui.view.activity.ProxyAuthorizedRouteListActivity;
import com.welrador.denovo.ui.view.activity.ReceiptActivity;
import com.welrador.denovo.ui.view.activity.RemoteLoggerSettingsActivity;
import com.welrador.denovo.ui.view.activity.RequestMessageActivity;
import com.welrador.denovo.ui.view.activity.ResetPasswordActivity;
import com.welrador.denovo.ui.view.activity.SettingsActivity;
import com.welrador.denovo.ui.view.activity.TerminalDetailsActivity;
import com.welrador.denovo.ui.view.activity.TerminalListActivity;
import com.welrador.denovo.ui.view.activity.TerminalServiceListActivity;
import com.welrador.denovo.ui.view.activity.TransactionBatchListActivity;
import com.welrador.denovo.ui.view.activity.TransactionFilterActivity;
import com.welrador.denovo.ui.view.activity.TransactionListActivity;
import com.welrador.denovo.ui.view.activity.TransactionReportActivity;
import com.welrador.denovo.ui.view.activity.WebActivity;
import com.welrador.denovo.ui.view.activity.YoutubeVideoActivity;
import com.welrador.denovo.utils.CompatibilityUtil;

import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no per-call state; every method works only on its arguments and the injected service.
 */
public class Navigator {

    /**
     * Shared navigation state, reset by navigateToLogin and setTaskAsRoot; no other method here
     * touches it.
     */
    private final NavigationService navigationService;

    /**
     * Injected constructor; the dependency graph supplies the NavigationService, as
     * Navigator_Factory shows.
     */
    @Inject
    public Navigator(NavigationService navigationService) {
        this.navigationService = navigationService;
    }

    /**
     * Does nothing when context is null. Otherwise it resets the NavigationService first and then
     * opens the login screen picked by the flavor check below in a fresh task.
     */
    public void navigateToLogin(Context context) {
        if (context != null) {
            navigationService.clear();
            Intent intentToLaunch;
            // build flavor compared against the POS flavor
            if ("mobile".equalsIgnoreCase("chdpos"))
                intentToLaunch = LoginTabletActivity.getCallingIntent(context);
            else
                intentToLaunch = LoginActivity.getCallingIntent(context);
            // setFlags replaces any flags the calling intent already carried. NEW_TASK with
            // CLEAR_TASK finishes every activity in the existing task, so Back cannot return to
            // earlier screens, and NEW_TASK also lets a non-Activity context start it.
            intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * With asNewTask true, the batch list becomes the only screen in a fresh task via
     * setTaskAsRoot; with false, it is pushed over the caller. The other list, account, payment
     * and summary methods that take asNewTask use the same switch.
     */
    public void navigateToBatchList(Context context, boolean asNewTask) {
        Intent intent = TransactionBatchListActivity.getCallingIntent(context);
        if (asNewTask) {
            setTaskAsRoot(intent);
        } else {
            setTaskAsNonRoot(intent);
        }
        // No null guard here, unlike navigateToLogin, so context must be non-null.
        context.startActivity(intent);
    }

    public void navigateToTransactionList(Context context, int batchId) {
        Intent intent = TransactionListActivity.getCallingIntent(context, batchId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * A null context is ignored, so the call quietly does nothing instead of throwing.
     */
    public void navigateToTransactionDetails(Context context, int transactionId) {
        if (context != null) {
            Intent intent = TransactionReportActivity.getCallingIntent(context, transactionId);
            setTaskAsNonRoot(intent);
            context.startActivity(intent);
        }
    }

    public void navigateToTransactionFilters(Context context) {
        if (context != null) {
            Intent intent = TransactionFilterActivity.getCallingIntent(context);
            setTaskAsNonRoot(intent);
            context.startActivity(intent);
        }
    }

    public void navigateToInvoiceList(Context context) {
        Intent intent = BillingServiceActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToRemoteLoggerSettings(Context context) {
        Intent intent = RemoteLoggerSettingsActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * API 21 (Lollipop) and later show InvoiceReceiptActivity, and older devices fall back to
     * InvoiceDetailsActivity; both receive the same invoiceId.
     */
    public void navigateToInvoiceDetails(Context context, int invoiceId) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent = InvoiceReceiptActivity.getCallingIntent(context, invoiceId);
        } else {
            intent = InvoiceDetailsActivity.getCallingIntent(context, invoiceId);
        }
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToLocationList(Context context, boolean asNewTask) {
        Intent intent = LocationListActivity.getCallingIntent(context);
        if (asNewTask) {
            setTaskAsRoot(intent);
        } else {
            setTaskAsNonRoot(intent);
        }
        context.startActivity(intent);
    }

    public void navigateToLocationDetails(Context context, int locationId) {
        Intent intent = LocationDetailsActivity.getCallingIntent(context, locationId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToLocationAddress(Context context, int locationId, LocationAddressType type, LocationAddressPriority priority) {
        Intent intent = LocationAddressActivity.getCallingIntent(context, locationId, type, priority);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToEditLocation(Context context, int locationId) {
        Intent intent = EditLocationActivity.getCallingIntent(context, locationId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * Reuses the edit screen with -1 in place of a location id, whereas navigateToEditLocation
     * passes a real id such as 42 to the same activity.
     */
    public void navigateToCreateLocation(Context context) {
        Intent intent = EditLocationActivity.getCallingIntent(context, -1);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * Same asNewTask switch as navigateToBatchList but with a null-context guard: nothing starts
     * when context is null.
     */
    public void navigateToTerminalList(Context context, boolean asNewTask) {
        if (context != null) {
            Intent intent = TerminalListActivity.getCallingIntent(context);
            if (asNewTask) {
                setTaskAsRoot(intent);
            } else {
                setTaskAsNonRoot(intent);
            }
            context.startActivity(intent);
        }
    }

    /**
     * idUser must be non-null, because role() is read first. Any role other than Merchant lands on
     * AccountActivity, and a Merchant lands on the summary for idUser.merchantId(); both start as
     * the root of a new task.
     */
    public void navigateToAccountDetails(Context context, User idUser) {
        if (idUser.role() != User.Role.Merchant) {
            navigateToAccount(context, true);
        } else {
            navigateToMerchantSummary(context, idUser.merchantId(), true);
        }
    }

    /**
     * On a tablet, the flavor check below picks either the POS inventory screen or the tablet main
     * screen; a phone delegates to navigateToAccountDetails. Every branch clears the task, so the
     * main menu ends up at the bottom of the back stack.
     */
    public void navigateToMainMenu(Context context, User user) {
        if (CompatibilityUtil.isTablet(context)) {
            if ("mobile".equalsIgnoreCase("chdpos")) {
                Intent intent = POSInventoryActivity.getCallingIntent(context);
                setTaskAsRoot(intent);
                context.startActivity(intent);
            } else {
                navigateToTableMain(context);
            }
        } else {
            navigateToAccountDetails(context, user);
        }
    }

    public void navigateToTableMain(Context context) {
        // Built with an explicit class instead of a getCallingIntent helper, so the intent carries
        // no extras.
        Intent intent = new Intent(context, MainTabletActivity.class);
        setTaskAsRoot(intent);
        context.startActivity(intent);
    }

    /**
     * Both receipt methods open ReceiptActivity; the batch and transaction variants differ only in
     * which factory method fills the intent with its id.
     */
    public void navigateToBatchReceipt(Context context, int batchId) {
        Intent intent = ReceiptActivity.getCallingIntentForBatch(context, batchId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToTransactionReceipt(Context context, int transactionId) {
        Intent intent = ReceiptActivity.getCallingIntentForTransaction(context, transactionId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToMessageList(Context context, boolean asNewTask) {
        Intent intent = MessageListActivity.getCallingIntent(context);
        if (asNewTask) {
            setTaskAsRoot(intent);
        } else {
            setTaskAsNonRoot(intent);
        }
        context.startActivity(intent);
    }

    public void navigateToMessageDetails(Context context, int idMessage) {
        Intent intent = MessageDetailsActivity.getCallingIntent(context, idMessage);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToMessagesFilter(Context context) {
        Intent intent = MessagesFilterActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToMerchantList(Context context, boolean asNewTask) {
        Intent intent = MerchantListActivity.getCallingIntent(context);
        if (asNewTask) {
            setTaskAsRoot(intent);
        } else {
            setTaskAsNonRoot(intent);
        }
        context.startActivity(intent);
    }

    public void navigateToMerchantDetails(Context context, int merchantId) {
        Intent intent = MerchantDetailsActivity.getCallingIntent(context, merchantId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToProxyRoutes(Context context, String terminalId) {
        Intent intent = ProxyAuthorizedRouteListActivity.getCallingIntent(context, terminalId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * Terminals are addressed by a String id, and the applications, parameters and services
     * screens below take the same kind of id.
     */
    public void navigateToTerminalDetails(Context context, String id) {
        Intent intent = TerminalDetailsActivity.getCallingIntent(context, id);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToApplications(Context context, String id) {
        Intent intent = ApplicationListActivity.getCallingIntent(context, id);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * navigateToEditParameters takes the same id and applId pair, so the view and edit screens
     * address the same parameter list.
     */
    public void navigateToParameters(Context context, String id, String applId) {
        Intent intent = ParameterListActivity.getCallingIntent(context, id, applId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToEditParameters(Context context, String id, String applId) {
        Intent intent = EditParameterListActivity.getCallingIntent(context, id, applId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToTerminalServices(Context context, String id) {
        Intent intent = TerminalServiceListActivity.getCallingIntent(context, id);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToMessageRequest(Context context, String idMessage) {
        Intent intent = RequestMessageActivity.getCallingIntent(context, idMessage);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToOrderSupply(Context context, String id) {
        Intent intent = OrderSupplyActivity.getCallingIntent(context, id);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToLoyaltyList(Context context, boolean asNewTask) {
        Intent intent = LoyaltyListActivity.getCallingIntent(context);
        if (asNewTask) {
            setTaskAsRoot(intent);
        } else {
            setTaskAsNonRoot(intent);
        }
        context.startActivity(intent);
    }

    public void navigationToLoyaltyDetails(Context context, String id, String loyaltyId) {
        Intent intent = LoyaltyDetailsActivity.getCallingIntent(context, id, loyaltyId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * navigateToAccountDetails also reaches this method, with asNewTask true, for merchant users.
     */
    public void navigateToMerchantSummary(Context context, int merchantId, boolean asNewTask) {
        Intent intent = MerchantSummaryActivity.getCallingIntent(context, merchantId);
        if (asNewTask) {
            setTaskAsRoot(intent);
        } else {
            setTaskAsNonRoot(intent);
        }
        context.startActivity(intent);
    }

    public void navigateToMerchantContacts(Context context, int merchantId) {
        Intent intent = ContactListActivity.getCallingIntent(context, merchantId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToMerchantContactDetails(Context context, int merchantId, int contactId, ContactType contactType) {
        Intent intent = ContactDetailsActivity.getCallingIntent(context, merchantId, contactId, contactType);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToEditMerchantContact(Context context, int merchantId, int contactId, ContactType contactType) {
        Intent intent = EditContactActivity.getCallingIntent(context, merchantId, contactId, contactType);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * Opens the contact editor with -1 as contactId and ContactType.Contact, the same argument
     * shape that navigateToEditMerchantContact uses for an existing contact.
     */
    public void navigateToCreateMerchantContact(Context context, int merchantId) {
        Intent intent = EditContactActivity.getCallingIntent(context, merchantId, -1, ContactType.Contact);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToEditMerchant(Context context, int merchantId) {
        Intent intent = EditMerchantActivity.getCallingIntent(context, merchantId);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToForgotPassword(Context context) {
        Intent intent = ForgotPasswordActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToSettings(Context context) {
        Intent intent = SettingsActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToChangePassword(Context context, String email) {
        Intent intent = ChangePasswordActivity.getCallingIntent(context, email);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToRewardy(Context context) {
        Intent intent = MerchantRewardyActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * navigateToAccountDetails calls this with asNewTask true for any user whose role is not
     * Merchant.
     */
    public void navigateToAccount(Context context, boolean asNewTask) {
        Intent intent = AccountActivity.getCallingIntent(context);
        if (asNewTask) {
            setTaskAsRoot(intent);
        } else {
            setTaskAsNonRoot(intent);
        }
        context.startActivity(intent);
    }

    public void navigateToPaymentSettings(Context context) {
        Intent intent = PaymentSettingsActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToPayment(Context context, boolean asNewTask) {
        Intent intent = PaymentActivity.getCallingIntent(context);
        if (asNewTask) {
            setTaskAsRoot(intent);
        } else {
            setTaskAsNonRoot(intent);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the phone receipt intent first, then on tablets replaces it with a
     * POSPaymentReceiptActivity intent carrying the same DejavooTransactionResponse. In that case
     * the phone intent is discarded unused.
     */
    public void navigateToPaymentReceipt(Context context, DejavooTransactionResponse response) {
        Intent intent = PaymentReceiptActivity.getCallingIntent(context, response);
        if(CompatibilityUtil.isTablet(context))
            intent = POSPaymentReceiptActivity.getCallingIntent(context, response);

        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToPaymentIndexPage(Context context, String url) {
        // The title is fixed to Index Page; navigateToWebUrl is the general form, with a
        // caller-supplied name.
        Intent intent = WebActivity.getCallingIntentWithUrl(context, "Index Page", url);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToFeedback(Context context) {
        Intent intent = FeedbackActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * Always clears the task, whatever the caller's stack, so the notification list opens as the
     * root with the supplied data map.
     */
    public void navigateToNotificationList(Context context, Map<String, String> data) {
        Intent intent = NotificationListActivity.getCallingIntent(context, data);
        setTaskAsRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToWebUrl(Context context, String name, String url) {
        Intent intent = WebActivity.getCallingIntentWithUrl(context, name, url);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * Opens the same WebActivity as navigateToWebUrl, but passes HTML content instead of a URL.
     */
    public void navigateToWebHtml(Context context, String name, String html) {
        Intent intent = WebActivity.getCallingIntentWithHtml(context, name, html);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToRewardyVideo(Context context) {
        Intent intent = YoutubeVideoActivity.getCallingIntent(context);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToLoginTerms(Context context, String name, String url) {
        Intent intent = LoginTermsActivity.getCallingIntent(context, name, url);
        setTaskAsNonRoot(intent);
        context.startActivity(intent);
    }

    /**
     * Needs an Activity, not just a Context, because it uses startActivityForResult; the caller's
     * onActivityResult receives the outcome under requestCode. The amount is forwarded as a long.
     */
    public void navigateToPaymentSignature(Activity activity, int requestCode, long amount) {
        activity.startActivityForResult(PaymentSignatureActivity.getCallingIntent(activity, amount), requestCode);
    }

    /**
     * This method and several below call startActivity directly without setTaskAsNonRoot; because
     * that method changes nothing, the effect matches the non-root path.
     */
    public void navigateToResetPassword(Context context, String userName) {
        context.startActivity(ResetPasswordActivity.getCallingIntent(context, userName));
    }

    public void navigateToLandingOrder(Context context) {
        context.startActivity(LandingOrderActivity.getCallingIntent(context));
    }

    /**
     * Leaves the intent as built, so the new screen is pushed on top of the caller's current stack
     * and Back returns to the caller.
     */
    public void setTaskAsNonRoot(Intent intent) {
        // do nothing
    }

    /**
     * CLEAR_TASK with NEW_TASK empties the existing task and makes the target its root, and
     * CLEAR_TOP and SINGLE_TOP are added as well. Because addFlags is used rather than setFlags,
     * any flags already on the intent are kept.
     */
    public void setTaskAsRoot(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Runs while only the intent is being prepared, before the caller's startActivity, so the
        // NavigationService is already reset by the time the activity is launched.
        navigationService.clear();
    }

    /**
     * Opens LauncherActivity with no extras as the root of a fresh task.
     */
    public void navigateToSplash(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        setTaskAsRoot(intent);
        context.startActivity(intent);
    }

    public void navigateToPollList(Context context) {
        context.startActivity(PollListActivity.getCallingIntent(context));
    }

    public void navigateToPollAnswerList(Context context, int id) {
        context.startActivity(PollAnswerListActivity.getCallingIntent(context, id));
    }

    /**
     * The string argument is the only difference among the four ShopActivity entry points here:
     * navigateToShop, navigateToCarts, navigateToInventorySettings and navigateToNewInventory pass
     * Inventories, Carts, Settings and NewInventory.
     */
    public void navigateToShop(Context context) {
        context.startActivity(ShopActivity.getCallingIntent(context, "Inventories"));
    }

    public void navigateToCarts(Context context) {
        context.startActivity(ShopActivity.getCallingIntent(context, "Carts"));
    }

    public void navigateToInventorySettings(Context context) {
        context.startActivity(ShopActivity.getCallingIntent(context, "Settings"));
    }

    /**
     * Forwards only the role to ReportPhoneActivity, whereas navigateToAccountDetails takes the
     * whole User.
     */
    public void navigateToReports(Context context, User.Role role) {

        context.startActivity(ReportPhoneActivity.getCallingIntent(context, role));
    }

    public void navigateToNewInventory(Context context) {

        context.startActivity(ShopActivity.getCallingIntent(context, "NewInventory"));
    }

}
