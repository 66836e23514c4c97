/*
 * Defines integer codes for the fields of a messages filter form, alongside two methods that
 * convert between a MessagesFilter and a list of BaseFieldViewModel. The Context is injected at
 * construction.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.filter.MessagesFilter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

import javax.inject.Inject;

public class MessagesFilterMapper {

    /**
     * CODE_UNKNOWN is -1, outside the 1 to 7 range of the other field codes, so it cannot clash
     * with any of them.
     */
    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_ID = 1;
    public static final int CODE_DATE = 2;
    public static final int CODE_TPN = 3;
    public static final int CODE_SN = 4;
    public static final int CODE_REASON = 5;
    public static final int CODE_STATUS = 6;
    public static final int CODE_SAVE = 7;

    private final Context context;

    @Inject
    public MessagesFilterMapper(Context context) {
        this.context = context;
    }

    // Fields are not read yet; always returns an empty filter.
    public MessagesFilter fromFields(List<BaseFieldViewModel> fields) {
        return new MessagesFilter();
    }

    // No fields are built yet; always returns null.
    public List<BaseFieldViewModel> transformToFields(MessagesFilter filter) {
        return null;
    }
}
