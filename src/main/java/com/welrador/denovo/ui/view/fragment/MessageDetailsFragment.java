/*
 * Shows one message's details and its comment thread in a single list, and lets the user add, edit
 * and remove comments. The message id goes from newInstance through the argument bundle into
 * MessagesModule and the presenter. User actions reach the presenter through the send icon and
 * through the adapter's edit, save, close and remove callbacks. The presenter answers through
 * IMessageDetailsView methods that fill the detail fields and the comments. The comment panel and
 * input follow the loading state, and once hideSendComment runs the panel stays hidden.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerMessageDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.MessageDetailsFrComponent;
import com.welrador.denovo.di.modules.MessagesModule;
import com.welrador.denovo.ui.model.CommentViewModel;
import com.welrador.denovo.ui.model.MessageViewModel;
import com.welrador.denovo.ui.presenter.MessageDetailsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.MessageDetailsAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IMessageDetailsView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MessageDetailsFragment extends BaseLoadableListFABFragment<MessageDetailsPresenter> implements IMessageDetailsView {

    // Arguments
    private final static String ARGUMENT_KEY_MESSAGE_ID = "ru.maluginp.MESSAGE_ID";

    @Inject
    MessageDetailsAdapter messageDetailsAdapter;

    private int messageId;

    @Override
    @LayoutRes
    protected int resLayout() {
        // A dedicated layout, because the comment panel and input bound below must exist in the
        // inflated view.
        return R.layout.fragment_message_details;
    }

    @BindView(R.id.rlSendComment)
    ViewGroup rlSendComment;

    @BindView(R.id.etComment)
    BaseEditText etComment;

    @Override
    protected boolean initializeInjector() {
        // Falls back to -1 when the bundle has no message id. That value then reaches the module
        // and the presenter.
        messageId = getArguments().getInt(ARGUMENT_KEY_MESSAGE_ID, -1);
        MessageDetailsFrComponent.HasMessageDetailsFrDepends parentComponent = getComponent(MessageDetailsFrComponent.HasMessageDetailsFrDepends.class);
        // As in the other fragments, a null parent component means injection is skipped and false
        // is returned.
        if ( parentComponent != null ) {
            DaggerMessageDetailsFrComponent.builder()
                    .hasMessageDetailsFrDepends(parentComponent)
                    .messagesModule(new MessagesModule(messageId))
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);

        // Loading starts only on a fresh creation, not when the fragment is restored from saved
        // state.
        if ( savedInstanceState == null ) {
            presenter.initialize(messageId);
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(messageDetailsAdapter);
        messageDetailsAdapter.setMessageDetailsListener(new MessageDetailsAdapter.OnMessageDetailsListener() {
            @Override
            public void onSaveEditingComment(CommentViewModel commentViewModel, String message) {
                presenter.updateComment(commentViewModel, message);
            }

            @Override
            public void onCloseEditingComment(CommentViewModel commentViewModel) {
                presenter.closeEditingComment(commentViewModel);
            }

            @Override
            public void onRemoveComment(CommentViewModel commentViewModel) {
                // Removing a comment needs confirmation. Only the positive button calls the
                // presenter; the negative button has a null listener, so the dialog just closes.
                new AlertDialog.Builder(getActivity())
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(getString(R.string.messages_details_removeAlert_title))
                        .setMessage(getString(R.string.messages_details_removeAlert_message))
                        .setPositiveButton(getString(R.string.common_alerts_yes), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                presenter.removeComment(commentViewModel);
                            }

                        })
                        .setNegativeButton(getString(R.string.common_alerts_no), null)
                        .show();
            }

            @Override
            public void onEditComment(CommentViewModel commentViewModel) {
                presenter.setEditingMode(commentViewModel);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBar = new ActionBarModel();
        // The title is built from the id rather than a string resource; for id 42 it reads
        // "Message #42".
        actionBar.setTitle(String.format("Message #%d", messageId));
        configureActionBar(actionBar);
    }

    @Override
    protected void handleClickedRetry() {
        presenter.initialize(messageId);
    }

    @Override
    public void renderMessage(MessageViewModel messageViewModel) {
        // Builds a fixed set of five rows in this order: a section header, then status, tpn,
        // reason and date. The whole field list is replaced each time.
        SectionFieldViewModel sectionFieldViewModel = new SectionFieldViewModel.Builder()
                .title(getString(R.string.messages_details_sectionDetails))
                .build();

        LabelWithHeaderFieldViewModel statusFieldViewModel = new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.messages_details_status))
                .data(messageViewModel.status())
                .build();

        LabelWithHeaderFieldViewModel tpnFieldViewModel = new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.messages_details_tpn))
                .data(messageViewModel.tpn())
                .build();

        LabelWithHeaderFieldViewModel reasonFieldViewModel = new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.messages_details_reason))
                .data(messageViewModel.reason())
                .build();

        LabelWithHeaderFieldViewModel dateFieldViewModel = new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.messages_details_date))
                .data(messageViewModel.date())
                .build();

        messageDetailsAdapter.fieldListAdapter().setFields(Arrays.<BaseFieldViewModel>asList(
                sectionFieldViewModel,
                statusFieldViewModel,
                tpnFieldViewModel,
                reasonFieldViewModel,
                dateFieldViewModel
        ));

        // The fields were set on the inner field adapter, so the outer adapter must also be told
        // to redraw.
        messageDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSendComment() {
        // The send comment panel is not shown again once hidden
    }

    @Override
    public void hideSendComment() {
        // Disabling before hiding marks the panel as closed for good. hideLoading checks this flag
        // before making it visible again.
        rlSendComment.setEnabled(false);
        rlSendComment.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // The input is disabled and loses focus while a request is running, so no text can be
        // typed until hideLoading enables it again.
        etComment.setEnabled(false);
        etComment.clearFocus();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        etComment.setEnabled(true);
        // The panel is shown again after loading only if hideSendComment has not disabled it.
        if ( rlSendComment.isEnabled() ) {
            rlSendComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderComments(List<CommentViewModel> comments) {
        messageDetailsAdapter.setComments(comments);
    }

    @Override
    public void renderExistedComment(CommentViewModel commentViewModel) {
        // Replaces the matching comment row with the presenter's updated model, for example after
        // an edit is saved or closed.
        messageDetailsAdapter.updateComment(commentViewModel);
    }

    @Override
    public void onRemovedComment(int commentPosition) {
        // Takes the list position the presenter reports, not a comment id.
        messageDetailsAdapter.removeComment(commentPosition);
    }

    @Override
    public void onSentComment(CommentViewModel commentViewModel) {
        // Only the input is cleared; the typed text stays until the presenter reports a sent
        // comment.
        etComment.setText("");
    }

    @OnClick(R.id.imgSend)
    void onClickedSendComment() {
        // Sends whatever the box holds, including an empty string. Any checks on the text are left
        // to the presenter.
        presenter.sendComment(etComment.getEditableText().toString());
    }

    public MessageDetailsFragment() {
        // The retained instance keeps messageId and the adapter across configuration changes.
        setRetainInstance(true);
    }

    /**
     * Creates a fragment for a message
     * @param messageId - identifier of a message
     * @return new fragment
     */
    public static MessageDetailsFragment newInstance(int messageId) {
        MessageDetailsFragment fragment = new MessageDetailsFragment();

        Bundle arguments = new Bundle();
        // Stored in the arguments so the id survives recreation; initializeInjector uses -1 if it
        // is absent.
        arguments.putInt(ARGUMENT_KEY_MESSAGE_ID, messageId);
        fragment.setArguments(arguments);

        return fragment;
    }
}
