/*
 * Reads the balance and gift lists from the arguments in onViewCreated, makes one
 * VirtualGiftFragment per gift type, and switches between them by hiding and showing child
 * fragments. The dialog listens on EventBus only between onStart and onStop. A "git_bean" event in
 * that window passes the gift to the listener and dismisses. The window sits at the bottom at full
 * width.
 */
package com.dalnelor.attachment.chat.lw.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.GiftListNewBean
import com.dalnelor.attachment.bean.GiftPricesBean
import com.dalnelor.attachment.bean.YKEventDataBean
import com.dalnelor.attachment.chat.lw.VirtualGiftFragment
import com.dalnelor.attachment.databinding.DialogLwBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The gift dialog of the one-to-one chat: the balance ("ye"), a tab per gift type
 * ("giftListNewBeans", type "0" and "1") with its gift pages, and a top-up row. Picking a gift
 * hands it to [stateListener] and closes; the top-up row calls [stateListenera] and closes.
 */
class PreviewDeviceDialog : DialogFragment() {

    interface stateListener {
        fun close(giftPricesBean: GiftPricesBean?)
    }

    interface stateListenera {
        fun closea()
    }

    private var listener: stateListener? = null
    private var listenera: stateListenera? = null
    private var binding: DialogLwBinding? = null
    /**
     * Index 0 holds the type "0" page and index 1 the type "1" page; an entry stays null when no
     * bean of that type arrived.
     */
    private var pages = arrayOfNulls<Fragment>(2)

    fun setStateListener(listener: stateListener?) {
        this.listener = listener
    }

    fun setStateListenera(listener: stateListenera?) {
        this.listenera = listener
    }

    /** Shows the dialog; tag tells dialogs of different uses apart. */
    fun showa(manager: FragmentManager, tag: Int) {
        // showa(manager, 3) uses the tag "PreviewDeviceDialog3".
        show(manager, "PreviewDeviceDialog$tag")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogLwBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // A missing balance shows empty text.
        b.tvSyjz.text = arguments?.getString("ye") ?: ""
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val gifts = arguments?.getSerializable("giftListNewBeans") as? ArrayList<GiftListNewBean> ?: arrayListOf()
        var one: GiftListNewBean? = null
        var two: GiftListNewBean? = null
        // When several beans share a type the last one wins; other types are dropped.
        for (bean in gifts) {
            if (bean.type == "0") one = bean else if (bean.type == "1") two = bean
        }
        // After recreation the child manager already holds the page under "page0", so it is reused
        // instead of adding a second copy; the tag matches the one selectTab adds with.
        one?.let { pages[0] = childFragmentManager.findFragmentByTag("page0") ?: VirtualGiftFragment.newInstance(it, 0) }
        two?.let { pages[1] = childFragmentManager.findFragmentByTag("page1") ?: VirtualGiftFragment.newInstance(it, 1) }
        b.layXnlw.setOnClickListener { selectTab(0) }
        b.layZslw.setOnClickListener { selectTab(1) }
        b.layQcz.setOnClickListener {
            listenera?.closea()
            dismissAllowingStateLoss()
        }
        // With neither type present this styles tab 1 and stops at the null page without a
        // transaction.
        selectTab(if (pages[0] != null) 0 else 1)
    }

    private fun selectTab(index: Int) {
        val b = binding ?: return
        val context = context ?: return
        // Tab styling comes before the page check, so a tab without a page still looks selected.
        b.tvXnlw.textSize = if (index == 0) 16f else 14f
        b.tvZslw.textSize = if (index == 1) 16f else 14f
        b.ivXnlw.visibility = if (index == 0) View.VISIBLE else View.GONE
        b.ivZslw.visibility = if (index == 1) View.VISIBLE else View.GONE
        b.tvXnlw.setTextColor(ContextCompat.getColor(context, if (index == 0) R.color.colorBlack333 else R.color.colorBlack999))
        b.tvZslw.setTextColor(ContextCompat.getColor(context, if (index == 1) R.color.colorBlack333 else R.color.colorBlack999))
        val target = pages[index] ?: return
        val transaction = childFragmentManager.beginTransaction()
        // Other pages are hidden, not removed, so each keeps its views and state across switches.
        for (page in pages) {
            if (page != null && page !== target && page.isAdded) {
                transaction.hide(page)
            }
        }
        if (target.isAdded) {
            transaction.show(target)
        } else {
            transaction.add(R.id.lw_framelayout, target, "page$index")
        }
        // Avoids the exception commit throws once the host's state has been saved.
        transaction.commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once, and registering twice would throw, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /** A gift picked on one of the pages (posted under "git_bean"). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftSelected(event: YKEventDataBean) {
        // Events under other keys are ignored; without a listener the dialog still closes.
        if (event.key == "git_bean") {
            listener?.close(event.data)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a late selectTab call returns early rather than touching destroyed views.
        binding = null
    }
}
