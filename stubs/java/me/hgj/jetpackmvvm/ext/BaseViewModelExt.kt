// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.ext (request, requestNoCheck, parseState) (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/**
 * Runs the suspend call on the IO dispatcher and posts its outcome to resultState: the response's
 * data when it reports success, else an AppException of its code and message, or of what the call
 * threw. With isShowDialog the ViewModel's loading events show loadingMessage during the call.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "請求網絡中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            resultState.paresResult(it)
        }.onFailure {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            resultState.paresException(it)
        }
    }
}

/**
 * Runs the suspend call on the IO dispatcher and hands its result to success as it is (no check of
 * a response code), or what it threw, as an AppException, to error.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "請求網絡中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            success(it)
        }.onFailure {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            error(ExceptionHandle.handleException(it))
        }
    }
}

/** Dispatches a request state in an activity: loading to showLoading, the data to onSuccess, the error to onError. */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/** The same, with the activity passed as the first argument. */
@JvmName("parseStateIn")
fun <T> parseState(
    activity: BaseVmDbActivity<*, *>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    activity.parseState(resultState, onSuccess, onError)
}

/** Dispatches a request state in a fragment: loading to showLoading, the data to onSuccess, the error to onError. */
fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}
