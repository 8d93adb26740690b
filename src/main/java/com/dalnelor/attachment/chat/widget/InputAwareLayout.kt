/*
 * Coordinates the soft keyboard with one replacement input view, which is sized to the keyboard
 * height recorded by the parent layout. The layout registers itself as a keyboard-shown listener,
 * so whenever the keyboard opens, the attached input is dropped. show waits for the keyboard to
 * close before displaying the input, and showSoftkey waits for the keyboard to open before hiding
 * it. currentInput is the state shared by all of these paths.
 */
package com.dalnelor.attachment.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * The conversation root: shows one input view (the emoji or the extension panel) in place of the
 * soft keyboard, at the keyboard's height, and switches between the two.
 */
class InputAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KeyboardAwareLinearLayout(context, attrs, defStyleAttr), KeyboardAwareLinearLayout.OnKeyboardShownListener {

    interface InputView {
        fun show(height: Int, immediate: Boolean)
        fun hide(immediate: Boolean)
        fun isShowing(): Boolean
    }

    var currentInput: InputView? = null
        private set

    init {
        addOnKeyboardShownListener(this)
    }

    override fun onKeyboardShown() {
        hideAttachedInput(true)
    }

    /**
     * Shows input in place of the keyboard. With the keyboard open, the input appears once the
     * keyboard has gone.
     */
    fun show(imeTarget: EditText, input: InputView) {
        if (isKeyboardOpen) {
            // The input is shown only when the close callback runs, so the panel and the keyboard
            // are not on screen together; keyboardHeight is read at that moment.
            hideSoftkey(imeTarget, Runnable {
                hideAttachedInput(true)
                input.show(keyboardHeight, true)
                currentInput = input
            })
        } else {
            // With no keyboard open, a different visible input is hidden first; showing the same
            // input again skips the hide.
            if (currentInput != null && currentInput !== input) {
                currentInput!!.hide(true)
            }
            // immediate is true when some input was already open (the same or another), and false
            // when opening from nothing.
            input.show(keyboardHeight, currentInput != null)
            currentInput = input
        }
    }

    fun hideAttachedInput(instant: Boolean) {
        currentInput?.hide(instant)
        currentInput = null
    }

    fun isInputOpen(): Boolean = isKeyboardOpen || (currentInput != null && currentInput!!.isShowing())

    fun hideCurrentInput(imeTarget: EditText) {
        if (isKeyboardOpen) {
            // No follow-up is queued here; the keyboard-shown listener already cleared
            // currentInput when the keyboard opened.
            hideSoftkey(imeTarget, null)
        } else {
            hideAttachedInput(false)
        }
    }

    fun showSoftkey(inputTarget: EditText) {
        // Queued before requesting the keyboard, so the panel stays until the keyboard actually
        // takes its place; if the keyboard is already open, the hide runs at once.
        postOnKeyboardOpen(Runnable { hideAttachedInput(true) })
        inputTarget.post {
            inputTarget.requestFocus()
            inputMethodManager().showSoftInput(inputTarget, 0)
        }
    }

    private fun hideSoftkey(inputTarget: EditText, runAfterClose: Runnable?) {
        if (runAfterClose != null) {
            // Registered before the hide request, so the close detected at the next measure runs
            // it; with the keyboard already closed it runs immediately.
            postOnKeyboardClose(runAfterClose)
        }
        inputMethodManager().hideSoftInputFromWindow(inputTarget.windowToken, 0)
    }

    private fun inputMethodManager(): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
