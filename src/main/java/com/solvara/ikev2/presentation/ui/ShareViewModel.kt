/*
 * A view model with no state or methods of its own.
 */
package com.solvara.ikev2.presentation.ui

import androidx.lifecycle.ViewModel

class ShareViewModel : ViewModel()
