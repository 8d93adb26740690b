/*
 * Builds multipart upload requests from local files plus a numeric type field, and sends upload
 * and delete calls through apiService, publishing each outcome as a ResultState on its own
 * LiveData for observers.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.bean.UpLoadBean
import com.google.gson.JsonObject
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequestPhotoViewModel : BaseViewModel() {
    var uploadImgResult = MutableLiveData<ResultState<List<UpLoadBean>>>()
    var delImgResult = MutableLiveData<ResultState<Boolean>>()
    fun uploadImg(fileList: List<File>,type:Int) {
        val imgList = ArrayList<MultipartBody.Part>()
        for (i in fileList.indices) {
            val file = fileList[i]
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            // Every file goes under the same part name multipartFiles, so three files yield three
            // parts sharing that name; an empty list sends only the type part.
            imgList.add(MultipartBody.Part.createFormData("multipartFiles", file.name, requestBody))
        }
        imgList.add(MultipartBody.Part.createFormData("type", type.toString()))
        request({ apiService.uploadImg(imgList) }, uploadImgResult, true, "圖像上傳中...")
    }

    fun delImg(body: JsonObject) {
        request({ apiService.delImg(body) }, delImgResult, false, "提交中...")
    }

}
