/*
 * Wraps a TerminalParameter for a settings screen: name, category and version are null-escaped for
 * display, the value is read and written raw, the control type decides whether possibleValues has
 * entries, and getImage decodes the value as an image.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ParameterViewModel {
  private final TerminalParameter model;
  private final Context context;

  public ParameterViewModel(Context context, TerminalParameter model) {
    this.context = context;
    this.model = model;
  }

  public TerminalParameter model() {
    return model;
  }

  public String name() {
    return StringUtils.escapeNull(model.name());
  }

  public String value() {
    return model.value();
  }

  public void setValue(String value) {
    model.setValue(value);
  }

  public TerminalParameter.ControlType type() {
    return model.type();
  }

  public Map<Object, String> possibleValues() {
    // Only drop-down parameters get choices; copying into a TreeMap orders them by key string, so
    // "10" sorts before "9". Any other type gets an empty map.
    if (type() == TerminalParameter.ControlType.DropDown) {
      Map<String, String> values = model.possibleValues();

      Map<Object, String> sortedValues = new TreeMap<>();

      for (String key : values.keySet()) {
        sortedValues.put(key, values.get(key));
      }

      return sortedValues;
    } else {
      return new HashMap<>();
    }
  }

  public Bitmap getImage() {
    if (this.model.value() != null) {
      // Treats the value as Base64 with default flags; BitmapFactory returns null when the decoded
      // bytes are not an image it can read.
      byte[] decodedBytes = Base64.decode(model.value(), 0);

      return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    } else {
      return null;
    }
  }

  public String categoryName() {
    return StringUtils.escapeNull(model.categoryName());
  }

  public String applicationVersion() {
    return StringUtils.escapeNull(model.applicationVersion());
  }
}
