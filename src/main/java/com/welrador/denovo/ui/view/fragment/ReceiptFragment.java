/*
 * Shows one receipt as HTML in a WebView and lets the user share it. newInstance packs the receipt
 * id, its ReceiptType and optional HTML into the arguments. initializeInjector reads them back and
 * passes the id and type to TransactionsModule.forReceipt when building the component, and
 * initialize hands all three to the presenter. Sharing, from the action button or from
 * exportReceipt, starts in the presenter. The storage permission methods and onExportReceipt are
 * view callbacks that defer to the IReceiptListener host stored in fragmentAttached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerReceiptFrComponent;
import com.welrador.denovo.di.components.fragments.ReceiptFrComponent;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.models.ReceiptType;
import com.welrador.denovo.ui.presenter.ReceiptPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.presenter.IReceiptView;
import com.welrador.denovo.utils.MailUtils;

/**
 * Фрагмент по отображению чека
 */

public class ReceiptFragment extends BaseLoadableFragment<ReceiptPresenter> implements IReceiptView {
    /**
     * Argument keys; newInstance writes each of them and initializeInjector reads each of them
     * back.
     */
    private final static String ARGUMENT_KEY_RECEIPT_ID = "com.example.ARGUMENT_KEY_RECEIPT_ID";
    private final static String ARGUMENT_KEY_RECEIPT_TYPE = "com.example.ARGUMENT_KEY_RECEIPT_TYPE";
    private final static String ARGUMENT_KEY_CONTENT_HTML = "com.example.ARGUMENT_KEY_CONTENT_HTML";

    /**
     * Set in fragmentAttached only when the host implements IReceiptListener. Every permission and
     * e-mail callback goes through it.
     */
    IReceiptListener controllerListener;

    @BindView(R.id.wvReceipt)
    WebView wvReceipt;

    /**
     * Copied from the arguments in initializeInjector, before the component is built, because the
     * transactions module needs the id and type.
     */
    private int receiptId;
    private ReceiptType receiptType;
    private String contentHtml;

    /**
     * The receipt type is stored with putSerializable, so ReceiptType has to stay Serializable for
     * the argument bundle.
     */
    public static ReceiptFragment newInstance(int receiptId, ReceiptType receiptType, String contentHtml)
    {
        ReceiptFragment fragment = new ReceiptFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_KEY_RECEIPT_TYPE, receiptType);
        args.putInt(ARGUMENT_KEY_RECEIPT_ID, receiptId);
        args.putString(ARGUMENT_KEY_CONTENT_HTML, contentHtml);
        fragment.setArguments(args);
        return fragment;
    }

    public static ReceiptFragment newInstance(int receiptId, ReceiptType receiptType)
    {
        // Delegates with an empty content string, so the content key is present in the arguments
        // for both overloads.
        return newInstance(receiptId, receiptType, "");
    }

    /**
     * Retained so that receiptId, receiptType, contentHtml and the presenter survive a
     * configuration change, when initialize skips reloading.
     */
    public ReceiptFragment() {
        // To call setRetainInstance
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_receipt;
    }

    @Override
    public boolean hasStorageGrants() {
        // Runtime storage permissions exist only above API 22 (LOLLIPOP_MR1). Older versions grant
        // them at install, so true is returned without asking the host.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            return controllerListener.hasStoragePermissions();
        } else {
            return true;
        }
    }

    @Override
    public void requestStorageGrants() {
        controllerListener.requestStoragePermissions();
    }

    @Override
    public void storageGranted(boolean granted) {
        // When permission is granted, the export is started again through the presenter. When it
        // is denied, only an error message is shown and nothing is exported.
        if (granted) {
            presenter.exportReceipt();
        } else {
            showError(getString(R.string.exception_message_DenyStorageGrant));
        }
    }

    @Override
    protected boolean initializeInjector() {
        final Bundle args = getArguments();

        // getArguments must be non-null, so the fragment must come from newInstance. A missing id
        // reads as 0 and a missing type as null.
        this.receiptId = args.getInt(ARGUMENT_KEY_RECEIPT_ID);
        this.receiptType = (ReceiptType) args.getSerializable(ARGUMENT_KEY_RECEIPT_TYPE);
        this.contentHtml = args.getString(ARGUMENT_KEY_CONTENT_HTML);

        ReceiptFrComponent.HasReceiptFrDepends component = getComponent(ReceiptFrComponent.HasReceiptFrDepends.class);
        if (component != null) {
            // The transactions module is built from this receipt's id and type, which is why the
            // arguments are read first.
            DaggerReceiptFrComponent.builder()
                    .hasReceiptFrDepends(component)
                    .transactionsModule(TransactionsModule.forReceipt(receiptId, receiptType))
                    .build().inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // Loads only without saved state, because a retained instance already holds the receipt
        // fields.
        if (savedInstanceState == null) {
            presenter.initialize(receiptId, receiptType, contentHtml);
        }
    }

    @Override
    protected void setupUI() {
        // The share button starts the same presenter export as exportReceipt.
        this.showActionButton(R.drawable.ic_share_white_48dp, (v) -> presenter.exportReceipt());
    }

    @Override
    public void onResume() {
        super.onResume();
        final ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.transactions_receipt_actionBartitle));

        configureActionBar(actionBarModel);
    }

    @Override
    public void showReceipt(String textHtml) {
        // The encoding argument tells WebView how to decode the markup. Loaded with a base URL,
        // the data is taken as is, not as URL-encoded.
        wvReceipt.loadDataWithBaseURL(null, textHtml, "text/html", "UTF-8", null);
    }

    @Override
    public void onExportReceipt(String title, String encodedBodyText, String bodyText, String filename) {
        // The mail intent is built here but passed to the host rather than started by the
        // fragment.
        Intent intent = MailUtils.sendEmailWithAttachment(getContext(), title, encodedBodyText, bodyText, filename);
        controllerListener.onSendEmailWithIntent(intent);
    }

    /**
     * Фрагмент присоеденен
     */
    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        // Only a host that implements IReceiptListener is stored; otherwise controllerListener
        // keeps its previous value.
        if (context instanceof IReceiptListener) {
            this.controllerListener = (IReceiptListener) context;
        }

    }

    /**
     * Отправить чек
     */
    @Override
    public void exportReceipt() {
        presenter.exportReceipt();
    }

    public interface IReceiptListener {
        boolean hasStoragePermissions();
        void requestStoragePermissions();
        void onSendEmailWithIntent(Intent intent);
    }

}
