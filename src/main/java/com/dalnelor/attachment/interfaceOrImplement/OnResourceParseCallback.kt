package com.dalnelor.attachment.interfaceOrImplement

/**
 * Receives the parts of a Resource. hideErrorMsg = true keeps the error toast from showing.
 */
abstract class OnResourceParseCallback<T>(@JvmField var hideErrorMsg: Boolean = false) {

    abstract fun onSuccess(data: T?)

    open fun onError(code: Int, message: String?) {}

    open fun onLoading(data: T?) {}

    open fun hideLoading() {}
}
