/*
 * Shows a full-screen signature capture fragment and returns the captured signature bytes to the
 * caller as the activity result. The caller's timeout travels in the intent to the fragment on
 * first creation, and the fragment reports back through onCompletedSigning.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.ui.view.fragment.PaymentSignatureFragment;

public class PaymentSignatureActivity extends AbstractActionBarActivity implements PaymentSignatureFragment.IPaymentSignatureListener,
                                                                                  HasComponent<PaymentsComponent> {

    private static final String FRAGMENT_TAG = PaymentSignatureActivity.class.getSimpleName();

    private static final String INTENT_EXTRA_TIMEOUT = "com.example.INTENT_EXTRA_TIMEOUT";
    public static final String INTENT_SIGNATURE = "com.example.INTENT_SIGNATURE";

    private PaymentsComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the inherited action bar and toolbar container are set up
        // by then; they are hidden only when both are present.
        if (getSupportActionBar() != null && vgToolbarRoot != null) {
            getSupportActionBar().hide();
            vgToolbarRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletedSigning(byte[] signature) {
        Intent data = new Intent();
        // A null signature still ends with RESULT_OK, just without the INTENT_SIGNATURE extra, so
        // callers must check for the extra rather than the result code.
        if (signature != null) {
            data.putExtra(INTENT_SIGNATURE, signature);
        }

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Falls back to 120000 when the extra is absent. On recreation the fragment manager
            // restores the fragment, so the timeout is not read again.
            int timeout = getIntent().getIntExtra(INTENT_EXTRA_TIMEOUT, 120000);
            setFragmentWithTag(PaymentSignatureFragment.newInstance(timeout), FRAGMENT_TAG);
         }
    }

    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    public PaymentsComponent getComponent() {
        return this.component;
    }

    public static Intent getCallingIntent(Context context,
                                          long timeout) {
        Intent result = new Intent(context, PaymentSignatureActivity.class);

        // stored as int so that getIntExtra can read it back
        result.putExtra(INTENT_EXTRA_TIMEOUT, (int) timeout);

        return result;
    }
}
