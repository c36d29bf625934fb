/*
 * Gives typed access to a custom bottom navigation bar and its home and profile tabs. inflate
 * creates the layout and always hands the result to bind. bind requires the root itself to be a
 * BottomNavBar and both tab items to be present, and throws otherwise.
 */
package com.solvara.ikev2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvara.ikev2.R;
import com.solvara.ikev2.presentation.widget.bottomnav.BottomNavBar;
import com.solvara.ikev2.presentation.widget.bottomnav.BottomNavItem;

public final class LayoutBottomNavigationCustomBinding implements ViewBinding {
  @NonNull
  private final BottomNavBar rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the same cast of the root
   * view.
   */
  @NonNull
  public final BottomNavBar root;

  @NonNull
  public final BottomNavItem tabHome;

  @NonNull
  public final BottomNavItem tabProfile;

  private LayoutBottomNavigationCustomBinding(@NonNull BottomNavBar rootView,
      @NonNull BottomNavBar root, @NonNull BottomNavItem tabHome,
      @NonNull BottomNavItem tabProfile) {
    this.rootView = rootView;
    this.root = root;
    this.tabHome = tabHome;
    this.tabProfile = tabProfile;
  }

  @Override
  @NonNull
  public BottomNavBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params; a true
    // attachToParent then needs a non-null parent to add the view to.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException ahead of the missing-view check.
      BottomNavBar root = (BottomNavBar) rootView;

      id = R.id.tab_home;
      BottomNavItem tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_profile;
      BottomNavItem tabProfile = rootView.findViewById(id);
      if (tabProfile == null) {
        break missingId;
      }

      return new LayoutBottomNavigationCustomBinding((BottomNavBar) rootView, root, tabHome,
          tabProfile);
    }
    // id still holds the tab ID whose lookup returned null, so the message names that tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
