/*
 * Builds the message details screen as one RecyclerView adapter with three bands: the rows of a
 * wrapped field adapter, then one comments header, then one row per comment. getItemViewType maps
 * each position to its band, and onCreateViewHolder and onBindViewHolder branch on that type,
 * passing field rows through to the wrapped adapter unchanged. A comment row is laid out for
 * editing, viewing or read-only use from its view model's mode and the EditComment grant. Its
 * button taps go to the listener given to setMessageDetailsListener. After setComments, the
 * caller's list is the one that updateComment, removeComment and the append methods change in
 * place before they notify.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.ui.model.CommentViewModel;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageDetailsAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    private static final int ITEM_UNKNOWN = -1;
    /**
     * These types are created and bound here. Any other type is handed to the field adapter, so
     * the field adapter's types must not use these values.
     */
    private static final int ITEM_SECTION_COMMENTS = 10001;
    private static final int ITEM_COMMENT = 10003;
    private static final int ITEM_SEND_COMMENT = 10004;

    private final Context context;
    private final LayoutInflater inflater;
    private final FieldListAdapter fieldListAdapter;
    private final IAccessService accessService;

    /**
     * Comment i is shown at position fieldListAdapter.getItemCount() + 1 + i. The list is replaced
     * by whatever list setComments receives.
     */
    private List<CommentViewModel> comments;
    /**
     * This must be set before a comment button is tapped, because the click handlers call it
     * directly.
     */
    private OnMessageDetailsListener messageDetailsListener;

    @Inject
    public MessageDetailsAdapter(Context context,
                                 FieldListAdapter fieldListAdapter,
                                 IAccessService accessService) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fieldListAdapter = fieldListAdapter;
        this.comments = new ArrayList<>();
        this.accessService = accessService;
    }

    public FieldListAdapter fieldListAdapter() {
        return fieldListAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The section header reuses row_message_section, whose root view is itself the title text.
        if (viewType == ITEM_COMMENT) {
            View view = inflater.inflate(R.layout.row_comment, parent, false);
            return new CommentViewHolder(view);
        } else if (viewType == ITEM_SECTION_COMMENTS) {
            View view = inflater.inflate(R.layout.row_message_section, parent, false);
            return new SectionViewHolder(view);
        } else {
            // Every other type is created by the wrapped field adapter, including
            // ITEM_SEND_COMMENT.
            return fieldListAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so the casts below depend on
        // onCreateViewHolder having used the same mapping for this holder.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_SECTION_COMMENTS) {
            ((SectionViewHolder)holder).tvTitle.setText(context.getString(R.string.messages_details_comments, comments.size()));
        } else if (viewType == ITEM_COMMENT) {
            // getComment removes the field rows and the header from the position. With 3 field
            // rows, position 4 maps to comments.get(0).
            final CommentViewModel viewModel = getComment(position);
            final CommentViewHolder viewHolder = (CommentViewHolder) holder;
            viewHolder.vgEditor.setVisibility(viewModel.isEditable() ? View.VISIBLE : View.GONE);
            viewHolder.tvUserName.setText(viewModel.userName());
            viewHolder.tvCommentDate.setText(viewModel.date());
            // The text is set from the model first, and each branch below reads it back from the
            // EditText. The editing branch strips one trailing newline, while the viewing and
            // read-only branches append one.
            viewHolder.etComment.setText(viewModel.message());
            // Edit and remove controls are only wired when the model is editable and the user
            // holds the EditComment grant. Otherwise the row falls to the read-only branch.
            if (viewModel.isEditable() && accessService.hasGrant(AccessGrant.EditComment)) {
                if (viewModel.isEditMode()) {
                    String comment = viewHolder.etComment.getEditableText().toString();
                    if (comment.endsWith("\n")) comment = comment.substring(0, comment.length() - 1);
                    viewHolder.etComment.setText(comment);
                    viewHolder.imgOption1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The trimmed text is what gets saved. An empty or blank comment
                            // leaves the editor open and reports nothing.
                            String comment = viewHolder.etComment.getText().toString().trim();
                            if (!comment.isEmpty()) {
                                KeyboardUtils.hideSoft(context, v);
                                // The tapped button is briefly made focusable and given focus,
                                // which pulls focus off the EditText. It is then made
                                // non-focusable again so that later taps register as plain clicks.
                                v.setFocusableInTouchMode(true);
                                v.requestFocus();
                                v.setFocusableInTouchMode(false);

                                // The mode changes on the shared view model before the listener is
                                // told. The new text goes to the listener as a separate argument,
                                // and the model's message is not changed here.
                                viewModel.setMode(CommentViewModel.Mode.Viewing);
                                messageDetailsListener.onSaveEditingComment(viewModel, comment);
                            }
                        }
                    });
                    viewHolder.imgOption1.setImageResource(R.drawable.ic_messages_save_button);
                    viewHolder.imgOption2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel passes only the model back, so the edited text in the
                            // EditText is not reported.
                            viewModel.setMode(CommentViewModel.Mode.Viewing);
                            KeyboardUtils.hideSoft(context, v);
                            v.setFocusableInTouchMode(true);
                            v.requestFocus();
                            v.setFocusableInTouchMode(false);

                            messageDetailsListener.onCloseEditingComment(viewModel);
                        }
                    });
                    viewHolder.imgOption2.setImageResource(R.drawable.ic_messages_cancel_button);

                    // While a comment is being edited, swiping is turned off and the left
                    // indicator is hidden, so the row cannot slide open under the editor.
                    viewHolder.vwLeftSwipeIndicator.setVisibility(View.GONE);
                    viewHolder.swipeLayout.setSwipeEnabled(false);
                    viewHolder.etComment.setEnabled(true);
                } else if (viewModel.isViewMode()) {
                    String comment = viewHolder.etComment.getEditableText().toString() + "\n";
                    viewHolder.etComment.setText(comment);
                    // One pair of listeners serves both the inline option buttons and the buttons
                    // revealed by swiping, so both paths behave the same.
                    final View.OnClickListener editClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any swiped-open row is closed before the mode changes and the
                            // listener is called.
                            mItemManger.closeAllItems();
                            viewModel.setMode(CommentViewModel.Mode.Editing);
                            messageDetailsListener.onEditComment(viewModel);
                        }
                    };
                    final View.OnClickListener removeClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemManger.closeAllItems();
                            messageDetailsListener.onRemoveComment(viewModel);
                        }
                    };
                    viewHolder.etComment.setEnabled(false);
                    viewHolder.imgOption1.setOnClickListener(editClickListener);
                    viewHolder.imgOption1.setImageResource(R.drawable.ic_messages_edit_button);
                    viewHolder.imgOption2.setOnClickListener(removeClickListener);
                    viewHolder.imgOption2.setImageResource(R.drawable.ic_messages_delete_button);

                    viewHolder.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
                    viewHolder.swipeLayout.setSwipeEnabled(true);
                    viewHolder.imgEditComment.setOnClickListener(editClickListener);
                    viewHolder.imgRemoveComment.setOnClickListener(removeClickListener);
                }
            } else {
                // Read-only rows get a disabled EditText and cannot be swiped.
                String comment = viewHolder.etComment.getEditableText().toString() + "\n";
                viewHolder.etComment.setText(comment);
                viewHolder.etComment.setEnabled(false);

                viewHolder.vwLeftSwipeIndicator.setVisibility(View.GONE);
                viewHolder.swipeLayout.setSwipeEnabled(false);
            }
            // Registers the row with the swipe item manager, keyed by position, so its open or
            // closed state follows the position when views are recycled.
            mItemManger.bindView(holder.itemView, position);
        } else if (viewType != ITEM_SEND_COMMENT) {
            fieldListAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // With 2 field rows and 3 comments, the count is 2 + 1 + 3 = 6. With no field rows the
        // count is 0, so neither the header nor the comments are shown.
        return fieldListAdapter.getItemCount() > 0
                ? fieldListAdapter.getItemCount() + 1 + comments.size()
                : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < fieldListAdapter.getItemCount()) {
            return fieldListAdapter.getItemViewType(position);
        }
        // index only ever reaches 1. With 2 field rows and 3 comments, position 2 is the header
        // and positions 3 to 5 are comments.
        int index = 0;
        if (position == fieldListAdapter.getItemCount() + index) {
            return ITEM_SECTION_COMMENTS;
        }
        index++;
        if (position < fieldListAdapter.getItemCount() + index + comments.size()) {
            return ITEM_COMMENT;
        }
        return ITEM_SEND_COMMENT;
    }

    /**
     * Keeps the caller's list itself. Later update, remove and append calls change that list. The
     * whole list is refreshed.
     */
    public void setComments(List<CommentViewModel> comments) {
        this.comments = comments;
        this.notifyDataSetChanged();
    }

    public void notifyChangedComment(CommentViewModel newComment) {
        // Counting starts at the first comment row, just past the header, and each list element
        // moves it forward by one. Every element equal to newComment is refreshed, not only the
        // first.
        int position = fieldListAdapter.getItemCount() + 1;
        for(CommentViewModel comment: this.comments) {
            if (newComment.equals(comment)) {
                notifyItemChanged(position);
            }
            position++;
        }
    }

    private CommentViewModel getComment(int position) {
        // This reverses the layout: with 2 field rows, position 3 becomes index 0.
        position = position - 1 - fieldListAdapter.getItemCount();
        return comments.get(position);
    }

    public void updateComment(CommentViewModel updatedComment) {
        for (CommentViewModel comment : this.comments) {
            if (comment.equals(updatedComment)) {
                // indexOf returns the first element equal to the match, which is the one the loop
                // stopped on. Replacing it with set does not change the list's size, and the
                // method returns right after.
                int index = this.comments.indexOf(comment);
                this.comments.set(index, updatedComment);
                notifyChangedComment(updatedComment);
                return;
            }
        }
    }

    public void removeComment(int commentId) {
        for (CommentViewModel comment : this.comments) {
            // Comments are matched by id here, unlike updateComment, which uses equals. The loop
            // breaks right after the removal, so it does not keep iterating a list it has just
            // changed.
            if (comment.id() == commentId) {
                this.comments.remove(comment);
                break;
            }
        }
        // The whole list is refreshed even when no comment had that id.
        notifyDataSetChanged();
    }

    public void appendComment(CommentViewModel comment) {
        // The comment is added before the position is computed, so field count plus the new size
        // names the new last row. For example, 2 field rows and 3 comments after the add give
        // position 5.
        this.comments.add(comment);
        // comments follow the field rows and the section header
        notifyItemInserted(fieldListAdapter.getItemCount() + comments.size());
    }

    public void appendToTopComment(CommentViewModel comment) {
        // Inserting at the front moves every comment row down by one, so the whole list is
        // refreshed.
        this.comments.add(0, comment);
        notifyDataSetChanged();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row reports the same swipe layout id, whatever its type.
        return R.id.swipeLayout;
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        BaseTextView tvTitle;

        public SectionViewHolder(View itemView) {
            super(itemView);
            // The inflated root is cast straight to the title view, so the section layout's root
            // must be a BaseTextView.
            tvTitle = (BaseTextView) itemView;
        }
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llEditor)
        ViewGroup vgEditor;
        @BindView(R.id.imgOption1)
        BaseImageView imgOption1;
        @BindView(R.id.imgOption2)
        BaseImageView imgOption2;
        @BindView(R.id.tvUserName)
        BaseTextView tvUserName;
        @BindView(R.id.tvCommentDate)
        BaseTextView tvCommentDate;
        @BindView(R.id.etComment)
        BaseEditText etComment;

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;
        @BindView(R.id.imgEditComment)
        BaseImageView imgEditComment;
        @BindView(R.id.imgRemoveComment)
        BaseImageView imgRemoveComment;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMessageDetailsListener(OnMessageDetailsListener messageDetailsListener) {
        this.messageDetailsListener = messageDetailsListener;
    }

    /**
     * For edit, close and save, the adapter has already set the model's mode before it calls back.
     * Remove only closes any swiped-open rows first.
     */
    public interface OnMessageDetailsListener {
        void onRemoveComment(CommentViewModel comment);
        void onEditComment(CommentViewModel comment);

        void onCloseEditingComment(CommentViewModel comment);
        void onSaveEditingComment(CommentViewModel comment, String newComment);
    }
}
