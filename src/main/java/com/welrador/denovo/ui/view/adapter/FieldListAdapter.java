/*
 * Each field view model is drawn in a layout chosen through FieldViewModelFactory. getItemViewType
 * maps the model's class to a view type, onCreateViewHolder maps that type back to a layout, and
 * onBindViewHolder hands the model to the container view if that view implements IFieldView.
 * Models are tied to the adapter through setUpdatedCallback, so a value change in one model leads
 * to notifyChangedField for its row. List changes go through synchronized blocks, while refresh
 * and notifyChangedField post their notifications to a Handler on the calling thread's Looper.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.IFieldView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Manages list of field view models and handles UI for each element on the list
 */

public class FieldListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final FieldViewModelFactory viewModelFactory;

    private List<BaseFieldViewModel> fieldViewModelList;

    @Inject
    public FieldListAdapter(Context context, FieldViewModelFactory viewModelFactory) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fieldViewModelList = new ArrayList<>();
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Relies on the factory mapping this view type back to a type adapter that matches the one
        // viewTypeFieldTypeAdapter chose for the model's class.
        IFieldTypeAdapter adapter = this.viewModelFactory.getFieldAdapterByViewType(viewType);
        View view = this.layoutInflater.inflate(adapter.resourceLayoutId(), parent, false);
        if (view != null)
            return new FieldViewHolder(view);
        else {
            throw new RuntimeException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseFieldViewModel fieldViewModel = this.fieldViewModelList.get(position);
        FieldViewHolder fieldHolder = (FieldViewHolder) holder;
        // A container that does not implement IFieldView gets no model, so its row shows only the
        // layout's defaults.
        if (fieldHolder.vwContainer instanceof IFieldView)
            ((IFieldView)fieldHolder.vwContainer).setFieldViewModel(fieldViewModel);
    }

    /**
     * Hidden models are dropped and get no update callback, and the visible ones go into a new
     * list rather than the caller's. Example: for models A, hidden B and C, rows 0 and 1 show A
     * and C.
     */
    public void setFields(List<? extends BaseFieldViewModel> fieldViewModelList) {
        synchronized (this) {
            List<BaseFieldViewModel> list = new ArrayList<>();
            for (BaseFieldViewModel vm : fieldViewModelList) {
                if (vm.isHidden()) {
                    continue;
                }
                vm.setUpdatedCallback(new ICallback() {
                    @Override
                    public void call() {
                        notifyChangedField(vm);
                    }
                });
                list.add(vm);
            }

            this.fieldViewModelList = list;
            // The full redraw is posted instead of being sent at once, so it runs on a later pass
            // of the Handler's looper, after this method has returned.
            refresh();
        }
    }

    /**
     * Cuts the list at position, dropping that row and every later one. Example: with 5 fields,
     * position 2 removes rows 2 to 4 and notifies a range of 3; a position at or past the size
     * changes nothing.
     */
    public synchronized void removeFieldsWithPosition(int position) {
        int count = this.fieldViewModelList.size();

        if(position < count) {
            this.fieldViewModelList.subList(position, count).clear();

            int removedFieldsSize = count - position;
            if(removedFieldsSize > 0)
                notifyItemRangeRemoved(position, removedFieldsSize);
        }
    }

    /**
     * Unlike setFields, this keeps the existing rows and adds every given model, hidden ones
     * included; the new range starts at the old size.
     */
    public void appendFields(List<BaseFieldViewModel> fieldViewModelList) {
        synchronized (this) {
            int countBeforeInsert = this.fieldViewModelList.size();
            this.fieldViewModelList.addAll(fieldViewModelList);
            notifyItemRangeInserted(countBeforeInsert, fieldViewModelList.size());

            for (BaseFieldViewModel vm : fieldViewModelList) {
                vm.setUpdatedCallback(new ICallback() {
                    @Override
                    public void call() {
                        notifyChangedField(vm);
                    }
                });
            }
        }
    }

    /**
     * Returns the adapter's live list, not a copy, so changes made through it send no
     * notifications.
     */
    public List<BaseFieldViewModel> fieldViewModelList() {
        return this.fieldViewModelList;
    }

    @Override
    public int getItemCount() {
        return this.fieldViewModelList != null ? this.fieldViewModelList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        BaseFieldViewModel fieldViewModel = this.fieldViewModelList.get(position);
        return this.viewModelFactory.viewTypeFieldTypeAdapter(fieldViewModel.getClass());
    }

    static class FieldViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vwContainer)
        View vwContainer;

        public FieldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Object's value changed in UI with newly entered value. Notify only that object in a posted runnable
     */
    public void notifyChangedField(BaseFieldViewModel fieldViewModel) {
        // new Handler() binds to the current thread's Looper, so this must be called from a thread
        // that has one. The posted search compares with equals and notifies only the first match;
        // a model no longer in the list causes no update.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                for (BaseFieldViewModel other : FieldListAdapter.this.fieldViewModelList) {
                    if (other.equals(fieldViewModel)) {
                        FieldListAdapter.this.notifyItemChanged(i);
                        break;
                    }
                    ++i;
                }
            }
        });
    }

    public void refresh() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
}
