/*
 * Gives typed access to the views of the temperature_unit_fragment layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up the save button, the two radio
 * buttons and their radio group, then passes them with the LinearLayout root to the private
 * constructor. An instance therefore exists only after all four lookups succeed, so every field
 * can be used without a null check.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnevan.ncm.R;

public final class TemperatureUnitFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RadioButton rbTempC;

  @NonNull
  public final RadioButton rbTempF;

  @NonNull
  public final RadioGroup rgLang;

  private TemperatureUnitFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull RadioButton rbTempC, @NonNull RadioButton rbTempF,
      @NonNull RadioGroup rgLang) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rbTempC = rbTempC;
    this.rbTempF = rbTempF;
    this.rgLang = rgLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureUnitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureUnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while false stops the
    // inflater from attaching it; attachment happens by hand just below.
    View root = inflater.inflate(R.layout.temperature_unit_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. The
    // one-argument inflate passes null and false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureUnitFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rb_temp_c;
      RadioButton rbTempC = ViewBindings.findChildViewById(rootView, id);
      if (rbTempC == null) {
        break missingId;
      }

      id = R.id.rb_temp_f;
      RadioButton rbTempF = ViewBindings.findChildViewById(rootView, id);
      if (rbTempF == null) {
        break missingId;
      }

      id = R.id.rg_lang;
      RadioGroup rgLang = ViewBindings.findChildViewById(rootView, id);
      if (rgLang == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, even after all four lookups have succeeded.
      return new TemperatureUnitFragmentBinding((LinearLayout) rootView, btnSave, rbTempC, rbTempF,
          rgLang);
    }
    // id still holds the id of the lookup that failed, because each step sets id before it
    // searches. For example, if rb_temp_f is absent, the message names rb_temp_f and not
    // rb_temp_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
