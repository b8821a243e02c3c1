/*
 * Binds the legend_item_layout: a LinearLayout root holding a plain View, colorBlock, and a
 * TextView, legendText. Inflation and binding go through the same chain, inflate then bind, and
 * bind throws a NullPointerException naming the first missing ID.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class LegendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods, such as background setters, without a
   * cast.
   */
  @NonNull
  public final View colorBlock;

  @NonNull
  public final TextView legendText;

  private LegendItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View colorBlock,
      @NonNull TextView legendText) {
    this.rootView = rootView;
    this.colorBlock = colorBlock;
    this.legendText = legendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the addView below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.legend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.colorBlock;
      View colorBlock = ViewBindings.findChildViewById(rootView, id);
      if (colorBlock == null) {
        break missingId;
      }

      // Reached only after colorBlock was found. If legendText is absent, id now holds
      // R.id.legendText, and that name goes into the message.
      id = R.id.legendText;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      return new LegendItemLayoutBinding((LinearLayout) rootView, colorBlock, legendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
