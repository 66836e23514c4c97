package com.welrador.denovo.ui.view.field;

/**
 * A row view that shows one field view model. FieldListAdapter hands each row its model through
 * setFieldViewModel.
 */
public interface IFieldView<T extends BaseFieldViewModel> {
    void setFieldViewModel(T fieldViewModel);
}
