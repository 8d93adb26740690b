/*
 * A chat input bar whose every method depends on init, which inflates the binding and wires the
 * listeners; until then binding is null and the other methods return early. The root
 * InputAwareLayout passed to init decides whether the keyboard or a panel fills the input area,
 * and the keyboard callbacks and closeConversationInputPanel read its state to report expand and
 * collapse to the listener. Typing switches the send button and the extension icon, so only one of
 * them is visible at a time. The one extension page opens a single-image gallery and delivers the
 * pick to the hosting activity's onActivityResult.
 */
package com.dalnelor.attachment.chat.conversation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.dalnelor.attachment.chat.emoji.EmotionLayout
import com.dalnelor.attachment.chat.imagepicker.bean.ImageItem
import com.dalnelor.attachment.chat.model.Conversation
import com.dalnelor.attachment.chat.widget.InputAwareLayout
import com.dalnelor.attachment.databinding.ConversationExtLayoutBinding
import com.dalnelor.attachment.databinding.ConversationInputPanelBinding
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The chat input bar: a text field, a send button, and an emoji panel and an extension panel
 * that open in place of the keyboard. Send posts the text on the LiveDataBus key [sendKey], which
 * the conversation screen observes. The group and customer-service screens use the subclasses,
 * which only change the key.
 */
