/*
 * Wraps an Employee as an operator for display. The name is built from whichever name parts are
 * present, and the id is read with a fallback.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.utils.DIHelper;
import com.welrador.denovo.utils.IntegerUtils;
import com.welrador.denovo.utils.ListUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OperatorViewModel {

    //region Fields

    private final Employee model;

    //endregion

    //region Properties

    public String getName() {
        // Only parts that StringUtils.isEmptyOrNull accepts are kept, so first "A" with last "B"
        // gives "A B", and first "A" with no last name gives just "A".
        List<String> list = new ArrayList<>();
        if (!StringUtils.isEmptyOrNull(this.model.getFirstName())) {
            list.add(this.model.getFirstName());
        }
        if (!StringUtils.isEmptyOrNull(this.model.getLastName())) {
            list.add(this.model.getLastName());
        }
        return ListUtils.join(list, " ");
    }

    public int getId() {
        // The model's id goes through IntegerUtils.valueSafe, with -1 passed as the fallback
        // value.
        return IntegerUtils.valueSafe(this.model.getId(), -1);
    }

    public Employee getModel() {
        return model;
    }

    //endregion

    //region Constructors

    public OperatorViewModel(final Employee model) {
        this.model = model;
        DIHelper.getAppComponent().inject(this);
    }

    //endregion

}
