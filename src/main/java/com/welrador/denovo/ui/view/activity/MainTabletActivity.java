/*
 * Runs the tablet main screen, where one content container (flContent) shows a single fragment at
 * a time and this activity reacts to that fragment's callbacks. Almost every listener method does
 * one of four things: it pushes a new fragment onto the back stack, pops back one level, replaces
 * the whole stack with a new root fragment, or starts another activity directly or through the
 * navigator. The first root depends on the signed-in user's role, and an intent marked as a
 * notification replaces whatever is showing with a notification list. The back stack's depth
 * drives the toolbar's back arrow through updatedBackStack, so all navigation should go through
 * pushToBackStack, popToBackStack and replaceToFragment. Results from the system Bluetooth dialog
 * and from permission requests are passed back to the current fragment only when it has the type
 * that asked for them.
 */
package com.welrador.denovo.ui.view.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTabletActComponent;
import com.welrador.denovo.di.components.TabletActComponent;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.models.BluetoothTerminal;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.models.ReceiptType;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.shop.ui.ShopTabletActivity;
import com.welrador.denovo.ui.model.ApplicationViewModel;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.model.InvoiceViewModel;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.model.LoyaltyViewModel;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.model.MessageViewModel;
import com.welrador.denovo.ui.model.ProxyRouteViewModel;
import com.welrador.denovo.ui.model.TerminalViewModel;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.payment.fragment.PaymentTransactionDetailsFragment;
import com.welrador.denovo.ui.reports.ReportPhoneActivity;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.ITabletNavigationService;
import com.welrador.denovo.ui.view.fragment.AccountFragment;
import com.welrador.denovo.ui.view.fragment.ApplicationListFragment;
import com.welrador.denovo.ui.view.fragment.BaseFragment;
import com.welrador.denovo.ui.view.fragment.BatchListFragment;
import com.welrador.denovo.ui.view.fragment.BluetoothListFragment;
import com.welrador.denovo.ui.view.fragment.ChangePasswordFragment;
import com.welrador.denovo.ui.view.fragment.ContactDetailsFragment;
import com.welrador.denovo.ui.view.fragment.ContactListFragment;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;
import com.welrador.denovo.ui.view.fragment.EditContactFragment;
import com.welrador.denovo.ui.view.fragment.EditLocationAddressFragment;
import com.welrador.denovo.ui.view.fragment.EditLocationFragment;
import com.welrador.denovo.ui.view.fragment.EditMerchantFragment;
import com.welrador.denovo.ui.view.fragment.EditParameterFragment;
import com.welrador.denovo.ui.view.fragment.FeedbackFragment;
import com.welrador.denovo.ui.view.fragment.ForgotPasswordFragment;
import com.welrador.denovo.ui.view.fragment.ISearchableView;
import com.welrador.denovo.ui.view.fragment.InvoiceDetailsFragment;
import com.welrador.denovo.ui.view.fragment.InvoiceListFragment;
import com.welrador.denovo.ui.view.fragment.InvoiceReceiptFragment;
import com.welrador.denovo.ui.view.fragment.LandingOrderFragment;
import com.welrador.denovo.ui.view.fragment.LocationAddressDetailsFragment;
import com.welrador.denovo.ui.view.fragment.LocationDetailsFragment;
import com.welrador.denovo.ui.view.fragment.LocationListFragment;
import com.welrador.denovo.ui.view.fragment.LoyaltyDetailsFragment;
import com.welrador.denovo.ui.view.fragment.LoyaltyListFragment;
import com.welrador.denovo.ui.view.fragment.MerchantDetailsFragment;
import com.welrador.denovo.ui.view.fragment.MerchantListFragment;
import com.welrador.denovo.ui.view.fragment.MerchantRewardyFragment;
import com.welrador.denovo.ui.view.fragment.MerchantSummaryFragment;
import com.welrador.denovo.ui.view.fragment.MessageDetailsFragment;
import com.welrador.denovo.ui.view.fragment.MessageFilterFragment;
import com.welrador.denovo.ui.view.fragment.MessageListFragment;
import com.welrador.denovo.ui.view.fragment.NotificationListFragment;
import com.welrador.denovo.ui.view.fragment.OrderSupplyFragment;
import com.welrador.denovo.ui.view.fragment.ParameterListFragment;
import com.welrador.denovo.ui.view.fragment.PaymentFragment;
import com.welrador.denovo.ui.view.fragment.PaymentHistoryFragment;
import com.welrador.denovo.ui.view.fragment.PaymentInvoiceFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinListFragment;
import com.welrador.denovo.ui.view.fragment.PaymentSettingsFragment;
import com.welrador.denovo.ui.view.fragment.PollAnswerListFragment;
import com.welrador.denovo.ui.view.fragment.PollListFragment;
import com.welrador.denovo.ui.view.fragment.ProxyAuthorizedRouteListFragment;
import com.welrador.denovo.ui.view.fragment.ReceiptFragment;
import com.welrador.denovo.ui.view.fragment.RemoteLoggerSettingsFragment;
import com.welrador.denovo.ui.view.fragment.RequestMessageFragment;
import com.welrador.denovo.ui.view.fragment.ServiceListFragment;
import com.welrador.denovo.ui.view.fragment.SettingsFragment;
import com.welrador.denovo.ui.view.fragment.TerminalDetailsFragment;
import com.welrador.denovo.ui.view.fragment.TerminalListFragment;
import com.welrador.denovo.ui.view.fragment.TransactionDetailsFragment;
import com.welrador.denovo.ui.view.fragment.TransactionFilterFragment;
import com.welrador.denovo.ui.view.fragment.TransactionListFragment;
import com.welrador.denovo.ui.view.fragment.TransactionReportFragment;
import com.welrador.denovo.ui.view.fragment.WebFragment;
import com.welrador.denovo.ui.view.presenter.IStorageGrantsView;

