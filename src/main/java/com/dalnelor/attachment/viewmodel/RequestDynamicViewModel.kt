/*
 * Wraps each dynamic- and topic-related network call in the app's shared apiService and publishes
 * its outcome to a matching MutableLiveData. Every method passes a suspending call lambda to the
 * jetpackmvvm request extension along with a result holder, false, and a status string, so the
 * calls go out through one path. The UI observes these fields, calls a method, and reads the
 * ResultState that arrives. The methods share no state with each other apart from the LiveData
 * fields.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.bean.DynamicListBean
import com.dalnelor.attachment.bean.HotAndNewBean
import com.dalnelor.attachment.bean.HotTopicBean
import com.dalnelor.attachment.bean.MyDynamicLikeSBean
import com.dalnelor.attachment.bean.PageBean
import com.dalnelor.attachment.bean.PostsNotificationBean
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.SearchDynamicBean
import com.dalnelor.attachment.bean.SearchDynamicTwoBean
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.http.Body

class RequestDynamicViewModel : BaseViewModel() {

    /**
     * Each field carries the ResultState of exactly one kind of request, wrapping the payload type
     * that apiService returns for it. Because these are var properties, reassigning one replaces
     * the holder, and observers attached to the old instance no longer receive updates.
     */
    var getHotTopicListResult = MutableLiveData<ResultState<PageBean<HotTopicBean>>>()
    var getUcTopicListResult = MutableLiveData<ResultState<PageBean<HotTopicBean>>>()
    var getHotAndNewResult = MutableLiveData<ResultState<HotAndNewBean>>()
    var getUcTopicSearchResult = MutableLiveData<ResultState<PageBean<SearchDynamicBean>>>()
    var getucDynamicListResult = MutableLiveData<ResultState<PageBean<RecommendedPostsBean>>>()

    /**
     * Notification entries arrive paged in a PageBean, the same wrapper used by the topic lists
     * and the recommended list.
     */
    var getucDynamicactiveResult = MutableLiveData<ResultState<PageBean<PostsNotificationBean>>>()

    /**
     * Unlike the paged fields, this one holds a plain List, so the request that fills it returns
     * the tags without any paging wrapper.
     */
    var getucTopicHotListResult = MutableLiveData<ResultState<List<SearchDynamicTwoBean>>>()
    var getTopicAddResult = MutableLiveData<ResultState<Boolean>>()
    var getTopicEditResult = MutableLiveData<ResultState<Boolean>>()
    var getTopicDeleteResult = MutableLiveData<ResultState<Boolean>>()
    var getDynamicListResult = MutableLiveData<ResultState<DynamicListBean>>()
    var ucDynamicAddResult = MutableLiveData<ResultState<Boolean>>()
    var ucDynamicEditResult = MutableLiveData<ResultState<Boolean>>()
    var ucDynamicDeleteResult = MutableLiveData<ResultState<Boolean>>()
    var ucLikeNewLike = MutableLiveData<ResultState<MyDynamicLikeSBean>>()

    /**
     * 热门话题列表
     */
    fun hotTopicList(@Body body: JsonObject) {
        // The lambda runs apiService.hotTopicList with the caller's JSON body unchanged. The false
        // argument is the library's flag for showing a loading dialog, so the status text is
        // passed but not used as a dialog here.
        request(
            { apiService.hotTopicList(body) },
            getHotTopicListResult,
            false,
            "执行中..."
        )
    }

    /**
     * 我的话题列表
     */
    fun ucTopicList(@Body body: JsonObject) {
        request(
            { apiService.ucTopicList(body) },
            getUcTopicListResult,
            false,
            "执行中..."
        )
    }

    /**
     * 获取热门、最新动态数
     */
    fun getHotAndNew() {
        request(
            { apiService.getHotAndNew() },
            getHotAndNewResult,
            false,
            "执行中..."
        )
    }

    /**
     * 查询话题信息接口
     */
    fun ucTopicSearch(@Body body: JsonObject) {
        request(
            { apiService.ucTopicSearch(body) },
            getUcTopicSearchResult,
            false,
            "执行中..."
        )
    }

    /**
     * 添加话题
     */
    fun ucTopicAdd(@Body body: JsonObject) {
        request(
            { apiService.ucTopicAdd(body) },
            getTopicAddResult,
            false,
            "执行中..."
        )
    }

    /**
     * 推荐动态列表
     */
    fun ucDynamicList(@Body body: JsonObject) {
        request(
            { apiService.ucDynamicList(body) },
            getucDynamicListResult,
            false,
            "执行中..."
        )
    }

    /**
     * 动态通知列表
     */
    fun ucDynamicactive(@Body body: JsonObject) {
        request(
            { apiService.ucDynamicactive(body) },
            getucDynamicactiveResult,
            false,
            "执行中..."
        )
    }

    /**
     * 热门话题标签
     */
    fun ucTopicHotList(@Body body: JsonObject) {
        request(
            { apiService.ucTopicHotList(body) },
            getucTopicHotListResult,
            false,
            "执行中..."
        )
    }

    /**
     * 编辑话题
     */
    fun ucTopicEdit(@Body body: JsonObject) {
        request(
            { apiService.ucTopicEdit(body) },
            getTopicEditResult,
            false,
            "执行中..."
        )
    }
    /**
     * This method has no comment of its own and writes to getTopicEditResult, the same LiveData
     * that ucTopicEdit fills. An observer of that field therefore receives the results of both
     * calls and cannot tell from the field alone which request produced a given value.
     */
    fun ucDynamicnews(@Body body: JsonObject) {
        request(
            { apiService.ucDynamicnews(body) },
            getTopicEditResult,
            false,
            "执行中..."
        )
    }

    /**
     * 删除话题
     */
    fun ucTopicDel(id: Long) {
        // Deletion sends only the numeric id instead of a JSON body, and the outcome is reported
        // as a Boolean in getTopicDeleteResult.
        request(
            { apiService.ucTopicDel(id) },
            getTopicDeleteResult,
            false,
            "执行中..."
        )
    }

    /**
     * 动态列表
     */
    fun getDynamicList(body: JsonObject) {
        // This call and ucLikeNewLike pass the status text "提交中..." ("submitting"); the other
        // methods pass "执行中..." ("executing").
        request(
            { apiService.getDynamicList(body) },
            getDynamicListResult,
            false,
            "提交中..."
        )

    }

    /**
     * 新增动态
     */
    fun ucDynamicAdd(@Body body: JsonObject) {
        request(
            { apiService.ucDynamicAdd(body) },
            ucDynamicAddResult,
            false,
            "执行中..."
        )

    }

    /**
     * 编辑动态
     */
    fun ucDynamicEdit(@Body body: JsonObject) {
        request(
            { apiService.ucDynamicEdit(body) },
            ucDynamicEditResult,
            false,
            "执行中..."
        )

    }

    /**
     * 删除动态
     */
    fun ucDynamicDel(id: Long) {
        // ucDynamicDel mirrors ucTopicDel: it sends only the id and reports a Boolean result in
        // ucDynamicDeleteResult.
        request(
            { apiService.ucDynamicDel(id) },
            ucDynamicDeleteResult,
            false,
            "执行中..."
        )

    }

    /**
     * 喜欢动态
     */

    fun ucLikeNewLike(body: JsonObject){
        // The function and the property share the name ucLikeNewLike. Where a value is expected,
        // the bare name refers to the MutableLiveData property, so the like result is posted to
        // the field declared above.
        request(
            {apiService.ucLikeNewLike(body)},
            ucLikeNewLike,
            false,
            "提交中..."
        )
    }
}
