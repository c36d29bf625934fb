/*
 * Wraps the inflated profile layout so its seven child views can be used as typed fields instead
 * of repeated lookups. Callers either inflate the layout through one of the two inflate overloads
 * or pass an existing view to bind. Both paths end in bind, which finds each required child by ID
 * and builds the binding only when every child is present, otherwise it throws. The root must be a
 * ScrollView, and getRoot returns it for placing in a fragment or parent.
 */
package com.solvara.ikev2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvara.ikev2.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final RelativeLayout viewInfo;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so every field holds a non-null
   * view.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBanner,
      @NonNull TextView labelEmail, @NonNull TextView labelPassword, @NonNull TextView tvEdit,
      @NonNull TextView tvEmail, @NonNull TextView tvLogout, @NonNull RelativeLayout viewInfo) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.labelEmail = labelEmail;
    this.labelPassword = labelPassword;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back unattached, and the root's layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view separately still lets the parent
    // supply layout params, while bind receives the layout root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so breaking out leaves id naming the first
    // missing view, checked in the order written here.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = rootView.findViewById(id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.view_info;
      RelativeLayout viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // once all child lookups pass.
      return new FragmentProfileBinding((ScrollView) rootView, imgBanner, labelEmail,
          labelPassword, tvEdit, tvEmail, tvLogout, viewInfo);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
