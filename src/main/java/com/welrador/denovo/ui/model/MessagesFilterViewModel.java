/*
 * Builds the editable form for filtering messages and converts it back into a MessagesFilter. The
 * constructor registers one field per CODE_ constant through the base filter's addField, seeding
 * each from the incoming filter; toString summarises the filled fields, and toFilter reads them
 * back by code into a fresh filter. The codes link the two directions, so a field added in the
 * constructor needs a matching case in toFilter or its value is not copied back.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.filter.MessagesFilter;
import com.welrador.denovo.ui.model.formater.DateFieldFormatter;
import com.welrador.denovo.ui.model.formater.IntegerFieldFormatter;
import com.welrador.denovo.ui.model.formater.ListFieldFormatter;
import com.welrador.denovo.ui.model.formater.RegexpFieldValidator;
import com.welrador.denovo.ui.model.mapper.MessageStatusData;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.BaseFilterViewModel;
import com.welrador.denovo.ui.view.field.DateFieldViewModel;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesFilterViewModel extends BaseFilterViewModel {
  /**
   * Keys into the fields map; each must be unique, because toFilter's switch uses them to choose
   * the setter and the cast for a field's data.
   */
  public static final int CODE_ID = 101;
  public static final int CODE_DATE = 102;
  public static final int CODE_TPN = 103;
  public static final int CODE_SN = 104;
  public static final int CODE_REASON = 105;
  public static final int CODE_STATUS = 106;

  public MessagesFilterViewModel(Context context,
                                 FragmentManager fragmentManager,
                                 MessagesFilter filter) {

    // Month-first pattern with a four-digit year, used only by the date field.
    DateFieldFormatter dateFormatter =
        new DateFieldFormatter("MM/dd/yyyy");

    // toFilter casts this field's data to Integer, so its number type and integer formatter must
    // keep producing one.
    TextFieldViewModel idTextField =
        new TextFieldViewModel.Builder()
            .title(context.getString(R.string.messages_filter_id))
            .type(TextFieldViewModel.Type.Number)
            .formatter(new IntegerFieldFormatter())
            .data(filter.id())
            .hasHeader(false)
            .hasClear(true)
            .build();
    addField(CODE_ID, idTextField);

    DateFieldViewModel dateField =
        new DateFieldViewModel.Builder()
            .title(context.getString(R.string.messages_filter_date))
            .formatter(dateFormatter)
            .data(filter.date())
            .hasHeader(false)
            .hasClear(true)
            .fragmentManager(fragmentManager)
            .build();
    addField(CODE_DATE, dateField);

    // Input is capped at 12 characters and must be letters and digits only; the pattern's star
    // also accepts an empty value. A failed check shows the generic invalid message on the field.
    TextFieldViewModel tpnTextField =
        new TextFieldViewModel.Builder()
            .title(context.getString(R.string.messages_filter_tpn))
            .type(TextFieldViewModel.Type.Text)
            .maxLength(12)
            .data(filter.tpn())
            .addValidator(new RegexpFieldValidator("^[a-zA-Z0-9]*$", true),
                view -> view.setErrorMessage(context.getString(R.string.validators_invalid_generic)))
            .hasHeader(false)
            .hasClear(true)
            .build();
    addField(CODE_TPN, tpnTextField);

    TextFieldViewModel snField =
        new TextFieldViewModel.Builder()
            .title(context.getString(R.string.messages_filter_serialNumber))
            .type(TextFieldViewModel.Type.Text)
            .data(filter.sn())
            .hasHeader(false)
            .hasClear(true)
            .build();
    addField(CODE_SN, snField);

    TextFieldViewModel reasonTextField =
        new TextFieldViewModel.Builder()
            .title(context.getString(R.string.messages_filter_reason))
            .type(TextFieldViewModel.Type.Text)
            .data(filter.reason())
            .hasHeader(false)
            .hasClear(true)
            .build();
    addField(CODE_REASON, reasonTextField);

    // Status choices come from MessageStatusData.valuesAsFieldMap, which is called twice, once for
    // the choices and once for the formatter. Unlike the text fields, this one keeps its header.
    SpinnerFieldViewModel typeSpinnerField = new SpinnerFieldViewModel.Builder()
        .title(context.getString(R.string.messages_filter_status))
        .possibleValues(MessageStatusData.valuesAsFieldMap(context))
        .formatter(new ListFieldFormatter(MessageStatusData.valuesAsFieldMap(context)))
        .hasHeader(true)
        .hasClear(true)
        .data(filter.status())
        .build();
    addField(CODE_STATUS, typeSpinnerField);

  }

  @Override
  public String toString() {
    java.util.List<String> result = new ArrayList<>();

    for (BaseFieldViewModel field : fields()) {
      if (field.hasData()) {
        result.add(String.format("%s: %s", field.title(), field.value()));
      }
    }

    return ListUtils.join(result, "\n");
  }

  /**
   * Starts from an empty MessagesFilter, so fields without data leave their criterion unset and
   * any key outside the switch is ignored. Status data goes back through
   * MessageStatusData.fromObject instead of a direct cast.
   */
  public MessagesFilter toFilter() {
    MessagesFilter filter = new MessagesFilter();

    for (Integer key : fields.keySet()) {
      if (this.getField(key).hasData()) {
        switch (key) {
          case CODE_ID:
            filter.setId((Integer) this.getField(key).data());
            break;

          case CODE_DATE:
            filter.setDate((Date) this.getField(key).data());
            break;

          case CODE_TPN:
            filter.setTpn((String) this.getField(key).data());
            break;

          case CODE_SN:
            filter.setSn((String) this.getField(key).data());
            break;

          case CODE_REASON:
            filter.setReason((String) this.getField(key).data());
            break;

          case CODE_STATUS:
            filter.setStatus(MessageStatusData.fromObject(this.getField(key).data()));
            break;
        }
      }
    }

    return filter;
  }
}
