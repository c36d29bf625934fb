/*
 * Base for fragments built from a layout id that bind their view once it exists.
 */
package com.solvara.ikev2.presentation.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding>(layoutId: Int) : Fragment(layoutId) {

    protected lateinit var binding: VB

    abstract fun initBinding(view: View): VB

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set here, before initView, so initView can use it; reading it any earlier
        // throws.
        binding = initBinding(view)
        initView()
    }
}
