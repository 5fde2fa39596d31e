/*
 * Binds the select_country layout, a LinearLayout root with ten Button children, to fields
 * btnCountry1 through btnCountry10. inflate creates the view tree and delegates to bind. bind
 * looks up the ten IDs one after another and constructs the binding only after all of them are
 * found. The first missing button ends the lookups with an exception that names its resource.
 * Labels and click handling are left to the code holding these fields.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class SelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCountry1;

  /**
   * Fields, constructor parameters and lookups all follow the string order of the names, where 10
   * sorts between 1 and 2. The positional call in bind depends on that shared order.
   */
  @NonNull
  public final Button btnCountry10;

  @NonNull
  public final Button btnCountry2;

  @NonNull
  public final Button btnCountry3;

  @NonNull
  public final Button btnCountry4;

  @NonNull
  public final Button btnCountry5;

  @NonNull
  public final Button btnCountry6;

  @NonNull
  public final Button btnCountry7;

  @NonNull
  public final Button btnCountry8;

  @NonNull
  public final Button btnCountry9;

  /**
   * All ten parameters share the type Button, so swapping two arguments would still compile and
   * silently bind the wrong buttons. bind's call must match this parameter order exactly.
   */
  private SelectCountryBinding(@NonNull LinearLayout rootView, @NonNull Button btnCountry1,
      @NonNull Button btnCountry10, @NonNull Button btnCountry2, @NonNull Button btnCountry3,
      @NonNull Button btnCountry4, @NonNull Button btnCountry5, @NonNull Button btnCountry6,
      @NonNull Button btnCountry7, @NonNull Button btnCountry8, @NonNull Button btnCountry9) {
    // Each argument is stored as given; the null checks were already made in bind.
    this.rootView = rootView;
    this.btnCountry1 = btnCountry1;
    this.btnCountry10 = btnCountry10;
    this.btnCountry2 = btnCountry2;
    this.btnCountry3 = btnCountry3;
    this.btnCountry4 = btnCountry4;
    this.btnCountry5 = btnCountry5;
    this.btnCountry6 = btnCountry6;
    this.btnCountry7 = btnCountry7;
    this.btnCountry8 = btnCountry8;
    this.btnCountry9 = btnCountry9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added manually, so bind receives the LinearLayout
    // root. Passing attachToParent as true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order btn_country1, btn_country10, btn_country2 and on through
    // btn_country9. If btn_country2 and btn_country9 were both missing, the break happens at
    // btn_country2, the third check. The message then names btn_country2, and the later IDs are
    // never searched.
    missingId: {
      id = R.id.btn_country1;
      Button btnCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry1 == null) {
        break missingId;
      }

      id = R.id.btn_country10;
      Button btnCountry10 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry10 == null) {
        break missingId;
      }

      id = R.id.btn_country2;
      Button btnCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry2 == null) {
        break missingId;
      }

      id = R.id.btn_country3;
      Button btnCountry3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry3 == null) {
        break missingId;
      }

      id = R.id.btn_country4;
      Button btnCountry4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry4 == null) {
        break missingId;
      }

      id = R.id.btn_country5;
      Button btnCountry5 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry5 == null) {
        break missingId;
      }

      id = R.id.btn_country6;
      Button btnCountry6 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry6 == null) {
        break missingId;
      }

      id = R.id.btn_country7;
      Button btnCountry7 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry7 == null) {
        break missingId;
      }

      id = R.id.btn_country8;
      Button btnCountry8 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry8 == null) {
        break missingId;
      }

      id = R.id.btn_country9;
      Button btnCountry9 = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry9 == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new SelectCountryBinding((LinearLayout) rootView, btnCountry1, btnCountry10,
          btnCountry2, btnCountry3, btnCountry4, btnCountry5, btnCountry6, btnCountry7, btnCountry8,
          btnCountry9);
    }
    // The integer left in id is mapped to its package:id/entry name, so the exception text names
    // the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
