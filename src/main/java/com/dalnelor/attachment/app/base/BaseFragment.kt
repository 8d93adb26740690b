/*
 * Base class for the app's data-bound MVVM fragments. The loading, observer, data and lazy-load
 * hooks are empty defaults, layout and view setup stay abstract, and lazyLoadTime gives the base
 * class 300.
 */
package com.dalnelor.attachment.app.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
        BaseVmDbFragment<VM, DB>() {
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun lazyLoadTime(): Long {
        return 300
    }

    abstract override fun layoutId(): Int


    abstract override fun initView(savedInstanceState: Bundle?)


    override fun onPause() {
        super.onPause()
    }

    override fun lazyLoadData() {
    }
}
