/*
 * Binds the legend_item layout, a RelativeLayout root with one TextView, through the
 * inflate-then-bind path. bind throws a NullPointerException naming tv_legend_text when that view
 * is absent; otherwise it wraps the root and the text view.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class LegendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLegendText;

  private LegendItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLegendText) {
    this.rootView = rootView;
    this.tvLegendText = tvLegendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attachment is by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_legend_text;
      TextView tvLegendText = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another class throws ClassCastException.
      return new LegendItemBinding((RelativeLayout) rootView, tvLegendText);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
