package com.dalnelor.attachment.app.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Shows a message dialog with a title, a positive button and an optional negative button, from an
 * Activity or a Fragment (both are LifecycleOwners; the dialog is dismissed with them unless
 * callbackLifecycle is false).
 *
 * The first seven parameters may be passed by position:
 * (message, title, positive text, positive action, negative text, negative action, cancelable).
 * The other parameters are the names the screens use for the same things:
 * - the message: msg, or message / text / content when msg is not given;
 * - the positive (confirm) button: positiveButtonText, successButtonTxt, rightText (with
 *   rightClickAction), message (when msg is given) label it; positiveAction, successListener,
 *   sureMethod, positiveButtonClick, rightAction, rightClickAction, okBtEvent, callback, cb,
 *   listener1, confirm, onConfirm, confirmCall, onSubmit, confirmClick, negativeButtonCallBack and
 *   positiveMessageAction run on it;
 * - the negative (cancel) button: negativeButtonText, cancleButtonTxt, leftText, noBtText,
 *   cancelBtnTxt, rightBtnText, positiveText, cancel, cancelText, rightText (without
 *   rightClickAction) and text (when msg is given) label it; negativeAction, cancleListener,
 *   negativeButtonClick, leftClickAction, noBtEvent, listener2, onLeftClick, positiveCallback and
 *   cancelCall run on it. It is shown only when it has a label or an action.
 * - dismissCallBack, dismiss and onDismissListener run whenever the dialog closes;
 * - cancelable, isCancelable and isCancel: false keeps the dialog open on back and outside taps.
 */
fun LifecycleOwner.showMessage(
    msg: String? = null,
    title: String? = "溫馨提示",
    positiveButtonText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeButtonText: String? = null,
    negativeAction: (() -> Unit)? = null,
    cancelable: Boolean = true,
    message: String? = null,
    text: String? = null,
    content: String? = null,
    successButtonTxt: String? = null,
    successListener: (() -> Unit)? = null,
    cancleButtonTxt: String? = null,
    cancleListener: (() -> Unit)? = null,
    sureMethod: (() -> Unit)? = null,
    positiveButtonClick: (() -> Unit)? = null,
    negativeButtonClick: (() -> Unit)? = null,
    rightText: String? = null,
    rightAction: (() -> Unit)? = null,
    rightClickAction: (() -> Unit)? = null,
    dismissCallBack: (() -> Unit)? = null,
    leftText: String? = null,
    leftClickAction: (() -> Unit)? = null,
    isCancelable: Boolean = true,
    okBtEvent: (() -> Unit)? = null,
    noBtText: String? = null,
    noBtEvent: (() -> Unit)? = null,
    positiveText: String? = null,
    positiveCallback: (() -> Unit)? = null,
    callback: (() -> Unit)? = null,
    cb: (() -> Unit)? = null,
    listener1: (() -> Unit)? = null,
    cancelBtnTxt: String? = null,
    listener2: (() -> Unit)? = null,
    isCancel: Boolean = true,
    cancel: String? = null,
    confirm: (() -> Unit)? = null,
    dismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    callbackLifecycle: Boolean = true,
    rightBtnText: String? = null,
    onLeftClick: (() -> Unit)? = null,
    confirmCall: (() -> Unit)? = null,
    cancelCall: (() -> Unit)? = null,
    cancelText: String? = null,
    onSubmit: (() -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null,
    confirmClick: (() -> Unit)? = null,
    negativeButtonCallBack: (() -> Unit)? = null,
    positiveMessageAction: (() -> Unit)? = null
) {
    val context: Context = when (this) {
        is Fragment -> requireActivity()
        is Context -> this
        else -> throw IllegalArgumentException("showMessage needs an Activity or a Fragment")
    }
    val body = msg ?: message ?: text ?: content ?: ""
    val okText = positiveButtonText ?: successButtonTxt
        ?: (if (rightClickAction != null) rightText else null)
        ?: (if (msg != null) message else null)
        ?: "確定"
    val okAction = positiveAction ?: successListener ?: sureMethod ?: positiveButtonClick
        ?: rightAction ?: rightClickAction ?: okBtEvent ?: callback ?: cb ?: listener1 ?: confirm
        ?: onConfirm ?: confirmCall ?: onSubmit ?: confirmClick ?: negativeButtonCallBack
        ?: positiveMessageAction
    val noText = negativeButtonText ?: cancleButtonTxt ?: leftText ?: noBtText ?: cancelBtnTxt
        ?: rightBtnText ?: positiveText ?: cancel ?: cancelText
        ?: (if (rightClickAction == null) rightText else null)
        ?: (if (msg != null) text else null)
    val noAction = negativeAction ?: cancleListener ?: negativeButtonClick ?: leftClickAction
        ?: noBtEvent ?: listener2 ?: onLeftClick ?: positiveCallback ?: cancelCall
    val dismissActions = listOfNotNull(dismissCallBack, dismiss, onDismissListener)
    val canCancel = cancelable && isCancelable && isCancel

    val dialog = MaterialDialog(context)
        .cancelable(canCancel)
        .cancelOnTouchOutside(canCancel)
    if (callbackLifecycle) {
        dialog.lifecycleOwner(this)
    }
    dialog.show {
        if (title != null) {
            title(text = title)
        }
        message(text = body)
        positiveButton(text = okText) { okAction?.invoke() }
        if (noText != null || noAction != null) {
            negativeButton(text = noText ?: "取消") { noAction?.invoke() }
        }
        if (dismissActions.isNotEmpty()) {
            onDismiss { dismissActions.forEach { it.invoke() } }
        }
    }
}

/**
 * Sets the layout manager and adapter; isScroll sets nested scrolling.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Hides the soft keyboard of the activity's focused view.
 */
fun hideSoftKeyboard(activity: Activity?) {
    activity?.let { act ->
        val view = act.currentFocus
        if (view != null) {
            val inputMethodManager =
                act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

@JvmName("hideActivitySoftKeyboard")
fun Activity.hideSoftKeyboard() {
    hideSoftKeyboard(this)
}
