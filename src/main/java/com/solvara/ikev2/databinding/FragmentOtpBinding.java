/*
 * Holds typed references to the OTP screen's views, each found once by id under a given root. bind
 * is the only way to get one. It looks up each required view in a fixed order, then either returns
 * a binding whose fields are all non-null or throws naming the first id it could not find. getRoot
 * hands back that root view itself.
 */
package com.solvara.ikev2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solvara.ikev2.R;
import com.solvara.ikev2.presentation.widget.CustomInputView;
import com.solvara.ikev2.presentation.widget.CustomToolbar;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomInputView inputAddress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvPrivatePolicy;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull CustomInputView inputAddress,
      @NonNull FrameLayout snackbarContainer, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvBottomAction, @NonNull TextView tvPrivatePolicy) {
    this.rootView = rootView;
    this.inputAddress = inputAddress;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.tvBottomAction = tvBottomAction;
    this.tvPrivatePolicy = tvPrivatePolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after a failed lookup it names the missing view.
    int id;
    missingId: {
      id = R.id.inputAddress;
      // findViewById searches the root and all its descendants, so how deeply a view is nested
      // does not matter.
      CustomInputView inputAddress = rootView.findViewById(id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = rootView.findViewById(id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBottomAction;
      TextView tvBottomAction = rootView.findViewById(id);
      if (tvBottomAction == null) {
        break missingId;
      }

      id = R.id.tvPrivatePolicy;
      TextView tvPrivatePolicy = rootView.findViewById(id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentOtpBinding((LinearLayout) rootView, inputAddress, snackbarContainer,
          toolbar, tvBottomAction, tvPrivatePolicy);
    }
    // Gives package:type/entry, for example com.solvara.ikev2:id/toolbar when the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