open class ConversationInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnConversationInputPanelStateChangeListener {
        fun onInputPanelExpanded()
        fun onInputPanelCollapsed()
    }

    companion object {
        /**
         * The request code passed with the picked images to the activity's onActivityResult; the
         * screen must check for 100 to read them.
         */
        const val REQUEST_PICK_IMAGE = 100
    }

    /**
     * This is read only in sendText, after construction, so a subclass's overriding value is
     * already set when it is used.
     */
    protected open val sendKey: String = "sentMessageText"

    /**
     * This stays null until init runs; a second init reuses it instead of inflating again.
     */
    var binding: ConversationInputPanelBinding? = null
        private set
    /**
     * This is kept for the reflective onActivityResult call after a gallery pick.
     */
    private var activity: Activity? = null
    private var rootLinearLayout: InputAwareLayout? = null
    private var stateChangeListener: OnConversationInputPanelStateChangeListener? = null
    var conversation: Conversation? = null
        private set
    var conversationId: String? = null
        private set

    /**
     * A second call keeps the same binding; the click listeners are replaced, but another
     * TextWatcher is added.
     */
    fun init(activity: Activity, rootInputAwareLayout: InputAwareLayout?) {
        this.activity = activity
        this.rootLinearLayout = rootInputAwareLayout
        // Inflating with this panel as the parent attaches the layout to it.
        val b = binding ?: ConversationInputPanelBinding.inflate(LayoutInflater.from(context), this)
        binding = b

        // Only text, emoji and the extension page are offered here.
        b.audioImageView.visibility = View.GONE
        b.audioButton.visibility = View.GONE
        b.pttImageView.visibility = View.GONE
        b.menuImageView.visibility = View.GONE
        b.refRelativeLayout.visibility = View.GONE
        b.channelMenuContainerLinearLayout.visibility = View.GONE
        b.disableInputTipTextView.visibility = View.GONE
        b.emotionContainerFrameLayout.visibility = View.GONE
        b.extContainerContainerLayout.visibility = View.GONE
        // The text starts empty, so the send button starts hidden and the extension icon starts
        // shown.
        updateSendState()

        b.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSendState()
            }
        })
        // If a panel holds the input area, tapping the text swaps that panel for the keyboard.
        b.editText.setOnClickListener {
            if (rootLinearLayout?.currentInput != null) {
                rootLinearLayout?.showSoftkey(b.editText)
            }
        }
        b.sendButton.setOnClickListener { sendText() }
        // This toggles: with the emoji panel showing it goes back to the keyboard; otherwise the
        // panel takes the keyboard's place and an expand is reported.
        b.emotionImageView.setOnClickListener {
            if (b.emotionContainerFrameLayout.isShowing()) {
                rootLinearLayout?.showSoftkey(b.editText)
            } else {
                rootLinearLayout?.show(b.editText, b.emotionContainerFrameLayout)
                stateChangeListener?.onInputPanelExpanded()
            }
        }
        b.extImageView.setOnClickListener {
            if (b.extContainerContainerLayout.isShowing()) {
                rootLinearLayout?.showSoftkey(b.editText)
            } else {
                rootLinearLayout?.show(b.editText, b.extContainerContainerLayout)
                stateChangeListener?.onInputPanelExpanded()
            }
        }
        b.emotionLayout.setEmotionSelectedListener(object : EmotionLayout.OnEmotionSelectedListener {
            override fun onEmojiSelected(emoji: String) {
                val edit = b.editText
                // A selection of -1 is clamped to 0, and min/max handle a backward selection: from
                // 5 back to 2, the range 2..5 is replaced by the emoji.
                val start = edit.selectionStart.coerceAtLeast(0)
                val end = edit.selectionEnd.coerceAtLeast(0)
                edit.text.replace(minOf(start, end), maxOf(start, end), emoji)
            }

            override fun onDeleteSelected() {
                // A down and an up DEL event make the field delete as a keyboard backspace would,
                // removing one character or the selection.
                b.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                b.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
        })
        // The pager has a single page, created here and removed in destroyItem.
        b.conversationExtViewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = 1
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val ext = ConversationExtLayoutBinding.inflate(LayoutInflater.from(context), container, false)
                // "相簿": PictureSelector's gallery; the picked files go to the screen's onActivityResult
                // as "extra_result_items", the ImageItems it reads (protected, so reached by reflection).
                // One picture a pick: the screen holds one outgoing message (item) until its upload
                // and send are answered.
                val pick = View.OnClickListener {
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                val items = ArrayList<ImageItem>()
                                // A null result still yields an empty list, and that empty list is
                                // delivered to the activity anyway.
                                result?.forEach { items.add(ImageItem().apply { path = it.realPath; width = it.width; height = it.height }) }
                                // Activity.onActivityResult is protected, so it is reached by
                                // reflection with accessibility forced on.
                                Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                                    .apply { isAccessible = true }
                                    .invoke(activity, REQUEST_PICK_IMAGE, Activity.RESULT_OK, Intent().putExtra("extra_result_items", items))
                            }

                            override fun onCancel() {}
                        })
                }
                ext.icon0.setOnClickListener(pick)
                ext.title0.setOnClickListener(pick)
                val page = ext.root
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
    }

    fun setupConversation(conversation: Conversation?) {
        this.conversation = conversation
    }

    fun setCConversationId(conversationId: String?) {
        this.conversationId = conversationId
    }

    fun setOnConversationInputPanelStateChangeListener(listener: OnConversationInputPanelStateChangeListener?) {
        this.stateChangeListener = listener
    }

    /**
     * The cursor moves to the end and focus is requested, so typing continues after the set text.
     */
    fun setInputText(text: String?) {
        val edit = binding?.editText ?: return
        edit.setText(text)
        edit.setSelection(edit.text.length)
        edit.requestFocus()
    }

    /** The keyboard took the panel's place: the emoji and extension panels are closed. */
    fun onKeyboardShown() {
        binding?.let {
            it.emotionContainerFrameLayout.hide(true)
            it.extContainerContainerLayout.hide(true)
        }
        stateChangeListener?.onInputPanelExpanded()
    }

    fun onKeyboardHidden() {
        // Collapse is reported only when the root layout has no current input; otherwise something
        // still holds the input area.
        if (rootLinearLayout?.currentInput == null) {
            stateChangeListener?.onInputPanelCollapsed()
        }
    }

    /** Closes the keyboard or whichever panel is open. */
    fun closeConversationInputPanel() {
        val b = binding ?: return
        val root = rootLinearLayout ?: return
        // This is read before hiding, because afterwards the layout would report closed and the
        // collapse would never be reported.
        val wasOpen = root.isInputOpen()
        root.hideCurrentInput(b.editText)
        root.hideAttachedInput(true)
        b.emotionContainerFrameLayout.hide(true)
        b.extContainerContainerLayout.hide(true)
        if (wasOpen) {
            stateChangeListener?.onInputPanelCollapsed()
        }
    }

    private fun sendText() {
        val b = binding ?: return
        val text = b.editText.text.toString()
        // Whitespace-only text is neither sent nor cleared; other text is sent untrimmed, so " hi
        // " is posted with its spaces.
        if (text.trim().isEmpty()) {
            return
        }
        // The conversation screen receives the text by observing this key.
        LiveDataBus.get().with(sendKey, String::class.java).value = text
        // Clearing the field fires the TextWatcher, which hides send again and shows the extension
        // icon.
        b.editText.setText("")
    }

    private fun updateSendState() {
        val b = binding ?: return
        // Whitespace counts as empty: "  " hides send and shows the extension icon.
        val hasText = b.editText.text.toString().trim().isNotEmpty()
        b.sendButton.visibility = if (hasText) View.VISIBLE else View.GONE
        b.extImageView.visibility = if (hasText) View.GONE else View.VISIBLE
    }
}
