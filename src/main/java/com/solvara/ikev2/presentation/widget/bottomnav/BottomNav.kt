/*
 * Two subclasses that add nothing to LinearLayout and TextView except their own type names.
 */
package com.solvara.ikev2.presentation.widget.bottomnav

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class BottomNavBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class BottomNavItem(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
