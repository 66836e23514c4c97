/*
 * Shows a signature pad with Clear, Skip and Continue buttons, and forwards each button press to
 * the injected presenter, which answers through the view callbacks. A signed payment's bytes, or
 * null when the user skips, go to the host context, which is captured as IPaymentSignatureListener
 * when the fragment attaches. The presenter receives the timeout from the arguments only on first
 * creation, not when saved state is being restored. While the presenter is busy, blockUI enables
 * or disables all four inputs together.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentSignatureFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentSignatureFrComponent;
import com.welrador.denovo.ui.presenter.PaymentSignaturePresenter;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.presenter.IPaymentSignatureView;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class PaymentSignatureFragment extends BaseLoadableFragment<PaymentSignaturePresenter>
        implements IPaymentSignatureView {

    /**
     * Bundle key for the timeout in milliseconds; newInstance writes it and initialize reads it.
     */
    private static final String ARGUMENT_TIMEOUT = "com.example.ARGUMENT_TIMEOUT";
    @BindView(R.id.signPadView)
    SignaturePad signaturePadView;
    @BindView(R.id.btnClear)
    BaseButton btnClear;
    @BindView(R.id.btnSkip)
    BaseButton btnSkip;
    @BindView(R.id.btnContinue)
    BaseButton btnContinue;
    IPaymentSignatureListener controllerListener;

    @Override
    protected void initialize(Bundle state) {
        presenter.setView(this);

        // Falls back to 120000 ms, two minutes, when the argument was never set.
        long timeout = getArguments().getLong(ARGUMENT_TIMEOUT, 120000L);

        // A non-null state means the fragment is being restored, so the presenter is not started a
        // second time with the timeout.
        if (state == null) {
            presenter.initialize(timeout);
        }
    }

    @Override
    protected boolean initializeInjector() {
        // Asks the host for the dependency provider; without one no component is built and false
        // is returned.
        PaymentSignatureFrComponent.HasPaymentSignatureFrDepends hasPaymentSignatureFrDepends =
                getComponent(PaymentSignatureFrComponent.HasPaymentSignatureFrDepends.class);

        if (hasPaymentSignatureFrDepends != null) {
            PaymentSignatureFrComponent component = DaggerPaymentSignatureFrComponent.builder()
                    .hasPaymentSignatureFrDepends(hasPaymentSignatureFrDepends)
                    .build();

            component.inject(this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setupUI() {

    }

    @OnClick(R.id.btnClear)
    void onClickedClear() {
        signaturePadView.clear();
        presenter.clickedClear();
    }

    @OnClick(R.id.btnSkip)
    void onClickedSkip() {
        presenter.clickedSkip();
    }

    @OnClick(R.id.btnContinue)
    void onClickedContinue() {
       // With an empty pad Continue does nothing, so the presenter only ever receives a drawn
       // signature.
       if(!signaturePadView.isEmpty()) {
            // Passing true trims the blank space around the strokes from the transparent bitmap.
            Bitmap transparentSignatureBitmap = signaturePadView.getTransparentSignatureBitmap(true);
            presenter.clickedContinueWithSignature(transparentSignatureBitmap);
        }
    }

    @Override
    public void onPaymentSigned(byte[] signature) {
        controllerListener.onCompletedSigning(signature);
    }

    @Override
    public void onPaymentSkipped() {
        // A null array tells the host that signing was skipped, so the listener must accept null.
        controllerListener.onCompletedSigning(null);
    }

    @Override
    public void blockUI(boolean isActive) {
        // Each view is null-checked because unbinding sets these fields to null and the presenter
        // may still call this method afterwards.
        if(btnClear!=null)  btnClear.setEnabled(!isActive);
        if(btnSkip!=null) btnSkip.setEnabled(!isActive);
        if(btnContinue!=null) btnContinue.setEnabled(!isActive);
        if(signaturePadView!=null) signaturePadView.setEnabled(!isActive);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        // The listener is set only when the host implements the interface; otherwise the field
        // keeps its previous value.
        if (context instanceof IPaymentSignatureListener) {
            controllerListener = (IPaymentSignatureListener) context;
        }
    }

    public PaymentSignatureFragment() {
        // A retained instance keeps its presenter and listener fields across configuration
        // changes.
        setRetainInstance(true);
    }

    /**
     * The timeout travels in the arguments bundle, so it is still there when the fragment is
     * recreated.
     */
    public static BaseFragment newInstance(long timeout) {
        PaymentSignatureFragment fragment = new PaymentSignatureFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARGUMENT_TIMEOUT, timeout);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_payment_signature;
    }

    public interface IPaymentSignatureListener {
        void onCompletedSigning(byte[] signature);
    }
}
