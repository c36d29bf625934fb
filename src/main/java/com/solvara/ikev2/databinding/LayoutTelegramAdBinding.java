/*
 * Binds a layout made of a button, an image and two text views under a ConstraintLayout root, and
 * exposes them as the fields go, image, textbody and texthead. Both inflate overloads build the
 * view tree and finish in bind. bind either returns a complete binding or throws, naming the first
 * absent view.
 */
package com.solvara.ikev2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvara.ikev2.R;

public final class LayoutTelegramAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button go;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textbody;

  @NonNull
  public final TextView texthead;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is null.
   */
  private LayoutTelegramAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button go,
      @NonNull ImageView image, @NonNull TextView textbody, @NonNull TextView texthead) {
    this.rootView = rootView;
    this.go = go;
    this.image = image;
    this.textbody = textbody;
    this.texthead = texthead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelegramAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelegramAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is added by hand below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_telegram_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelegramAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order go, image, textbody, texthead, and the first null ends the block
    // with id still set to that view's ID.
    missingId: {
      id = R.id.go;
      Button go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textbody;
      TextView textbody = rootView.findViewById(id);
      if (textbody == null) {
        break missingId;
      }

      id = R.id.texthead;
      TextView texthead = rootView.findViewById(id);
      if (texthead == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutTelegramAdBinding((ConstraintLayout) rootView, go, image, textbody,
          texthead);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
