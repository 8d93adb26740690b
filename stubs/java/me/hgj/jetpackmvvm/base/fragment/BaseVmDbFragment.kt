// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.getVmClazz
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A fragment whose view is the data-binding layout layoutId() (the layout decides the binding
 * class that is built) and whose ViewModel is created from the first type argument.
 * lazyLoadData() runs once per view, lazyLoadTime() ms after the fragment first resumes.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    private val lazyLoadHandler = Handler(Looper.getMainLooper())

    private val lazyLoadRunnable = Runnable { lazyLoadData() }

    private var lazyLoadPending = true

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    abstract fun createObserver()

    abstract fun showLoading(message: String = "請求網絡中...")

    abstract fun dismissLoading()

    open fun initData() {}

    /** Delay in ms before lazyLoadData runs. */
    open fun lazyLoadTime(): Long = 300

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        lazyLoadPending = true
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoadPending) {
            lazyLoadPending = false
            lazyLoadHandler.postDelayed(lazyLoadRunnable, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        lazyLoadHandler.removeCallbacks(lazyLoadRunnable)
        super.onDestroyView()
    }

    /** Shows and dismisses loading on the events of this fragment's own ViewModel. */
    private fun registerUiChange() {
        observeLoading(mViewModel)
    }

    private fun observeLoading(viewModel: BaseViewModel) {
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }
}
