// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.getVmClazz
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An activity whose content is the data-binding layout layoutId() (the layout decides the binding
 * class that is built) and whose ViewModel is created from the first type argument.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "請求網絡中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
    }

    /** Shows and dismisses loading on the events of this activity's own ViewModel. */
    private fun registerUiChange() {
        observeLoading(mViewModel)
    }

    /** Shows and dismisses loading on the events of other ViewModels too. */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { observeLoading(it) }
    }

    private fun observeLoading(viewModel: BaseViewModel) {
        viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }
}
