/*
 * Binds R.layout.a_parameter_activity, whose views include four sub-layouts next to its own
 * toolbar, list and save controls. bind finds each sub-layout as a plain View and immediately
 * passes it to that part's own binding class, so the holder exposes nested holders rather than raw
 * views. A missing outer id ends in a NullPointerException that names it. Any exception from a
 * part's bind propagates out of this method before the later outer ids are checked.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AParameterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final TextView loginTxt;

  /**
   * This field and the next three are holders for sub-layouts. Each is built by its own bind
   * method from the view found under the matching id, and callers reach the inner views through
   * these holders.
   */
  @NonNull
  public final AParameterPartAppBinding parameterApp;

  @NonNull
  public final AParameterPartNd6Binding parameterNd6;

  @NonNull
  public final AParameterPartNexcloudBinding parameterNexcloud;

  @NonNull
  public final AParameterPartViewBinding parameterView;

  @NonNull
  public final RecyclerView rvParameter;

  @NonNull
  public final RelativeLayout saveBTN;

  @NonNull
  public final Toolbar toolbar;

  private AParameterActivityBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSave,
      @NonNull TextView loginTxt, @NonNull AParameterPartAppBinding parameterApp,
      @NonNull AParameterPartNd6Binding parameterNd6,
      @NonNull AParameterPartNexcloudBinding parameterNexcloud,
      @NonNull AParameterPartViewBinding parameterView, @NonNull RecyclerView rvParameter,
      @NonNull RelativeLayout saveBTN, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cvSave = cvSave;
    this.loginTxt = loginTxt;
    this.parameterApp = parameterApp;
    this.parameterNd6 = parameterNd6;
    this.parameterNexcloud = parameterNexcloud;
    this.parameterView = parameterView;
    this.rvParameter = rvParameter;
    this.saveBTN = saveBTN;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AParameterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_parameter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AParameterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_save;
      CardView cvSave = ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.parameter_app;
      // The sub-layout is looked up as a plain View because only its presence is checked here. Its
      // concrete type and inner views are left to the part's own bind.
      View parameterApp = ViewBindings.findChildViewById(rootView, id);
      if (parameterApp == null) {
        break missingId;
      }
      // The part is bound as soon as it is found. Its inner views are therefore resolved before
      // rvParameter, saveBTN and toolbar are looked up, and a failure here ends the method at
      // once.
      AParameterPartAppBinding binding_parameterApp = AParameterPartAppBinding.bind(parameterApp);

      id = R.id.parameter_nd6;
      View parameterNd6 = ViewBindings.findChildViewById(rootView, id);
      if (parameterNd6 == null) {
        break missingId;
      }
      AParameterPartNd6Binding binding_parameterNd6 = AParameterPartNd6Binding.bind(parameterNd6);

      id = R.id.parameter_nexcloud;
      View parameterNexcloud = ViewBindings.findChildViewById(rootView, id);
      if (parameterNexcloud == null) {
        break missingId;
      }
      AParameterPartNexcloudBinding binding_parameterNexcloud = AParameterPartNexcloudBinding.bind(parameterNexcloud);

      id = R.id.parameter_view;
      View parameterView = ViewBindings.findChildViewById(rootView, id);
      if (parameterView == null) {
        break missingId;
      }
      AParameterPartViewBinding binding_parameterView = AParameterPartViewBinding.bind(parameterView);

      id = R.id.rvParameter;
      RecyclerView rvParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvParameter == null) {
        break missingId;
      }

      id = R.id.saveBTN;
      RelativeLayout saveBTN = ViewBindings.findChildViewById(rootView, id);
      if (saveBTN == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the nested holders are stored, not the included views themselves. Those views stay
      // reachable only through the holders built from them.
      return new AParameterActivityBinding((RelativeLayout) rootView, cvSave, loginTxt,
          binding_parameterApp, binding_parameterNd6, binding_parameterNexcloud, binding_parameterView,
          rvParameter, saveBTN, toolbar);
    }
    // Reports the first missing outer id by its resource name. Problems inside a sub-layout are
    // left to that part's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
