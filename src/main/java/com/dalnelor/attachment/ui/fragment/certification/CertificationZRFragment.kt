/*
 * Runs a real-person verification step: a button opens the camera, the captured image is uploaded,
 * and the returned server path is submitted as the certification. The photo picker result calls
 * uploadImage. The upload observer stores the first returned UpLoadBean in headimg and passes its
 * url to realCertAdd. The certification observer then posts an event and opens
 * ReviewProgressActivity. Each request reports failure through showMessage, and the chain stops at
 * that step. The fragment is also an EventBus subscriber from initView until onDestroy.
 */
package com.dalnelor.attachment.ui.fragment.certification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.app.weight.photoselecter.ImageCompressEngine
import com.dalnelor.attachment.app.weight.photoselecter.ImageCropEngine
import com.dalnelor.attachment.bean.UpLoadBean
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentCertificationZrBinding
import com.dalnelor.attachment.ui.activity.ReviewProgressActivity
import com.dalnelor.attachment.ui.fragment.AvatarFragment
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestCertificationViewModel
import com.dalnelor.attachment.viewmodel.RequestPhotoViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class CertificationZRFragment : BaseFragment<HomeViewModel, FragmentCertificationZrBinding>() {

    val TAG = CertificationZRFragment::class.simpleName

    private val requestViewModel: RequestCertificationViewModel by viewModels()
    private val requestPhotoViewModel: RequestPhotoViewModel by viewModels()

    /**
     * Holds the current photo: first the local file path from the picker, then the UpLoadBean the
     * server returns after upload.
     */
    var headimg: UpLoadBean = UpLoadBean("", "")

    companion object {

        // The bundle is empty, so the fragment reads no arguments.
        fun newInstance(): CertificationZRFragment {
            val bundle = Bundle()
            val fragment = CertificationZRFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoadData() {

    }

    override fun layoutId(): Int = R.layout.fragment_certification_zr

    override fun initView(savedInstanceState: Bundle?) {
        //注册事件订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second initView call from registering the same
            // subscriber twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this)
        }

        requireView().findViewById<TextView>(R.id.toolbar_title)?.text = "真人認證"

        val btnConfirm = requireView().findViewById<MaterialButton>(R.id.btn_confirm)

        // clickNoRepeat drops repeated taps that come close together, so one tap opens a single
        // camera session.
        btnConfirm.clickNoRepeat {
            PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCameraInterceptListener(object : OnCameraInterceptListener {
                    override fun openCamera(
                        fragment: Fragment,
                        cameraMode: Int,
                        requestCode: Int
                    ) {
                        // The library's built-in camera is replaced by SimpleCameraX, started from
                        // the fragment with the picker's own requestCode so the result returns
                        // through forResult.
                        SimpleCameraX.of().apply {
                            setCameraMode(cameraMode)
                            setCameraAroundState(true)
                            setVideoFrameRate(25)
                            setVideoBitRate(3 * 1024 * 1024)
                            // The image engine lambda does nothing, so no preview image is loaded
                            // through it.
                            setImageEngine { context, url, imageView ->
                            }
                            start(
                                fragment.requireContext(),
                                fragment,
                                requestCode
                            )
                        }
                    }
                })
                .setCropEngine(ImageCropEngine())
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Every non-null item triggers its own upload, and headimg.url is overwritten
                    // each time.
                    override fun onResult(result: ArrayList<LocalMedia?>?) {

                        result?.forEach {
                            it?.let { localMedia ->
                                if (localMedia.compressPath == null) {
                                    // The compressed file is used when present; otherwise the
                                    // cropped file is used, e.g. compressPath null and cutPath
                                    // "/c/a.jpg" uploads /c/a.jpg.
                                    headimg.url = localMedia.cutPath
                                } else {
                                    headimg.url = localMedia.compressPath
                                }
                                LogUtils.debugInfo(AvatarFragment.TAG, it.toString())
                                uploadImage(File(headimg.url))
                            }

                        }
                    }

                    // Cancelling the camera leaves headimg unchanged and sends no request.
                    override fun onCancel() {
                    }
                })
        }
    }

    //上傳圖片
    fun uploadImage(file: File) {
        // The upload call takes a list, so the single photo is wrapped in one.
        val requestBody = ArrayList<File>()
        requestBody.add(file)
        requestPhotoViewModel.uploadImg(requestBody, 4)
    }

    //真人認證
    fun realCertAdd(path: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("path", path)
        // The request body is a JSON object with one field, path, set to the uploaded image's
        // server url.
        requestViewModel.realCertAdd(jsonObject)
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        // Only a non-empty upload result moves the flow forward. An empty list shows no toast and
        // makes no certification request.
        requestPhotoViewModel.uploadImgResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { result ->

                if (!result.isEmpty() && result.size > 0) {
                    // Only index 0 is used, and it replaces the local-path bean, so headimg.url
                    // now holds the server url.
                    headimg = result[0]
                    ToastUtils.showShort("圖像上傳成功")
                    // The certification request starts only after the upload succeeds, because it
                    // needs the url the server returned.
                    realCertAdd(headimg.url)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        requestViewModel.getRealCertAddResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { result ->
                EventBus.getDefault().post(YKEventBean(303))
                // The event is posted before navigation, so subscribers such as onMessageEvent get
                // it while this fragment is still registered.
                startActivity(Intent(mActivity, ReviewProgressActivity::class.java))
            }, {
                LogUtils.debugInfo(AvatarFragment.TAG, it.errorMsg)
                showMessage(it.errorMsg)
            })
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        //  解除绑定
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering here matches the registration in initView, so the bus keeps no
            // reference to the destroyed fragment.
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. It only logs the event's messg and takes no other action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        Log.e("****", "" + event.messg)
    }

}
