/*
 * Detects the soft keyboard on every measure by comparing the root view's height with the visible
 * window frame. It stores the portrait keyboard height in SharedPreferences, so later screens can
 * size panels before the keyboard is seen there. A state change flips isKeyboardOpen and notifies
 * the shown or hidden listeners. postOnKeyboardOpen and postOnKeyboardClose wrap a Runnable in a
 * one-shot listener that removes itself, or run it at once when the keyboard is already in the
 * wanted state.
 */
package com.dalnelor.attachment.chat.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/**
 * A LinearLayout that works out from its measured window frame whether the soft keyboard is open,
 * remembers the keyboard's height and tells its listeners when the keyboard opens or closes.
 */
open class KeyboardAwareLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnKeyboardShownListener {
        fun onKeyboardShown()
    }

    interface OnKeyboardHiddenListener {
        fun onKeyboardHidden()
    }

    private val rect = Rect()
    /**
     * LinkedHashSet notifies in registration order and ignores a listener added twice.
     */
    private val shownListeners = LinkedHashSet<OnKeyboardShownListener>()
    private val hiddenListeners = LinkedHashSet<OnKeyboardHiddenListener>()
    /**
     * Pixel thresholds converted from dp: a gap above 100dp counts as a keyboard, and stored
     * heights under 110dp fall back to 260dp.
     */
    private val minKeyboardSize = dp(100f)
    private val defaultKeyboardSize = dp(260f)
    private val minCustomKeyboardSize = dp(110f)
    private var viewInset = 0

    var isKeyboardOpen = false
        private set

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keyboard state and listeners are updated before the children are measured in this pass.
        updateKeyboardState()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun updateKeyboardState() {
        if (isInEditMode) return
        val root = rootView ?: return
        getWindowVisibleDisplayFrame(rect)
        val availableHeight = root.height - viewInset
        // Example: a root 2000px tall with a visible frame from 0 to 1200 gives 800px, so the
        // keyboard is open; a frame from 0 to 1950 gives 50px, which is below the threshold, so it
        // is closed.
        val keyboardHeight = availableHeight - (rect.bottom - rect.top)
        // A zero frame bottom or root height means nothing is laid out yet, so no state change is
        // reported.
        if (rect.bottom == 0 || root.height == 0) return
        if (keyboardHeight > minKeyboardSize) {
            // Only portrait heights are stored; a landscape open still fires onKeyboardOpen but
            // keeps the stored value.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT &&
                this.keyboardHeight != keyboardHeight) {
                this.keyboardHeight = keyboardHeight
            }
            if (!isKeyboardOpen) {
                onKeyboardOpen()
            }
        } else if (isKeyboardOpen) {
            onKeyboardClose()
        }
    }

    protected open fun onKeyboardOpen() {
        isKeyboardOpen = true
        // Iterates a copy so one-shot listeners can remove themselves mid-loop without a
        // ConcurrentModificationException.
        for (listener in ArrayList(shownListeners)) {
            listener.onKeyboardShown()
        }
    }

    protected open fun onKeyboardClose() {
        isKeyboardOpen = false
        for (listener in ArrayList(hiddenListeners)) {
            listener.onKeyboardHidden()
        }
    }

    /**
     * The last measured keyboard height, kept across screens; a default before the keyboard was
     * ever seen.
     */
    var keyboardHeight: Int
        get() {
            // Every read goes to SharedPreferences; a missing value, or one below
            // minCustomKeyboardSize, yields defaultKeyboardSize.
            val stored = prefs().getInt(KEY_HEIGHT, defaultKeyboardSize)
            return if (stored < minCustomKeyboardSize) defaultKeyboardSize else stored
        }
        private set(value) {
            // apply() writes to disk asynchronously, but later reads of the same preferences see
            // the value at once.
            prefs().edit().putInt(KEY_HEIGHT, value).apply()
        }

    fun postOnKeyboardClose(runnable: Runnable) {
        if (isKeyboardOpen) {
            // Fires on the next close that updateKeyboardState detects, then unregisters itself,
            // so the runnable runs once.
            addOnKeyboardHiddenListener(object : OnKeyboardHiddenListener {
                override fun onKeyboardHidden() {
                    removeOnKeyboardHiddenListener(this)
                    runnable.run()
                }
            })
        } else {
            runnable.run()
        }
    }

    fun postOnKeyboardOpen(runnable: Runnable) {
        if (!isKeyboardOpen) {
            addOnKeyboardShownListener(object : OnKeyboardShownListener {
                override fun onKeyboardShown() {
                    removeOnKeyboardShownListener(this)
                    runnable.run()
                }
            })
        } else {
            runnable.run()
        }
    }

    fun addOnKeyboardHiddenListener(listener: OnKeyboardHiddenListener) {
        hiddenListeners.add(listener)
    }

    fun removeOnKeyboardHiddenListener(listener: OnKeyboardHiddenListener) {
        hiddenListeners.remove(listener)
    }

    fun addOnKeyboardShownListener(listener: OnKeyboardShownListener) {
        shownListeners.add(listener)
    }

    fun removeOnKeyboardShownListener(listener: OnKeyboardShownListener) {
        shownListeners.remove(listener)
    }

    private fun prefs() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        private const val PREFS = "keyboard_aware_layout"
        private const val KEY_HEIGHT = "keyboard_height_portrait"
    }
}