import java.util.HashMap;

import javax.inject.Inject;

public class MainTabletActivity extends AbstractSearchActivitiy implements HasComponent<TabletActComponent>,
        ITabletNavigationService,
        BatchListFragment.IBatchListListener,
        TransactionListFragment.ITransactionListListener,
        LocationListFragment.ILocationListListener,
        MerchantListFragment.IMerchantListListener,
        TerminalListFragment.ITerminalListListener,
        TerminalDetailsFragment.ITerminalDetailsListener,
        ApplicationListFragment.IApplicationListListener,
        ReceiptFragment.IReceiptListener,
        MerchantRewardyFragment.IRewardyListener,
        MessageListFragment.IMessageListListener,
        LoyaltyListFragment.ILoyaltyListListener,
        MerchantDetailsFragment.IMerchantDetailsListener,
        MerchantSummaryFragment.IMerchantSummaryListener,
        EditLocationFragment.IEditLocationListener,
        IActionBarListener,
        EditLocationAddressFragment.IEditLocationAddressListener,
        EditMerchantFragment.IEditMerchantListener,
        AccountFragment.IAccountListener,
        ChangePasswordFragment.IChangePasswordListener,
        ForgotPasswordFragment.IForgotPasswordListener,
        TransactionFilterFragment.ITransactionFilterListener,
        LocationDetailsFragment.ILocationDetailsListener,
        TransactionDetailsFragment.ITransactionDetailsListener,
        ContactListFragment.IMerchantContactListListener,
        ContactDetailsFragment.IContactDetailsListener,
        ParameterListFragment.IParameterListListener,
        EditParameterFragment.IEditParameterListListener,
        PaymentFragment.IPaymentListener,
        PaymentSettingsFragment.IPaymentSettingsListener,
        BluetoothListFragment.IBluetoothListListener,
        RequestMessageFragment.IRequestMessageListener,
        OrderSupplyFragment.IOrderSupplyListener,
        NotificationListFragment.INotificationListListener,
        SettingsFragment.ISettingsListener,
        PaymentReceiptFragment.IPaymentReceiptListener,
        PaymentReceiptSpinFragment.IPaymentReceiptSpinListener,
        MessageFilterFragment.IMessageFilterListener,
        PaymentReceiptSpinListFragment.IPaymentReceiptSpinListListener,
        EditContactFragment.IEditContactListener,
        FeedbackFragment.IFeedbackListener,
        ProxyAuthorizedRouteListFragment.IProxyAuthorizedRouteListListener,
        InvoiceListFragment.IInvoiceListListener,
        InvoiceDetailsFragment.IInvoiceDetailsListener,
        InvoiceReceiptFragment.IInvoiceReceiptListener,
        PollListFragment.IPollListListener,
        CurrentPaymentsFragment.ICurrentPaymentsListener,
        PaymentHistoryFragment.ICurrentPaymentsListener {
    // Notifications
    private static final String INSTANCE_STATE_PARAM_TYPE = "example.devapp.INSTANCE_STATE_PARAM_TYPE";
    // Extra key whose presence, with any non-null string, marks an intent as a notification
    // launch; getCallingIntentForNotification writes it and checkAndHandleNotification reads it,
    // so both must use this same key.
    private static final String INTENT_EXTRA_PARAM_TYPE = "example.devapp.INTENT_EXTRA_PARAM_TYPE";
    // Key for the HashMap of notification parameters, which is handed unchanged to
    // NotificationListFragment.
    private static final String INTENT_EXTRA_PARAM_NOTIFCATION_PARAMETERS = "example.devapp.INTENT_EXTRA_NOTIFCATION_PARAMETERS";
    private static final String INSTANCE_STATE_PARAM_NOTIFCATION_PARAMETERS = "example.devapp.INSTANCE_NOTIFCATION_PARAMETERS";

    // Request code for the system Bluetooth-enable dialog; it is matched only in onActivityResult.
    public static final int REQUEST_ENABLE_BT = 101;
    // Request code for the coarse location request made by requestBluetoothPermissions, matched in
    // onRequestPermissionsResult.
    public static final int REQUEST_COARSE_LOCATION_PERMISSIONS = 100;

    // Has the same value as REQUEST_ENABLE_BT, but this code is matched only in
    // onRequestPermissionsResult and that one only in onActivityResult, so the two never meet in
    // the same switch.
    private static final int REQUEST_STORAGE_PERMISSIONS = 101;

    // Request code for the email intent started by onSendEmailWithIntent; onActivityResult has no
    // case for it, so that result takes no action.
    private static final int REQUEST_EXPORT = 111;

    // Filled by component.inject in initializeInjector; batchMapper turns a bare batch id from a
    // notification into a view model.
    @Inject
    TransactionBatchDomainMapper batchMapper;
    @Inject
    StateManager stateManager;

    // Built once in initializeInjector and handed to fragments through getComponent.
    private TabletActComponent component;

    @Override
    protected int resContentLayout() {
        return R.layout.activity_main_tablet;
    }

    @Override
    protected int resNavigationIcon() {
        return -1;
    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }

    @Override
    protected void initializeInjector() {
        // The tablet component is built on top of the application-wide component and this
        // activity's module, so both must be available before build is called.
        this.component = DaggerTabletActComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();
        // Injection fills the @Inject fields; until it runs, batchMapper and stateManager are
        // null.
        this.component.inject(this);
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Fresh start rather than a restored state
        if (savedInstanceState == null) {
            // This is skipped on restore because the fragment manager brings back the earlier
            // fragments itself, and replacing them would discard the user's place. Any role other
            // than Merchant starts at the account screen, while a merchant starts at its own
            // summary, keyed by the user's merchantId.
            IUserService userService = getApplicationComponent().userService();
            if (userService.user().role() != User.Role.Merchant) {
                replaceToFragment(AccountFragment.newInstance());
            } else {
                replaceToFragment(MerchantSummaryFragment.newInstance(userService.user().merchantId()));
            }


            // Runs after the root fragment is set, so a notification launch replaces that root
            // with the notification list. On a restore it does not run, so the same launch intent
            // is not handled a second time after recreation.
            checkAndHandleNotification(getIntent());
        }
    }

    // Returns whatever fragment occupies the flContent container; the result handlers below check
    // it for null and for the expected type before using it.
    private BaseFragment getCurrentFragment() {
        return getFragmentById(R.id.flContent);
    }

    @Override
    public TabletActComponent getComponent() {
        return this.component;
    }

    @Override
    protected void doSearch(String s) {
        // Search text goes only to a fragment that implements ISearchableView; any other fragment
        // never sees it.
        if (getCurrentFragment() instanceof ISearchableView) {
            ((ISearchableView)getCurrentFragment()).doSearch(s);
        }
    }

    @Override
    protected void closeSearch() {
        // Uses the same forwarding rule as doSearch, so closing the search does nothing on screens
        // that can't be searched.
        if (getCurrentFragment() instanceof ISearchableView) {
            ((ISearchableView)getCurrentFragment()).closeSearch();
        }
    }

    @Override
    public void showPaymentInvoice(int transactionId) {
        pushToBackStack(PaymentInvoiceFragment.newInstance(transactionId));
    }

    @Override
    public void showCurrentPayments() {
        pushToBackStack(CurrentPaymentsFragment.newInstance());
    }

    @Override
    public void pushToBackStack(BaseFragment fragment) {
        // This is the main way to go one level deeper, used by most listener callbacks. Once the
        // fragment is added on the back stack there is at least one entry to return to, so the
        // back arrow is shown.
        addFragmentToBackStack(R.id.flContent, fragment);
        updatedBackStack(false);
    }

    @Override
    public boolean popToBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        // The count is read before popping, and the pop runs at once with popBackStackImmediate so
        // the stack is settled before the toolbar is updated. With 1 entry the pop leaves the
        // stack empty and updatedBackStack(true) hides the arrow; with 3 entries it stays visible.
        // It returns false when there was nothing to pop, and onBackPressed uses that to fall back
        // to its default handling.
        int backStackEntryCount = manager.getBackStackEntryCount();

        if (backStackEntryCount > 0) {
            manager.popBackStackImmediate();
            updatedBackStack(backStackEntryCount == 1);
            return true;
        }
        return false;
    }

    @Override
    public void replaceToFragment(BaseFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // popBackStack only queues each pop, so the entry count in the loop condition does not
        // change while looping, and exactly one pop is queued per existing entry (3 entries queue
        // 3 pops). setFragment then installs the new fragment as the root, and the arrow is hidden
        // because nothing is left to go back to.
        for (int i = 0; i < manager.getBackStackEntryCount(); ++i) {
            manager.popBackStack();
        }
        setFragment(R.id.flContent, fragment);
        updatedBackStack(true);
    }

    // Shows or hides the toolbar back arrow and the unread-notification indicator together: both
    // are visible whenever the back stack has entries and both are hidden at the root.
    public void updatedBackStack(boolean empty) {
        if (!empty) {
            btnNavigation.setImageResource(R.drawable.ic_arrow_back_white_48dp);
            btnNavigation.setVisibility(View.VISIBLE);
            imgUnreadNotification.setVisibility(View.VISIBLE);
        } else {
            btnNavigation.setVisibility(View.GONE);
            imgUnreadNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBatchClicked(TransactionBatchViewModel viewModel) {
        // Only the view model's id is read here, which is what lets onNotificationTransactionList
        // call this with a view model built from a bare id.
        pushToBackStack(TransactionListFragment.newInstance(viewModel.id()));
    }

    @Override
    public void onBatchesFilterClicked() {
        pushToBackStack(TransactionFilterFragment.newInstance());
    }

    @Override
    public void onPrintBatchReceipt(int batchId) {
        pushToBackStack(ReceiptFragment.newInstance(batchId, ReceiptType.Batch));
    }

    @Override
    public void onTransactionClicked(TransactionViewModel viewModel) {
        pushToBackStack(TransactionReportFragment.newInstance(viewModel.id()));
    }

    @Override
    public void onPrintTransactionReceipt(int transactionId) {
        // Uses the same ReceiptFragment as onPrintBatchReceipt; that method passes a batch id with
        // ReceiptType.Batch, while this one passes a transaction id with Transaction_Merchant.
        pushToBackStack(ReceiptFragment.newInstance(transactionId, ReceiptType.Transaction_Merchant));
    }

    @Override
    public void onLocationClicked(LocationViewModel viewModel) {
        pushToBackStack(LocationDetailsFragment.newInstance(viewModel.id()));
    }

    @Override
    public void onEditLocation(LocationViewModel viewModel) {
        pushToBackStack(EditLocationFragment.newInstance(viewModel.id()));
    }

    @Override
    public void onMerchantSummaryClicked(MerchantViewModel merchantViewModel) {
        // Pushes a new summary on top of the stack even when a merchant summary is already the
        // root.
        pushToBackStack(MerchantSummaryFragment.newInstance(merchantViewModel.id()));
    }

    @Override
    public void onInvoicesClicked() {
        pushToBackStack(InvoiceListFragment.newInstance());
    }

    @Override
    public void onEditMerchantClicked(MerchantViewModel merchantViewModel) {
        pushToBackStack(EditMerchantFragment.newInstance(merchantViewModel.id()));
    }

    @Override
    public void onTerminalClicked(TerminalViewModel viewModel) {
        // Terminals are keyed by their tpn string rather than a numeric id, and the terminal
        // detail callbacks below pass that same tpn on.
        pushToBackStack(TerminalDetailsFragment.newInstance(viewModel.tpn()));
    }

    @Override
    public void onShowRemoteLoggerSettings() {
        pushToBackStack(RemoteLoggerSettingsFragment.newInstance());
    }

    @Override
    public void onCallMeRequestClicked(String tpn) {
        pushToBackStack(RequestMessageFragment.newInstance(tpn));
    }

    @Override
    public void onSupplyOrdersClicked(String tpn) {
        pushToBackStack(OrderSupplyFragment.newInstance(tpn));
    }

    @Override
    public void onApplicationListClicked(String tpn) {
        pushToBackStack(ApplicationListFragment.newInstance(tpn));
    }

    @Override
    public void onLoyaltyListClicked() {
        pushToBackStack(LoyaltyListFragment.newInstance());
    }

    @Override
    public void onCallMeClicked() {
        pushToBackStack(MessageListFragment.newInstance());
    }

    @Override
    public void onLastTransactionListClicked() {
        pushToBackStack(BatchListFragment.newInstance());
    }

    @Override
    public void onServiceListClicked(String tpn) {
        pushToBackStack(ServiceListFragment.newInstance(tpn));
    }

    @Override
    public void onApplicationClicked(String tpn, ApplicationViewModel viewModel) {
        pushToBackStack(ParameterListFragment.newInstance(tpn, viewModel.name()));
    }

    @Override
    public void onSendEmailWithIntent(Intent emailIntent) {
        startActivityForResult(emailIntent, REQUEST_EXPORT);
    }

    @Override
    public void onTermsFreeTrialClicked(String content) {
        // Passes the content string to newInstanceWithHtml, whereas the Rewardy conditions and the
        // payment settings index page pass a URL to newInstanceWithUrl.
        pushToBackStack(WebFragment.newInstanceWithHtml(content));
    }

    @Override
    public void onRewardyConditionsClicked(String url) {
        pushToBackStack(WebFragment.newInstanceWithUrl(url));
    }

    @Override
    public void onRewardyVideoClicked() {
        // Opens a separate activity rather than a fragment, so this activity's back stack and
        // toolbar state stay as they are.
        startActivity(YoutubeVideoActivity.getCallingIntent(this));
    }

    @Override
    public void onMessageClicked(MessageViewModel viewModel) {
        pushToBackStack(MessageDetailsFragment.newInstance(viewModel.id()));
    }

    @Override
    public void onMessageFiltersClicked() {
        pushToBackStack(MessageFilterFragment.newInstance());
    }

    @Override
    public void onLoyaltyClicked(LoyaltyViewModel loyaltyViewModel) {
        pushToBackStack(LoyaltyDetailsFragment.newInstance(loyaltyViewModel.tpn(), loyaltyViewModel.phone()));
    }

    @Override
    public void onEditMerchantClicked(Merchant merchant) {
        // An overload of onEditMerchantClicked that takes a domain Merchant instead of a view
        // model; both read only the id and open the same edit screen.
        pushToBackStack(EditMerchantFragment.newInstance(merchant.id()));
    }

    @Override
    public void onLocationListClicked() {
        pushToBackStack(LocationListFragment.newInstance());
    }

    @Override
    public void onContactListClicked(int merchantId) {
        pushToBackStack(ContactListFragment.newInstance(merchantId));
    }

    @Override
    public void onBatchListClicked() {
        pushToBackStack(BatchListFragment.newInstance());
    }

    @Override
    public void onTerminalListClicked() {
        pushToBackStack(TerminalListFragment.newInstance());
    }

    @Override
    public void onMerchantClicked(int merchantId) {
        pushToBackStack(MerchantDetailsFragment.newInstance(merchantId));
    }

    @Override
    public void onRewardyClicked() {
        pushToBackStack(MerchantRewardyFragment.newInstance());
    }

    @Override
    public void onSavedLocation(Location location) {
        // Save callbacks like this one return to the previous screen by popping; if the stack were
        // empty, popToBackStack returns false and the current screen stays.
        this.popToBackStack();
    }

    @Override
    public void editLocationAddressClicked(LocationAddress locationAddress, LocationAddressType type) {
        pushToBackStack(EditLocationAddressFragment.newInstance(locationAddress, type));
    }

    @Override
    public void onSavedLocation(LocationAddressType type, LocationAddress locationAddress) {
        // An overload for saved addresses, handled the same way as a saved location.
        this.popToBackStack();
    }

    @Override
    public void onAddLocationClicked() {
        pushToBackStack(EditLocationFragment.newInstance());
    }

    @Override
    public void onSavedMerchant() {
        this.popToBackStack();
    }

    @Override
    public void onAccountSettingsClicked() {
        pushToBackStack(SettingsFragment.newInstance());
    }

    @Override
    public void onAccountMerchantListClicked() {
        pushToBackStack(MerchantListFragment.newInstance());
    }

    @Override
    public void onAccountLocationListClicked() {
        pushToBackStack(LocationListFragment.newInstance());
    }

    @Override
    public void onAccountTerminalListClicked() {
        pushToBackStack(TerminalListFragment.newInstance());
    }

    @Override
    public void onAccountBatchListClicked() {
        pushToBackStack(BatchListFragment.newInstance());
    }

    @Override
    public void onAccountReportsClicked() {
        // Reports open as a separate activity through the navigator with the Manager role, whereas
        // onShowReports starts ReportPhoneActivity directly with the Merchant role.
        navigator.navigateToReports(MainTabletActivity.this, User.Role.Manager);
    }

    @Override
    public void onChangedPassword(User user) {
        // After a password change the main menu is entered again with the updated user, rather
        // than popping back.
        navigator.navigateToMainMenu(MainTabletActivity.this, user);
    }

    @Override
    public void onSentPassword() {
        popToBackStack();
    }

    @Override
    public void onSavedParameteList() {
        this.popToBackStack();
    }

    @Override
    public void onClosedFilter() {
        this.popToBackStack();
    }

    @Override
    protected void handleNavigationBtn() {
        // Makes the toolbar navigation button behave exactly like the back button.
        this.onBackPressed();
    }

    @Override
    public void showEditLocation(int id) {
        pushToBackStack(EditLocationFragment.newInstance(id));
    }

    @Override
    public void onShippingAddressClicked(int id, LocationAddressPriority locationAddressPriority) {
        pushToBackStack(LocationAddressDetailsFragment.newInstance(id, locationAddressPriority, LocationAddressType.Shipping));
    }

    @Override
    public void onBillingAddressClicked(int id, LocationAddressPriority locationAddressPriority) {
        pushToBackStack(LocationAddressDetailsFragment.newInstance(id, locationAddressPriority, LocationAddressType.Billing));
    }

    @Override
    public void onLocationTerminalListClicked() {
        pushToBackStack(TerminalListFragment.newInstance());
    }

    @Override
    public void onAddMerchantClicked() {
        // Passes -1 where the edit paths pass an existing merchant id; onAddContactClicked uses -1
        // the same way for a contact id.
        pushToBackStack(EditMerchantFragment.newInstance(-1));
    }

    @Override
    public void onContactClicked(int merchantId, ContactViewModel contactViewModel) {
        pushToBackStack(ContactDetailsFragment.newInstance(merchantId, contactViewModel.id(), contactViewModel.type()));
    }

    @Override
    public void onEditContactClicked(ContactViewModel contactViewModel) {
        // The merchant id is read from the contact's attached merchant, whereas
        // onAddContactClicked receives it as a parameter.
        pushToBackStack(EditContactFragment.newInstance(contactViewModel.merchant().id(), contactViewModel.id(), contactViewModel.type()));
    }

    @Override
    public void onAddContactClicked(int merchantId) {
        pushToBackStack(EditContactFragment.newInstance(merchantId, -1, ContactType.Contact));
    }

    @Override
    public void onEditParameterListClicked(String parameterName, String parameterValue) {
        pushToBackStack(EditParameterFragment.newInstance(parameterName, parameterValue));
    }

    @Override
    public void showReceipt(DejavooTransactionResponse response) {
        // Both of these take the raw response; showReceipts further down chooses between the same
        // two fragment types from a stored payment instead.
        pushToBackStack(PaymentReceiptFragment.newInstance(response));
    }

    @Override
    public void showReceiptContent(DejavooTransactionResponse response) {
        pushToBackStack(PaymentReceiptSpinListFragment.newInstance(response));
    }

    @Override
    public void showPaymentSetting() {
        // Payment settings open through the navigator, while onShowPaymentSettingsIndexPage shows
        // its page inside this activity.
        navigator.navigateToPaymentSettings(this);
    }

    @Override
    public void onShowPaymentSettingsIndexPage(String path) {
        pushToBackStack(WebFragment.newInstanceWithUrl(path));
    }

    @Override
    public void onShowBluetoothDeviceList() {
        pushToBackStack(BluetoothListFragment.newInstance());
    }

    @Override
    public void onRequestEnableBluetooth() {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The result of the system enable dialog comes back in onActivityResult under this code
        // and is passed to the Bluetooth list only if it is still showing.
        startActivityForResult(intent, REQUEST_ENABLE_BT);
    }

    @Override
    public boolean hasBluetoothPermissions() {
        // The check and the matching request both use ACCESS_COARSE_LOCATION alone, and
        // onRequestPermissionsResult expects exactly one grant result back.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestBluetoothPermissions() {
        ActivityCompat.requestPermissions(MainTabletActivity.this,
                new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_COARSE_LOCATION_PERMISSIONS);
    }

    @Override
    public void onSavedSettings() {
        // Saving the settings moves on to the payment screen through the navigator, passing false.
        navigator.navigateToPayment(MainTabletActivity.this, false);
    }

    @Override
    public void onLoadProxyRoutes(String tpn) {
        pushToBackStack(ProxyAuthorizedRouteListFragment.newInstance(tpn));
    }

    @Override
    public void onSentOrderSupply() {
        popToBackStack();
    }

    @Override
    public void onSentMessageRequest() {
        popToBackStack();
    }

    @Override
    public void onClickedBluetoothDevice(BluetoothTerminal terminal) {
        // Choosing a device only returns to the previous screen; the chosen terminal is not read
        // here.
        popToBackStack();
    }

    @Override
    public void onPollsClicked() {
        pushToBackStack(PollListFragment.newInstance());
    }

    @Override
    public void onShowReports() {
        startActivity(ReportPhoneActivity.getCallingIntent(this, User.Role.Merchant));
    }

    @Override
    public void onPollClicked(Integer pollId) {
        pushToBackStack(PollAnswerListFragment.newInstance(pollId));
    }

    @Override
    public void onBackPressed() {
        // Fragment history is unwound first, and the default handling runs only when
        // popToBackStack finds no entries, that is, at the root.
        if (!popToBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onNotificationTerminalDetails(String tpn) {
        pushToBackStack(TerminalDetailsFragment.newInstance(tpn));
    }

    @Override
    public void onNotificationBatchList() {
        pushToBackStack(BatchListFragment.newInstance());
    }

    @Override
    public void onNotificationTransactionList(int batchId) {
        // A notification carries only a batch id, so a minimal TransactionBatch is built from it
        // and mapped to a view model so that onBatchClicked can be reused; for example, id 42
        // opens TransactionListFragment for batch 42.
        onBatchClicked(batchMapper.transformToTransactionBatchViewModel(new TransactionBatch(batchId)));
    }

    @Override
    public void onSentRewardy() {
        this.popToBackStack();
    }

    @Override
    public void onPaymentClicked() {
        // Payment becomes the new root: replaceToFragment clears all history, so pressing back
        // from here falls to the default handling.
        replaceToFragment(PaymentFragment.newInstance());
    }

    @Override
    public void onChangePasswordClicked(String password) {
        pushToBackStack(ChangePasswordFragment.newInstance(password));
    }

    @Override
    public void onLogout() {
        navigator.navigateToLogin(MainTabletActivity.this);
        // finish removes this activity so that going back from the login screen does not return
        // here.
        finish();
    }

    @Override
    public void onClosedReceipt() {
        this.popToBackStack();
    }

    @Override
    public void onSavedContact() {
        this.popToBackStack();
    }

    @Override
    public void onSentFeedback() {

    }

    @Override
    public void showCarts() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers notification intents delivered to an instance that is already running, which
        // initializeActivity never sees; a matching intent replaces the whole stack with the
        // notification list.
        checkAndHandleNotification(intent);
    }

    @Override
    public void onClickedProxyRoute(ProxyRouteViewModel proxyRouteViewModel) {
        popToBackStack();
    }

    @Override
    public void onInvoiceClicked(InvoiceViewModel invoiceViewModel) {
        // On API 21 (Lollipop) and above the invoice opens in InvoiceReceiptFragment, and below
        // that in InvoiceDetailsFragment; both are keyed by the invoice model's id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pushToBackStack(InvoiceReceiptFragment.newInstance(invoiceViewModel.model().id()));
        } else {
            pushToBackStack(InvoiceDetailsFragment.newInstance(invoiceViewModel.model().id()));
        }
    }

    @Override
    public void onShowLandingOrder() {
        pushToBackStack(LandingOrderFragment.newInstance());
    }

    @Override
    public void onShowEditMerchant(int merchantId) {
        pushToBackStack(EditMerchantFragment.newInstance(merchantId));
    }

    @Override
    public void onShowManageContacts(int merchantId) {
        pushToBackStack(ContactListFragment.newInstance(merchantId));
    }

    @Override
    public void onShowUserDetails(int merchantId, int userId, ContactType contactType) {
        pushToBackStack(EditContactFragment.newInstance(merchantId, userId, contactType));
    }

    @Override
    public boolean hasStoragePermissions() {
        // Read and write must both be granted; if only one is granted this returns false, which
        // matches the two-result check in onRequestPermissionsResult.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestStoragePermissions() {
        // Both permissions are requested together in this order, and the result handler reads
        // grantResults[0] and grantResults[1] in the same order.
        ActivityCompat.requestPermissions(MainTabletActivity.this,
                new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                REQUEST_STORAGE_PERMISSIONS);
    }

    @Override
    public void showLocalPaymentReceipt(PaymentDejavoo paymentDejavoo) {
        pushToBackStack(PaymentTransactionDetailsFragment.newInstance(paymentDejavoo.getGuid()));
    }

    @Override
    public void showReceipts(PaymentDejavoo paymentDejavoo) {
        DejavooTransactionResponse response = paymentDejavoo.getTransactionReponse();

        // A payment whose response holds a merchant receipt or a customer receipt goes to the
        // receipt list, and one with neither goes to the plain receipt fragment; for example, a
        // payment with only a customer receipt still opens the list.
        if (response.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant) ||
                response.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)) {
            pushToBackStack(PaymentReceiptSpinListFragment.newInstance(paymentDejavoo));
        } else {
            pushToBackStack(PaymentReceiptFragment.newInstance(paymentDejavoo));
        }
    }

    @Override
    public void showInventories() {
        // Inventories and inventory settings open ShopTabletActivity with a string that names the
        // section, while the other two inventory actions go through the navigator.
        startActivity(ShopTabletActivity.getCallingIntent(this, "Inventories"));
    }

    @Override
    public void showNewInventorySettings() {
        navigator.navigateToNewInventory(this);
    }

    @Override
    public void showCurrentInventory() {
        navigator.navigateToShop(this);
    }

    @Override
    public void showInventorySettings() {
        startActivity(ShopTabletActivity.getCallingIntent(this, "Settings"));
    }

    private boolean checkAndHandleNotification(Intent intent) {
        // An intent counts as a notification when the type extra is present with any value; its
        // parameter map then goes to a NotificationListFragment that replaces the whole stack. It
        // returns whether it handled the intent, and both callers in this class ignore the result.
        if (intent != null && intent.getStringExtra(INTENT_EXTRA_PARAM_TYPE) != null) {
            replaceToFragment(NotificationListFragment.newInstance((HashMap)intent.getSerializableExtra(INTENT_EXTRA_PARAM_NOTIFCATION_PARAMETERS)));
            return true;
        }
        return false;
    }

    public static Intent getCallingIntentForNotification(Context context, HashMap<String, String> params) {
        // Builds the intent that checkAndHandleNotification recognises: the map goes under the
        // parameters key, and the fixed type string under the type key is what marks it as a
        // notification.
        Intent intent = new Intent(context, MainTabletActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_NOTIFCATION_PARAMETERS, params);
        intent.putExtra(INTENT_EXTRA_PARAM_TYPE, "notification");
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQUEST_ENABLE_BT is acted on. Its outcome is passed on as a boolean, true for
        // RESULT_OK, and is dropped if the user has left the Bluetooth list in the meantime.
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                BaseFragment fragment = getCurrentFragment();
                if (fragment != null && fragment instanceof BluetoothListFragment) {
                    ((BluetoothListFragment)fragment).enabledBluetooth(resultCode == Activity.RESULT_OK);
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Each result is passed on only when the current fragment has the type that asked for it;
        // otherwise it is discarded.
        switch (requestCode) {
            case REQUEST_COARSE_LOCATION_PERMISSIONS: {
                BaseFragment fragment = getCurrentFragment();
                // A cancelled request yields empty arrays, so the length check turns that case
                // into a refusal instead of an index error.
                if (fragment != null && fragment instanceof BluetoothListFragment) {
                    ((BluetoothListFragment)fragment).onGrantedBluetoothPermission(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                }
                break;
            }
            case REQUEST_STORAGE_PERMISSIONS: {
                BaseFragment fragment = getCurrentFragment();
                // Both grants must be present and granted; any length other than 2, such as the
                // empty array from a cancelled request, counts as refused.
                if (fragment != null && fragment instanceof IStorageGrantsView) {
                    ((IStorageGrantsView)fragment).storageGranted(grantResults.length == 2 &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED);
                }
            }
            // This break sits after the case's closing brace but still ends the storage case, so
            // control does not run on into default.
            break;
            default:
                break;
        }
    }
}
