/*
 * Runs a report screen where the user picks one of twelve reason buttons, may type extra text,
 * attaches one to three images and submits them against the user id passed in the intent. The
 * confirm button checks the reason, the images and the target id, then starts an image upload
 * through requestPhotoViewModel. The upload observer registered in createObserver joins the
 * returned image ids and calls submitReport. submitReport builds a JSON body for
 * requestViewModel.report, and the report observer closes the screen once its message is
 * dismissed. reportReasons, oldPics, beReportedId and isBack are shared state, written in initView
 * and its listeners and read by the later stages.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.app.weight.photoselecter.ImageCompressEngine
import com.dalnelor.attachment.app.weight.photoselecter.ImageCropEngine
import com.dalnelor.attachment.databinding.ActivityJbBinding
import com.dalnelor.attachment.util.GlideEngine
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestPhotoViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.android.synthetic.main.activity_jb.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import me.hgj.jetpackmvvm.util.get

class JbActivity : BaseActivity<BaseViewModel, ActivityJbBinding>() {
    /**
     * Tag passed to every LogUtils.debugInfo call in the observers.
     */
    val TAG = JbActivity::class.java.simpleName

    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestPhotoViewModel: RequestPhotoViewModel by viewModels()


    /**
     * Taken from the "isBack" extra; submitReport sends type 2 when true and type 0 otherwise.
     */
    private var isBack = false
    /**
     * Read from the "userid" extra in initView; the confirm handler and the upload observer both
     * go ahead only when it is non-null.
     */
    var beReportedId: Long? = null
    /**
     * Local paths of the chosen images, at most three, in the order they fill img_1, img_2 and
     * img_3.
     */
    val oldPics = ArrayList<String>()
    /**
     * Label of the checked reason button; an empty value makes the confirm handler refuse to
     * submit.
     */
    var reportReasons = ""

    override fun layoutId(): Int = R.layout.activity_jb

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = ""
        toolbar_title.text = "舉報"
        StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)


        beReportedId = intent.get("userid", 0L)
        isBack = intent.getBooleanExtra("isBack", false)

        // Starts with no reason and no images, so confirm is refused until both are chosen.
        reportReasons = ""
        oldPics.clear()


        // Uses the checked button's own label as the reason text; any id outside rb_1 to rb_12,
        // such as -1 when the group is cleared, keeps the previous reason.
        rg.setOnCheckedChangeListener { group, checkedId ->
            reportReasons = if (checkedId == R.id.rb_1) {
                group.findViewById<RadioButton>(R.id.rb_1).text.toString()
            } else if (checkedId == R.id.rb_2) {
                group.findViewById<RadioButton>(R.id.rb_2).text.toString()
            } else if (checkedId == R.id.rb_3) {
                group.findViewById<RadioButton>(R.id.rb_3).text.toString()
            } else if (checkedId == R.id.rb_4) {
                group.findViewById<RadioButton>(R.id.rb_4).text.toString()
            } else if (checkedId == R.id.rb_5) {
                group.findViewById<RadioButton>(R.id.rb_5).text.toString()
            } else if (checkedId == R.id.rb_6) {
                group.findViewById<RadioButton>(R.id.rb_6).text.toString()
            } else if (checkedId == R.id.rb_7) {
                group.findViewById<RadioButton>(R.id.rb_7).text.toString()
            } else if (checkedId == R.id.rb_8) {
                group.findViewById<RadioButton>(R.id.rb_8).text.toString()
            } else if (checkedId == R.id.rb_9) {
                group.findViewById<RadioButton>(R.id.rb_9).text.toString()
            } else if (checkedId == R.id.rb_10) {
                group.findViewById<RadioButton>(R.id.rb_10).text.toString()
            } else if (checkedId == R.id.rb_11) {
                group.findViewById<RadioButton>(R.id.rb_11).text.toString()
            } else if (checkedId == R.id.rb_12) {
                group.findViewById<RadioButton>(R.id.rb_12).text.toString()
            } else {
                reportReasons
            }
        }
        other_reasons.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows the current length against 100, e.g. 105 characters gives "105/100" in red;
            // only the colour changes, and the confirm handler never checks this length.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    tv_num.text = "${s.length}/100"
                    if (s.length > 100) {
                        tv_num.setTextColor(resources.getColor(R.color.color_F65555))
                    } else {
                        tv_num.setTextColor(resources.getColor(R.color.colorBlack999))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Opens the picker for the remaining free slots only, e.g. with one image already chosen
        // the picker allows two more.
        iv_add.clickNoRepeat {
            if (oldPics.size < 3) {
                val num = 3 - oldPics.size
                if (num > 0) {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(num)
                            .setCropEngine(ImageCropEngine())
                            .setCompressEngine(ImageCompressEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                    result?.let {
                                        for (localMedia in result) {
                                            localMedia?.let {
                                                // Uses the compressed file when the compress engine
                                                // produced one, otherwise the cropped file.
                                                val cutPath = if (localMedia.compressPath != null) {
                                                    localMedia.compressPath
                                                } else {
                                                    localMedia.cutPath
                                                }
                                                // Keeps the list at three even if the picker returns
                                                // more results than there are free slots.
                                                if (oldPics.size < 3) {
                                                    oldPics.add(cutPath)
                                                }
                                            }
                                        }
                                        //最多显示三张图片，选满后隐藏添加按钮
                                        if (oldPics.size >= 1) {
                                            // Each slot is redrawn from its index on every pick,
                                            // so earlier images are loaded again along with the
                                            // new ones.
                                            val go_url = oldPics[0]
                                            img_1.visibility = View.VISIBLE
                                            Glide.with(this@JbActivity)
                                                    .load(go_url)
                                                    .error(R.mipmap.icon_login_logo)
                                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                                    .into(img_1)
                                        }
                                        if (oldPics.size >= 2) {
                                            val go_url = oldPics[1]
                                            img_2.visibility = View.VISIBLE
                                            Glide.with(this@JbActivity)
                                                    .load(go_url)
                                                    .error(R.mipmap.icon_login_logo)
                                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                                    .into(img_2)
                                        }
                                        if (oldPics.size >= 3) {
                                            val go_url = oldPics[2]
                                            img_3.visibility = View.VISIBLE
                                            Glide.with(this@JbActivity)
                                                    .load(go_url)
                                                    .error(R.mipmap.icon_login_logo)
                                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                                    .into(img_3)
                                            // Hides the add button once all three slots are
                                            // filled; no shown code removes images, so it stays
                                            // hidden after that.
                                            iv_add.visibility = View.GONE
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                }
            } else {
                ToastUtils.showLong("最多上傳三張图片")
            }
        }
        // Checks run in this order: reason first, then at least one image, then the reported user
        // id; only when all three pass does the upload start.
        btn_confirm.setOnClickListener {
            if (reportReasons == "") {
                showMessage(getString(R.string.base_no_report_reasons))
                return@setOnClickListener
            }
            // Turns the stored paths into File objects, skipping null entries and taking no more
            // than three.
            val mList = ArrayList<File>()
            for (idx in oldPics) {
                idx?.let {
                    if(mList.size < 3) {
                        mList.add(File(idx))
                    }
                }
            }
            if (mList.size > 0) {
                if (beReportedId != null) {
                    uploadImage(mList)
                } else {
                    showMessage(getString(R.string.base_no_being_report_person_info_error))
                }
            } else {
                showMessage(getString(R.string.base_no_report_picture))
            }
        }
        tv_jbxz.clickNoRepeat {
            // Opens WebViewActivity with the title, an isJb flag and the report notice text passed
            // as extras.
            startActivity(Intent(this,WebViewActivity::class.java)
                    .putExtra("title","舉報須知")
                    .putExtra("isJb",true)
                    .putExtra("content", "你應保證你的舉報行爲基於善意，並代表你的本人真實意思。範例作爲中立的平臺服務者，收到你的舉報后，會儘快按照相關的法律法規的規定獨立判斷並進行處理。範例將會采取合理的措施保護你的個人信息；除法律法規規定的情形外，未經用戶許可範例不會向第三方公開、透露你的個人信息。")
            )
        }
    }



    /**
     * 提交举报信息
     */
    fun submitReport(reportReasons: String, otherReasons: String, reportImages: String, beReportedId: Long) {
        // Builds the request body: the reported user id, the chosen reason, the free text and the
        // comma-joined uploaded image ids.
        val json = JsonObject()
        json.addProperty("beUserId", beReportedId)
        json.addProperty("context", reportReasons)//理由
        json.addProperty("explains", otherReasons)//理由
        json.addProperty("reportImgId", reportImages)
        // The type sent depends only on the isBack extra read in initView.
        if (isBack) {
            json.addProperty("type", 2)
        } else {
            json.addProperty("type", 0)
        }
        requestViewModel.report(json)
    }


    /**
     * 上传图片
     */
    fun uploadImage(files: ArrayList<File>) {
        val type = files.size
        // Does not wait for the upload; the result comes back through the uploadImgResult
        // observer, which then calls submitReport.
        requestPhotoViewModel.uploadImg(files, 1)
    }

    /**
     * Registers the two observers that link the stages: a finished upload starts the report, and a
     * finished report closes the screen.
     */
    override fun createObserver() {
        //图片上传成功，直接提交举报信息
        requestPhotoViewModel.uploadImgResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // An empty id list from the server neither submits the report nor shows the
                // success toast.
                if (it.isNotEmpty()) {
                    //将多个图片拼接上传
                    val builder = StringBuilder()
                    // Joins the ids with commas, with no comma before the first, e.g. ids 11, 12
                    // and 13 give "11,12,13".
                    for (idx_1 in it) {
                        if (builder.length == 0) {
                            builder.append(idx_1.id)
                        } else {
                            builder.append(",").append(idx_1.id)
                        }
                    }
                    if (beReportedId != null) {
                        // Reads the free text from the view at this moment, so edits made during
                        // the upload are included.
                        submitReport(reportReasons,findViewById<EditText>(R.id.other_reasons).text.toString(),builder.toString(), beReportedId!!)
                    }

                    // Shown whenever the id list is non-empty, even when beReportedId is null and
                    // no report is sent.
                    ToastUtils.showShort("圖片上傳成功")
                }

            }, {
                // On a failed upload the error is logged and shown to the user, and no report is
                // submitted.
                LogUtils.debugInfo(TAG, it.errorMsg)
                showMessage(it.errorMsg)
            }
            )
        })
        //提交举报信息
        requestViewModel.submitReportResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                LogUtils.debugInfo(TAG, "提交舉報信息成功")
                // The screen closes only after the success message is dismissed.
                showMessage("提交舉報信息成功", onDismissListener = {
                    finish()
                })
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                // On a failed report the screen stays open with its reason and images kept, so
                // pressing confirm again uploads the images again.
                ToastUtils.showLong(it.errorMsg)
            }
            )
        })
    }


    /**
     * Calls onBackPressed only on the first press of the back key, ignoring repeats from a held
     * key; it returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }


}
