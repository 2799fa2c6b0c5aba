/*
 * Gives fragments a ViewModel of the subclass's chosen class, created in onViewCreated before the
 * observe, initView and initData hooks run in that order.
 */
package com.zalmevia.peixun.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

/**
 * BaseVMFragment基类
 */
abstract class BaseVMFragment<VM : BaseViewModel> : BaseFragment() {

    /**
     * Unset until onViewCreated; reading it earlier throws.
     */
    lateinit var mViewModel: VM

    protected abstract fun viewModelClass(): Class<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        observe()
        initView()
        initData()
    }

    open fun observe() {
    }

    open fun initView() {
    }

    open fun initData() {
    }
}
