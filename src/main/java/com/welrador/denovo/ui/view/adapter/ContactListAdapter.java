/*
 * Shows contact view models as swipeable rows whose edit and remove actions depend on the grants
 * reported by IAccessService and on whether the contact's merchant is disabled. Row creation,
 * binding, counting and view type come in through the item* hooks of ScrollableSwipeAdapter, and
 * mItemManger from that base closes any open rows before an edit or remove callback fires. The
 * contacts list is shared state: setContacts replaces it and redraws everything, while append,
 * update and remove change it in place and send the matching single-row notification. Taps are
 * reported through IContactListAdapterListener, set with setAdapterListener.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactListAdapter extends ScrollableSwipeAdapter<ContactListAdapter.ContactViewHolder> {

    /**
     * Every position reports this single view type, so one row layout serves all contacts.
     */
    private static final int ITEM_CONTACT = 100;

    private IContactListAdapterListener adapterListener;

    /**
     * setContacts stores the caller's list itself, and append and remove later change that same
     * list, so it must be modifiable.
     */
    List<ContactViewModel> contacts;

    private final IAccessService accessService;

    @Inject
    public ContactListAdapter(Context context, IAccessService accessService) {
        super(context);
        this.accessService = accessService;
        contacts = new ArrayList<>();
    }

    public void setContacts(List<ContactViewModel> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    protected int itemCount() {
        return contacts.size();
    }

    @Override
    protected ContactViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view = this.inflater.inflate(R.layout.row_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(ContactViewHolder holder, final int position, int viewType) {
        ContactViewModel contact = contacts.get(position);

        holder.tvFullname.setText(contact.fullname());
        holder.tvEmail.setText(contact.email());

        // Holders are recycled, so the GONE branch is needed to hide an icon left visible by an
        // earlier row.
        if (accessService.hasGrant(AccessGrant.EditContact)) {
            holder.imgEdit.setOnClickListener(v -> {
                mItemManger.closeAllItems();
                adapterListener.onClickedEditContact(contact);
            });
            holder.imgEdit.setVisibility(View.VISIBLE);
        } else {
            holder.imgEdit.setVisibility(View.GONE);
        }

        // Swiping is turned off when the merchant is disabled or when neither grant is held.
        // Example: a user with EditContact but not RemoveContact gets swipe enabled, the edit icon
        // shown and the remove icon hidden.
        if (contact.merchant().isDisabled()
                || (!accessService.hasGrant(AccessGrant.RemoveContact) && !accessService.hasGrant(AccessGrant.EditContact))) {
            holder.vwLeftSwipeIndicator.setVisibility(View.GONE);
            holder.swipeLayout.setSwipeEnabled(false);
        } else {
            holder.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
            // Only plain Contact types can be removed, and only with the RemoveContact grant. Other
            // rows still swipe but show no remove button.
            if (contact.type() == ContactType.Contact && accessService.hasGrant(AccessGrant.RemoveContact)) {
                holder.imgRemove.setOnClickListener(v -> {
                    mItemManger.closeAllItems();
                    adapterListener.onClcikedRemoveContact(contact);
                });
                holder.imgRemove.setVisibility(View.VISIBLE);
            } else {
                holder.imgRemove.setVisibility(View.GONE);
            }

            holder.swipeLayout.setSwipeEnabled(true);
        }

        // Tapping the front face of the row reports the contact; nothing happens when no listener
        // has been set.
        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.onClickedContact(contact);
            }
        });

        // Registers the row with the swipe item manager so it can track the row's open or closed
        // state by position.
        mItemManger.bindView(holder.itemView, position);
    }

    public void setAdapterListener(IContactListAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void append(ContactViewModel contact) {
        this.contacts.add(contact);
        // The new item is last, so its index is size - 1 after the add; with 3 contacts already
        // present it is inserted at 3.
        notifyItemInserted(contacts.size() - 1);
    }

    public void update(ContactViewModel contact) {
        // Replaces only the first contact whose id() is the same (compared with ==) and notifies
        // just that row; when nothing matches, the list and the display stay unchanged.
        int i = 0;
        for (ContactViewModel contactVM : contacts) {
            if (contactVM.id() == contact.id()) {
                contacts.set(i, contact);
                notifyItemChanged(i);
                return;
            }
            i += 1;
        }
    }

    public void remove(ContactViewModel contact) {
        // Removes only the first contact with the same id and returns at once, so iteration never
        // continues over the list it has just changed; later rows move down one index, and no
        // match leaves the list untouched.
        int i = 0;
        for (ContactViewModel contactVM : contacts) {
            if (contactVM.id() == contact.id()) {
                contacts.remove(i);
                notifyItemRemoved(i);
                return;
            }
            i += 1;
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row layout holds its SwipeLayout under this one id, so position does not matter.
        return R.id.swipeLayout;
    }

    @Override
    protected int itemViewType(int position) {
        return ITEM_CONTACT;
    }

    /**
     * The bound fields are package-visible so that the binding class in this package can assign
     * them when ButterKnife.bind runs.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFullname)
        BaseTextView tvFullname;
        @BindView(R.id.tvEmail)
        BaseTextView tvEmail;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.imgEditComment)
        BaseImageView imgEdit;
        @BindView(R.id.imgRemoveComment)
        BaseImageView imgRemove;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;

        public ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the contact of the row that was tapped: the front face, the edit icon
     * or the remove icon.
     */
    public interface IContactListAdapterListener {
        void onClickedContact(ContactViewModel contact);
        void onClickedEditContact(ContactViewModel contact);
        void onClcikedRemoveContact(ContactViewModel contact);
    }

}
