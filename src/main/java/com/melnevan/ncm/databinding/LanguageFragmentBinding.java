/*
 * Binds the language_fragment layout, a LinearLayout holding a save button and a RadioGroup with
 * two RadioButtons, so callers reach them through typed fields. bind resolves the four views in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first
 * absent ID. Both inflate overloads end in bind.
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

public final class LanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RadioButton rbAr;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioGroup rgLang;

  private LanguageFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull RadioButton rbAr, @NonNull RadioButton rbEn, @NonNull RadioGroup rgLang) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rbAr = rbAr;
    this.rbEn = rbEn;
    this.rgLang = rgLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachment is the addView below, and
    // with attachToParent true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.language_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups run btn_save, rb_ar, rb_en, then rg_lang. If both radio buttons were missing, only
      // rb_ar would be reported, since the block exits at the first null.
      id = R.id.rb_ar;
      RadioButton rbAr = ViewBindings.findChildViewById(rootView, id);
      if (rbAr == null) {
        break missingId;
      }

      id = R.id.rb_en;
      RadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rg_lang;
      RadioGroup rgLang = ViewBindings.findChildViewById(rootView, id);
      if (rgLang == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's root is
      // another class.
      return new LanguageFragmentBinding((LinearLayout) rootView, btnSave, rbAr, rbEn, rgLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
