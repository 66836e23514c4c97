/*
 * Keeps field view models sorted by weight and offers lookup, filtering, bulk actions, validation
 * and a shared show-validation-error switch over them. Filters are IFilterAction predicates:
 * getFields and actionFields keep the matches, removeFields drops them. Every add re-sorts the
 * whole list, so the order follows weight rather than insertion.
 */
package com.welrador.denovo.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrador.denovo.ui.exception.NotFoundFieldException;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.utils.IntegerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FieldsManager {
    /**
     * Records the last enable or disable call; fields added afterwards are not updated to match
     * it.
     */
    private boolean isEnabled = false;
    private List<BaseFieldViewModel> fields = new ArrayList<>();

    public FieldsManager(@NonNull List<BaseFieldViewModel> fields) {
        // Field initializers run before this body, so the empty list already exists for addFields
        // to fill and sort.
        addFields(fields);
    }

    /**
     * Returns the live list rather than a copy; removeFields swaps in a new list, so a reference
     * held from here can go stale.
     */
    @NonNull
    public List<BaseFieldViewModel> fields() { return fields; }

    /**
     * Returns the first field in weight order with this code, and throws NotFoundFieldException
     * when there is no match.
     */
    public <T extends BaseFieldViewModel>T findFirstByCode(int code) {
        for (BaseFieldViewModel fieldViewModel : fields) {
            if (fieldViewModel.code() == code) {
                try {
                    return (T) fieldViewModel;
                } catch (ClassCastException e) {
                    throw new ClassCastException();
                }
            }
        }
        throw new NotFoundFieldException();
    }

    /**
     * Matches keys ignoring case and returns null when nothing matches; each field's key must be
     * non-null.
     */
    @Nullable
    public <T extends BaseFieldViewModel>T findFirstByKey(String key) {
        for (BaseFieldViewModel fieldViewModel : fields) {
            if (fieldViewModel.key().equalsIgnoreCase(key)) {
                try {
                    return (T) fieldViewModel;
                } catch (ClassCastException e) {
                    throw new ClassCastException();
                }
            }
        }

        return null;
    }

    public void enableShowValidationError() {
        isEnabled = true;
        for (BaseFieldViewModel field : fields) {
            field.setShownValidationError(true);
        }
    }

    public void disableShowValidationError() {
        isEnabled = false;
        for (BaseFieldViewModel field : fields) {
            field.setShownValidationError(false);
        }
    }

    public boolean isEnabled() { return isEnabled; }

    /**
     * A null filter empties the manager; otherwise fields whose onCheck is true are removed and
     * the rest keep their order.
     */
    public void removeFields(IFilterAction action) {
        if (action == null) {
            fields = new ArrayList<>();
            return;
        }

        List<BaseFieldViewModel> newFields = new ArrayList<>();
        for (BaseFieldViewModel fieldViewModel : fields) {
            if (!action.onCheck(fieldViewModel)) {
                newFields.add(fieldViewModel);
            }
        }
        fields = newFields;
    }

    public boolean validate() {
        boolean isValid = true;
        for (BaseFieldViewModel fieldViewModel : fields) {
            // The &= operator does not short-circuit, so every field is checked: valid, invalid,
            // valid gives false after three calls. An empty list gives true.
            isValid &= fieldViewModel.isValid();
        }
        return isValid;
    }

    @NonNull
    public List<BaseFieldViewModel> getFields(@Nullable IFilterAction action) {
        // With a null filter the backing list itself is returned, not a filtered copy.
        if (action == null) {
            return fields;
        }

        List<BaseFieldViewModel> filteredFields = new ArrayList<>();
        for (BaseFieldViewModel fieldViewModel : fields) {
            if (action.onCheck(fieldViewModel)) {
                filteredFields.add(fieldViewModel);
            }
        }

        return filteredFields;
    }

    public void addFields(List<BaseFieldViewModel> fields) {
        this.fields.addAll(fields);
        // The sort is stable, so equal weights keep their insertion order: adding weights 3 and 1
        // to an existing 1 gives old 1, new 1, 3.
        Collections.sort(this.fields, new Comparator<BaseFieldViewModel>() {
            @Override
            public int compare(BaseFieldViewModel lhs, BaseFieldViewModel rhs) {
                return IntegerUtils.compare(lhs.getWeight(), rhs.getWeight());
            }
        });
    }

    public void actionFields(@Nullable IFilterAction filterAction, @NonNull IFieldAction fieldAction) {
        for (BaseFieldViewModel fieldViewModel : getFields(filterAction)) {
            fieldAction.action(fieldViewModel);
        }
    }

    public interface IFilterAction {
        boolean onCheck(BaseFieldViewModel viewModel);
    }

    public interface IFieldAction {
        void action(BaseFieldViewModel viewModel);
    }
}
