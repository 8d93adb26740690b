/*
 * Shows device images in a horizontal selectable strip and lets the user add more through a
 * gallery picker. A single `data` list backs the adapter. Lazy loading fills it from MediaStore
 * with items unselected, gallery results are appended already selected, and item clicks toggle
 * selection. After each change, getPicNum recounts the selected items to set the send button's
 * label and enabled state. Pressing send removes the selected items from the list, and the
 * original-image checkbox only records its state in a field.
 */
package com.dalnelor.attachment.ui.fragment

import android.content.Context
import android.os.Bundle
import android.provider.MediaStore
import android.widget.TextView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.PicSelectBean
import com.dalnelor.attachment.databinding.FragmentPhotoBinding
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.PicSelectAdapter
import com.dalnelor.attachment.util.GlideEngine
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import java.io.File

class PhotoFragment(
    var conversationId: String = "",
    var chatType: String = ""
) : BaseFragment<HomeViewModel, FragmentPhotoBinding>() {

    lateinit var adapter: PicSelectAdapter
    private var isSendOriginalImage = false //是否發送原圖
    val TAG = PhotoFragment::class.simpleName
    /**
     * Shared by every path below; the adapter is built from it and refreshed after each mutation.
     */
    private val data: ArrayList<PicSelectBean> = arrayListOf()

    override fun layoutId(): Int = R.layout.fragment_photo

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_photo).clickNoRepeat {
            //選擇圖片
            PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()).forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // A null result adds nothing and leaves the button state untouched.
                        if (result != null) {
                            result.forEach {
                                // A null entry still adds a bean, left with its default fields.
                                var bean = PicSelectBean()
                                if (it != null) {
                                    bean.apply {
                                        path = it.path
                                        isSelect = true
                                    }
                                }
                                data.add(bean)
                            }
                            adapter.notifyDataSetChanged()
                            getPicNum()
                        }
                    }

                    override fun onCancel() {
                    }

                })

        }

        // Must exist before lazyLoadData runs, since getData refreshes it; the gallery callback
        // fires only later, after a click.
        adapter = PicSelectAdapter(data, 0)

        val layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.srv).init(layoutManager, adapter).apply {
            if (itemDecorationCount == 0) {//避免重复添加ItemDecoration
                addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(10f), 0, false))
            }
        }
        adapter.run {
            // Inside run, this.data is the adapter's list, not the fragment field; a null bean is
            // skipped, but the refresh and recount still run.
            setOnItemChildClickListener { adapter, view, position ->
                var bean = (this.data[position] as PicSelectBean?)
                if (bean != null) {
                    bean.isSelect = !bean.isSelect
                }
                this.notifyDataSetChanged()
                getPicNum()
            }
        }

        requireView().findViewById<MaterialButton>(R.id.btn_send).clickNoRepeat {
            // Selected items are gathered first and removed afterwards, so data is not modified
            // while it is being iterated.
            val list = mutableListOf<PicSelectBean>()
            data.forEach {
                if (it.isSelect) {
                    list.add(it)
                }
            }
            // Example: with five items and two selected, three remain, and getPicNum then shows
            // the plain label and disables the button.
            if (list.size > 0) {
                list.forEach {
                    data.remove(it)
                }
                adapter.notifyDataSetChanged()
                getPicNum()
            } else {
                showMessage("請先選擇要發送的圖片")
            }
        }
        requireView().findViewById<MaterialCheckBox>(R.id.chb_original_image).apply {
            setOnCheckedChangeListener { buttonView, isChecked ->
                isSendOriginalImage = isChecked
            }
        }
    }

    override fun createObserver() {

    }

    /**
     * 獲取圖片
     */
    override fun lazyLoadData() {
        getData()
    }

    fun getData() {
        // Relies on the appends done inside getSystemPhotoList; its returned list is not used
        // here.
        getSystemPhotoList(mActivity)
        adapter.notifyDataSetChanged()
    }

    /**
     * 獲取圖片路徑
     */
    fun getSystemPhotoList(context: Context): List<String>? {
        val result: MutableList<String> = ArrayList()
        val mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val mContentResolver = context.contentResolver
        // Descending _ID puts the most recently inserted images first.
        val mCursor = mContentResolver.query(mImageUri, null, null, null, MediaStore.Images.Media._ID + " DESC")
        // A null or empty cursor adds nothing and returns null.
        if (mCursor != null && mCursor.count > 0) {
            while (mCursor.moveToNext()) {
                // 獲取圖片的路徑
                val path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                val file = File(path)
                // Rows whose file is missing on disk are skipped, so result and data stay in step.
                if (file.exists()) {
                    result.add(path)
                    val bean = PicSelectBean()
                    bean.apply {
                        this.path = path
                        isSelect = false
                    }
                    data.add(bean)
                }
            }
            // Closed on both exits, here after reading and below when there are no rows.
            mCursor.close()
            return result
        }
        mCursor?.close()
        return null
    }

    /**
     * Derives the send button state purely from isSelect flags, so callers must invoke it after
     * every change to data.
     */
    fun getPicNum() {
        val list = mutableListOf<PicSelectBean>()
        data.forEach {
            if (it.isSelect) {
                list.add(it)
            }
        }
        // Example: three selected items give the label with (3) and an enabled button, while zero
        // selected gives the plain label and a disabled one.
        if (list.size > 0) {
            requireView().findViewById<MaterialButton>(R.id.btn_send).isEnabled = true
            requireView().findViewById<MaterialButton>(R.id.btn_send).text = "發送(${list.size})"
        } else {
            requireView().findViewById<MaterialButton>(R.id.btn_send).text = "發送"
            requireView().findViewById<MaterialButton>(R.id.btn_send).isEnabled = false

        }

    }

}
