/*
 * Shows a feedback text box with a submit button and leaves the work to FeedbackPresenter. The
 * Dagger component is built from dependencies the host provides. setupUI passes each edit to
 * presenter.setMessage, and submit sends the current text through presenter.sendFeedback. When the
 * presenter reports success through onSentFeedback, a toast is shown and the host is told. The
 * host is captured in fragmentAttached when it implements IFeedbackListener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerFeedbackFrComponent;
import com.welrador.denovo.di.components.fragments.FeedbackFrComponent;
import com.welrador.denovo.ui.presenter.FeedbackPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.presenter.IFeedbackView;

@SuppressWarnings("all")
public class FeedbackFragment extends BaseLoadableFragment<FeedbackPresenter> implements IFeedbackView {

    public interface IFeedbackListener {
        void onSentFeedback();
    }

    @BindView(R.id.etFeedbackMessage)
    BaseEditText                etFeedbackMessage;
    @BindView(R.id.btnSubmit)
    BaseButton                  btnSubmit;

    private IFeedbackListener controllerListener;

    /**
     * Retaining the instance keeps the injected presenter, and the state it holds, across
     * configuration changes instead of rebuilding them.
     */
    public FeedbackFragment() {
        setRetainInstance(true);
    }

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IFeedbackListener) {
            this.controllerListener = (IFeedbackListener) context;
        }
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected boolean initializeInjector() {

        FeedbackFrComponent.HasFeedbackFrDepends depends = getComponent(FeedbackFrComponent.HasFeedbackFrDepends.class);
        // Returning false signals that no host exposes the needed dependencies, so nothing is
        // injected.
        if (depends == null) return false;

        DaggerFeedbackFrComponent.builder()
                .hasFeedbackFrDepends(depends)
                .build()
                .inject(this);
        return true;
    }

    @Override
    protected void setupUI() {

        etFeedbackMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Passes the whole current text on every edit, not just the changed part, so the
                // presenter's message always matches the box.
                presenter.setMessage(editable.toString());
            }
        });

        btnSubmit.setOnClickListener(view -> presenter.sendFeedback(etFeedbackMessage.getEditableText().toString()));
    }

    @Override
    protected void initialize(Bundle savedState) {
        presenter.setView(this);
        // The presenter is initialized only on a fresh start; after a restore, only the view link
        // is renewed.
        if (savedState == null) presenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel model = new ActionBarModel();

        model.setTitle(getString(R.string.account_feedback_actionBarTitle));

        configureActionBar(model);
    }

    @Override
    public void onSentFeedback() {
        showToast(getString(R.string.account_feedback_sentFeedback));
        controllerListener.onSentFeedback();
    }
}
