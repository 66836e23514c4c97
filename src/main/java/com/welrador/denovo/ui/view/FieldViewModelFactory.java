/*
 * Maps each field view-model class to an IFieldTypeAdapter and converts that class to an int view
 * type and back. The constructor registers the built-in field kinds. viewTypeFieldTypeAdapter
 * gives a class its position in the map's iteration order, and getFieldAdapterByViewType walks the
 * same order to return the adapter at a position; that adapter's resourceLayoutId gives a layout
 * resource id. A view type only maps back to the right adapter while the map stays unchanged
 * between the two calls.
 */
package com.welrador.denovo.ui.view;

import com.welrador.denovo.shop.ui.field.CheckoutOptionsFieldViewModel;
import com.welrador.denovo.shop.ui.field.EditableImageFieldViewModel;
import com.welrador.denovo.ui.exception.NotFoundFieldTypeAdapter;
import com.welrador.denovo.ui.payment.field.HistoryPaymentFieldViewModel;
import com.welrador.denovo.ui.reports.fields.ReportBarChartFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.ContactSubscriptionFieldViewModel;
import com.welrador.denovo.ui.view.field.DateFieldViewModel;
import com.welrador.denovo.ui.view.field.EditContactSubscriptionFieldViewModel;
import com.welrador.denovo.ui.view.field.HeaderContactSubscriptionFieldViewModel;
import com.welrador.denovo.ui.view.field.ImageWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.ListPickerFieldViewModel;
import com.welrador.denovo.ui.view.field.LocationAddressPriorityFieldViewModel;
import com.welrador.denovo.ui.view.field.LocationNameFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderAndMarkFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.NumericStepperFieldViewModel;
import com.welrador.denovo.ui.view.field.ProxySettingsFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.SwitchFieldViewModel;
import com.welrador.denovo.ui.view.field.TabsFieldViewModel;
import com.welrador.denovo.ui.view.field.TerminalSectionFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.field.TipFieldViewModel;
import com.welrador.denovo.ui.view.field.YoutubeFieldViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FieldViewModelFactory {
    /**
     * Keyed by the exact view-model class. Because it is a HashMap, iteration order comes from
     * hashing, not from registration order, and adding a key may reorder entries.
     */
    private Map<Class<?>,IFieldTypeAdapter> adapters = new HashMap<>();

    /**
     * Each view-model class supplies its own static fieldTypeAdapter. The order of these calls has
     * no effect on the view types that result.
     */
    @Inject
    public FieldViewModelFactory() {
        registerFieldTypeAdapter(ButtonFieldViewModel.class, ButtonFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(DateFieldViewModel.class, DateFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(LabelWithHeaderFieldViewModel.class, LabelWithHeaderFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(NavigationWithHeaderAndMarkFieldViewModel.class, NavigationWithHeaderAndMarkFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(SectionFieldViewModel.class, SectionFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(SwitchFieldViewModel.class, SwitchFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(NavigationWithHeaderFieldViewModel.class, NavigationWithHeaderFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(TextFieldViewModel.class, TextFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(SpinnerFieldViewModel.class, SpinnerFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(ImageWithHeaderFieldViewModel.class, ImageWithHeaderFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(NumericStepperFieldViewModel.class, NumericStepperFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(EditContactSubscriptionFieldViewModel.class, EditContactSubscriptionFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(HeaderContactSubscriptionFieldViewModel.class, HeaderContactSubscriptionFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(ContactSubscriptionFieldViewModel.class, ContactSubscriptionFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(LocationAddressPriorityFieldViewModel.class,LocationAddressPriorityFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(LocationNameFieldViewModel.class,LocationNameFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(YoutubeFieldViewModel.class, YoutubeFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(TerminalSectionFieldViewModel.class, TerminalSectionFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(ListPickerFieldViewModel.class, ListPickerFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(ProxySettingsFieldViewModel.class, ProxySettingsFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(TabsFieldViewModel.class, TabsFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(SectionButtonFieldViewModel.class, SectionButtonFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(TipFieldViewModel.class, TipFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(EditableImageFieldViewModel.class, EditableImageFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(CheckoutOptionsFieldViewModel.class, CheckoutOptionsFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(HistoryPaymentFieldViewModel.class, HistoryPaymentFieldViewModel.fieldTypeAdapter);
        registerFieldTypeAdapter(ReportBarChartFieldViewModel.class, ReportBarChartFieldViewModel.fieldTypeAdapter);
    }

    /**
     * Stores or replaces the adapter for a class, so registering a class twice leaves one entry
     * holding the later adapter. Register before computing any view type, since a new key can
     * shift the positions that existing view types point to.
     */
    public void registerFieldTypeAdapter(Class<?> clazz, IFieldTypeAdapter adapter) {
        adapters.put(clazz, adapter);
    }

    /**
     * Returns the zero-based position of clazz in the iteration, found by a linear scan with
     * reference equality, so a subclass of a registered class does not match. Example: if
     * DateFieldViewModel is the third entry iterated, this returns 2. An unregistered class, or an
     * empty map, throws NotFoundFieldTypeAdapter.
     */
    public int viewTypeFieldTypeAdapter(Class<?> clazz) {
        int i = 0;
        for (Map.Entry<Class<?>,IFieldTypeAdapter> adapter : adapters.entrySet()) {
            if(adapter.getKey() == clazz) {
                return i;
            }
            i++;
        }
        throw new NotFoundFieldTypeAdapter();
    }

    /**
     * Inverse of viewTypeFieldTypeAdapter, walking the same order to the entry at index type. With
     * the 27 registered entries, valid types are 0 to 26. A negative type, or one of 27 or more,
     * never matches and throws NotFoundFieldTypeAdapter.
     */
    public IFieldTypeAdapter getFieldAdapterByViewType(int type) {
        int i = 0;
        for (Map.Entry<Class<?>,IFieldTypeAdapter> adapter : adapters.entrySet()) {
            if(i == type) {
                return adapter.getValue();
            }
            i++;
        }
        throw new NotFoundFieldTypeAdapter();
    }
}
