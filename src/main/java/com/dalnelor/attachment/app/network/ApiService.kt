/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each suspend method maps one
 * route to a request and decodes the JSON reply into ApiResponse, which wraps the bean for that
 * call. Most calls POST a caller-built Gson JsonObject as the body. A few GET with Long ids placed
 * in the path, and two upload multipart parts. Paths start with "/", so Retrofit resolves them
 * against the host root of the base URL. Two routes are declared twice with different beans:
 * /ucDynamic/list and /ucJzds/getJzds. A non-2xx status makes the suspend call throw instead of
 * returning.
 */
package com.dalnelor.attachment.app.network

import com.dalnelor.attachment.bean.ApiResponse
import com.dalnelor.attachment.bean.AppLoginBean
import com.dalnelor.attachment.bean.AreaBean
import com.dalnelor.attachment.bean.ConversationBean
import com.dalnelor.attachment.bean.DynamicListBean
import com.dalnelor.attachment.bean.GiftListBean
import com.dalnelor.attachment.bean.GiftListNewBean
import com.dalnelor.attachment.bean.GiftTypeBean
import com.dalnelor.attachment.bean.GroupBean
import com.dalnelor.attachment.bean.HotAndNewBean
import com.dalnelor.attachment.bean.HotTopicBean
import com.dalnelor.attachment.bean.HuiHuaBean
import com.dalnelor.attachment.bean.ImUpLoadBean
import com.dalnelor.attachment.bean.InfoLikeNumBean
import com.dalnelor.attachment.bean.JzdsBean
import com.dalnelor.attachment.bean.JzdsGetJzdsBean
import com.dalnelor.attachment.bean.LikeListBean
import com.dalnelor.attachment.bean.LoginBean
import com.dalnelor.attachment.bean.LoveBean
import com.dalnelor.attachment.bean.MemDjBean
import com.dalnelor.attachment.bean.MyDynamicLikeSBean
import com.dalnelor.attachment.bean.NearBean
import com.dalnelor.attachment.bean.NoSendBean
import com.dalnelor.attachment.bean.NoticeMarkBean
import com.dalnelor.attachment.bean.PageBean
import com.dalnelor.attachment.bean.PostsNotificationBean
import com.dalnelor.attachment.bean.RealCertStatusBean
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.RecordsBean
import com.dalnelor.attachment.bean.ScreenBean
import com.dalnelor.attachment.bean.SearchBean
import com.dalnelor.attachment.bean.SearchDynamicBean
import com.dalnelor.attachment.bean.SearchDynamicTwoBean
import com.dalnelor.attachment.bean.ShareADataBean
import com.dalnelor.attachment.bean.ShareUserADataBean
import com.dalnelor.attachment.bean.ShieldBean
import com.dalnelor.attachment.bean.TjjzBean
import com.dalnelor.attachment.bean.TwListBean
import com.dalnelor.attachment.bean.UcAdmin
import com.dalnelor.attachment.bean.UcenterIconBean
import com.dalnelor.attachment.bean.UpLoadBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.UserInfoA
import com.dalnelor.attachment.data.model.bean.SignNoteBean
import com.dalnelor.attachment.data.model.bean.XyzRecordBean
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit generates the implementation at runtime. Keep each method suspend and returning
 * ApiResponse so the call is awaited in a coroutine and decoded by the configured converter.
 */
interface ApiService {
    /**
     * Base URLs end with "/", as Retrofit requires of a base URL, and the root-relative paths
     * below replace any path part they might have.
     */
    companion object {
        //Api地址
        const val SERVER_URL = "http://server.example:8112/"

        /**
         * Calls reach this host only through a Retrofit instance built with this URL as its base.
         */
        const val SERVER_URL_IM = "http://im-server.example:8010/"

    }

    /**
     * 获取国家区域码
     */
    @POST("/wap/index/getPhoneCode")
    suspend fun getPhoneCode(@Body params: JsonObject): ApiResponse<AreaBean>


    //注册
    @POST("/app/registerNew")
    suspend fun register(@Body params: JsonObject): ApiResponse<AppLoginBean>

    //发送验证码
    @POST("/app/sendCode")
    suspend fun sendCode(@Body params: JsonObject): ApiResponse<String>

    //验证码登录
    @POST("/app/login")
    suspend fun appLogin(@Body params: JsonObject): ApiResponse<AppLoginBean>

    //获取用户个人信息
    @GET("/ucenter/getUcenter/{userId}")
    suspend fun getUserInfo(@Path("userId") userId: Long): ApiResponse<UserInfo>


    /**
     * Binding is by annotation name, not parameter name: userId fills {id} and imId fills
     * {customerId}, so (5, 9) requests /app/customerByUserId/5/9.
     */
    @GET("/app/customerByUserId/{id}/{customerId}")
    suspend fun customerByUserId(
        @Path("id") userId: Long,
        @Path("customerId") imId: Long,
    ): ApiResponse<UserInfoA>


    /**
     * Returns a ConversationBean, the same type that clentDef, chatCustomer and groupChat return.
     */
    @POST("/chat/chat/singleChat")
    suspend fun chatSingleChat(@Body params: JsonObject): ApiResponse<ConversationBean>


    /**
     * Lives under /ucChatInfo, outside the /chat/chat group, and the reply carries only a Boolean.
     */
    @POST("/ucChatInfo/chatRecord")
    suspend fun chatRecord(@Body params: JsonObject): ApiResponse<Boolean>

    /**
     * The interface adds no fields of its own, so everything the server reads comes from the
     * caller's JsonObject.
     */
    @POST("/chat/chat/flag")
    suspend fun chatFlag(@Body params: JsonObject): ApiResponse<Boolean>


    /**
     * The route segment clentDef must stay spelled exactly as the server expects; only the Kotlin
     * method name is free to change.
     */
    @POST("/chat/chat/clentDef")
    suspend fun clentDef(@Body params: JsonObject): ApiResponse<ConversationBean>


    /**
     * Success is read from the Boolean inside ApiResponse, since the HTTP status alone only
     * signals failure by throwing on non-2xx.
     */
    @POST("/chat/chat/cancel")
    suspend fun chatCancel(@Body params: JsonObject): ApiResponse<Boolean>

    /**
     * Sends the body to the msgId update route and returns a Boolean.
     */
    @POST("/chat/chat/updateMsgId")
    suspend fun updateMessageMsgId(@Body params: JsonObject): ApiResponse<Boolean>

    /**
     * Shares ConversationBean with chatSingleChat, so both replies have the same shape.
     */
    @POST("/chat/chat/customer")
    suspend fun chatCustomer(@Body params: JsonObject): ApiResponse<ConversationBean>

    /**
     * Group variant, also returning ConversationBean.
     */
    @POST("/chat/chat/groupChat")
    suspend fun groupChat(@Body params: JsonObject): ApiResponse<ConversationBean>


    /**
     * Posts to /chat/chat/revocation and decodes a Boolean; the method name has no effect on the
     * route.
     */
    @POST("/chat/chat/revocation")
    suspend fun getIpAndPort(@Body params: JsonObject): ApiResponse<Boolean>


    /**
     * Returns a plain List of UserInfo rather than a PageBean, so no paging fields come back.
     */
    @POST("/group/list")
    suspend fun groupList(@Body params: JsonObject): ApiResponse<List<UserInfo>>


    /**
     * Sends the caller's JSON to /googlePay/check and gets back a Boolean verdict.
     */
    @POST("/googlePay/check")
    suspend fun googlePayCheck(@Body params: JsonObject): ApiResponse<Boolean>


    /**
     * Saves or edits a record under /sys/thirdPush and returns a Boolean.
     */
    @POST("/sys/thirdPush/saveOrEdit")
    suspend fun saveOrEdit(@Body params: JsonObject): ApiResponse<Boolean>

    //推送信息到IM
    @POST("/rim")
    suspend fun rim(@Body params: JsonObject): ApiResponse<Boolean>


    //登录IM
    @POST("/chat/rimUser/login")
    suspend fun login(@Body params: JsonObject): ApiResponse<LoginBean>

    //上传文件
    @Multipart
    @POST("/appFile/upload")
    suspend fun uploadImg(@Part partLis: List<MultipartBody.Part>): ApiResponse<List<UpLoadBean>>

    //getSensitiveWordList list
    @POST("/loveSensitiveWord/list")
    suspend fun getSensitiveWordList(@Body params: JsonObject): ApiResponse<List<String>>

    //OSS上传图片

    //上传文件
    @Multipart
    @POST("/file/oss/upload")
    suspend fun ossUploadImg(@Part partLis: List<MultipartBody.Part>): ApiResponse<List<ImUpLoadBean>>

    //退出登录
    @POST("/ucenter/loginOut")
    suspend fun loginOut(): ApiResponse<String>

    //用户注销
    @POST("/ucenter/cancel")
    suspend fun userLogout(@Body params: JsonObject): ApiResponse<Boolean>

    //修改密码
    @POST("/ucenter/editPassword")
    suspend fun editPassword(@Body body: JsonObject): ApiResponse<UserInfo>

    //更新经纬度
    @POST("/ucenter/getLongitudeLatitude")
    suspend fun updateLongitudeLatitude(@Body body: JsonObject): ApiResponse<Boolean>

    /**
     * POST with no parameters: Retrofit sends an empty body, so the server sees nothing beyond the
     * headers and cookies the client adds.
     */
    @POST("/ucenter/getGroupDialoId")
    suspend fun getGroupDialoId(): ApiResponse<GroupBean>

    /**
     * userId is inserted as a path segment of a GET, so this call carries no body.
     */
    @GET("/ucenter/getDialoId/{userId}")
    suspend fun getDialoId(@Path("userId") userId: Long): ApiResponse<HuiHuaBean>

    /**
     * Returns UcenterIconBean for the caller's JSON.
     */
    @POST("/ucenter/icon")
    suspend fun getUcenterIcon(@Body body: JsonObject): ApiResponse<UcenterIconBean>

    //删除草稿列表通过id
    @POST("/ucNote/del")
    suspend fun delectNoteEdit(@Body params: JsonObject): ApiResponse<UserInfo>

    //更新用户信息
    @POST("/ucenter/updateUserInfo")
    suspend fun updateUserInfo(@Body params: JsonObject): ApiResponse<UserInfo>


    /**
     * Reads reminders as a plain List of NoticeMarkBean; ucMsgRemindedit writes them back and
     * returns a Boolean.
     */
    @POST("/ucMsgRemind/list")
    suspend fun ucMsgRemindList(@Body params: JsonObject): ApiResponse<List<NoticeMarkBean>>

    @POST("/ucMsgRemind/edit")
    suspend fun ucMsgRemindedit(@Body params: JsonObject): ApiResponse<Boolean>


    //获取热门话题列表
    @POST("/ucTopic/list")
    suspend fun ucTopicList(@Body params: JsonObject): ApiResponse<PageBean<HotTopicBean>>

    //获取动态列表
    @POST("/ucDynamic/list")
    suspend fun ucDynamicList(@Body params: JsonObject): ApiResponse<PageBean<RecommendedPostsBean>>

    //搜索话题
    @POST("/ucTopic/search")
    suspend fun ucTopicSearch(@Body params: JsonObject): ApiResponse<PageBean<SearchDynamicBean>>

    /**
     * Decodes the reply into a single ScreenBean, not a list.
     */
    @POST("/ucDict/list")
    suspend fun getUcDictLikeList(@Body params: JsonObject): ApiResponse<ScreenBean>

    /**
     * Returns MyDynamicLikeSBean for the like request in the body.
     */
    @POST("/ucLike/newLike")
    suspend fun ucLikeNewLike(@Body params: JsonObject): ApiResponse<MyDynamicLikeSBean>

    //通过昵称或id搜索用用户
    @POST("/ucenter/getUcenterByIdAndNickName")
    suspend fun searchByTest(@Body params: JsonObject): ApiResponse<SearchBean>


    //app根据客服id获取用户id
    @POST("/app/getUserByCustomerId")
    suspend fun getUserByCustomerId(@Body params: JsonObject): ApiResponse<NearBean>

    /**
     * Shares the /ucDynamic prefix with the list, edit, add and del calls but returns only a
     * Boolean.
     */
    @POST("/ucDynamic/news")
    suspend fun ucDynamicnews(@Body params: JsonObject): ApiResponse<Boolean>

    /**
     * Returns a PageBean of PostsNotificationBean, the same paged wrapper used by the topic,
     * dynamic and record lists.
     */
    @POST("/ucDynamic/active")
    suspend fun ucDynamicactive(@Body params: JsonObject): ApiResponse<PageBean<PostsNotificationBean>>

    //添加屏蔽
    @POST("/ucShield/add")
    suspend fun ucShieldAdd(@Body params: JsonObject): ApiResponse<Boolean>

    //屏蔽列表
    @POST("/ucShield/list")
    suspend fun ucShieldList(@Body params: JsonObject): ApiResponse<ShieldBean>

    //删除屏蔽
    @POST("/ucShield/del")
    suspend fun ucShieldDel(@Body params: JsonObject): ApiResponse<Boolean>

    //我的动态列表
    @POST("/ucDynamic/list")
    suspend fun getDynamicList(@Body params: JsonObject): ApiResponse<DynamicListBean>

    //编辑发布
    @POST("/ucDynamic/edit")
    suspend fun ucDynamicEdit(@Body params: JsonObject): ApiResponse<Boolean>

    //删除圈子动态
    @GET("/ucDynamic/del/{id}")
    suspend fun ucDynamicDel(@Path("id") id: Long): ApiResponse<Boolean>

    //添加圈子动态
    @POST("/ucDynamic/add")
    suspend fun ucDynamicAdd(@Body params: JsonObject): ApiResponse<Boolean>


    /**
     * Updates the no-like flag through the body and returns a Boolean.
     */
    @POST("/ucLike/updateIsNoLike")
    suspend fun updateIsNoLike(@Body params: JsonObject): ApiResponse<Boolean>

    //热门话题话题列表
    @POST("/ucTopic/hotTopicList")
    suspend fun hotTopicList(@Body params: JsonObject): ApiResponse<PageBean<HotTopicBean>>

    //动态点赞
    @POST("/ucLike/list")
    suspend fun getLikeList(@Body params: JsonObject): ApiResponse<LikeListBean>

    //添加热门话题
    @POST("/ucTopic/add")
    suspend fun ucTopicAdd(@Body params: JsonObject): ApiResponse<Boolean>

    //删除热门话题
    @GET("/ucTopic/del/{id}")
    suspend fun ucTopicDel(@Path("id") id: Long): ApiResponse<Boolean>

    /**
     * Posts the caller's JSON to /loveTotalInfo/jzcz and returns a Boolean.
     */
    @POST("/loveTotalInfo/jzcz")
    suspend fun loveTotalCz(@Body body: JsonObject): ApiResponse<Boolean>

    /**
     * No-argument POST: the empty body means the server gets no parameters beyond headers and
     * cookies.
     */
    @POST("/ucTw/list")
    suspend fun getTwList(): ApiResponse<TwListBean>


    //获取距离列表
    @POST("/ucenter/near")
    suspend fun getNear(@Body params: JsonObject): ApiResponse<NearBean>

    /**
     * SignNoteBean comes from the data.model.bean package, while most responses here use the bean
     * package.
     */
    @POST("/loveNote/getSignNote")
    suspend fun getSignNote(@Body params: JsonObject): ApiResponse<SignNoteBean>

    /**
     * No-argument POST with a Boolean result.
     */
    @POST("/ucenter/editOnLoad")
    suspend fun editOnLoad(): ApiResponse<Boolean>

    /**
     * Returns a TjjzBean from /tjjz/tj for the caller's JSON.
     */
    @POST("/tjjz/tj")
    suspend fun getTjjzSwitchStatus(@Body params: JsonObject): ApiResponse<TjjzBean>

    //删除图片
    @POST("/appFile/delImage")
    suspend fun delImg(@Body params: JsonObject): ApiResponse<Boolean>

    /**
     * No-argument POST returning HotAndNewBean.
     */
    @POST("/ucTopic/getHotAndNew")
    suspend fun getHotAndNew(): ApiResponse<HotAndNewBean>


    /**
     * Edits a note under /ucNote; delectNoteEdit uses /ucNote/del on the same resource.
     */
    @POST("/ucNote/edit")
    suspend fun ucNoteEdit(@Body params: JsonObject): ApiResponse<Boolean>

    /**
     * Submits certification data; realCertStatus reads the audit result from
     * /realCert/aduitStatus.
     */
    @POST("/realCert/add")
    suspend fun realCertAdd(@Body params: JsonObject): ApiResponse<Boolean>

    //编辑热门话题
    @POST("/ucTopic/edit")
    suspend fun ucTopicEdit(@Body params: JsonObject): ApiResponse<Boolean>

    /**
     * Same route as ucJzdsGetJzds. One reply is decoded into JzdsBean here and into
     * JzdsGetJzdsBean there, so pick the method whose bean has the fields needed.
     */
    @POST("/ucJzds/getJzds")
    suspend fun getJzds(@Body params: JsonObject): ApiResponse<JzdsBean>

    /**
     * Same request as getJzds; only the target bean differs.
     */
    @POST("/ucJzds/getJzds")
    suspend fun ucJzdsGetJzds(@Body params: JsonObject): ApiResponse<JzdsGetJzdsBean>

    //礼物钻石费用
    @POST("/ucGiftPrice/fee")
    suspend fun ucGiftPriceFee(@Body params: JsonObject): ApiResponse<RecordsBean>

    //动态热门话题
    @POST("/ucTopicHot/list")
    suspend fun ucTopicHotList(@Body params: JsonObject): ApiResponse<List<SearchDynamicTwoBean>>

    //礼物集合
    @POST("/ucGiftPrice/getList")
    suspend fun ucGiftPriceGetList(@Body params: JsonObject): ApiResponse<GiftListBean>

    //礼物集合
    @POST("/ucGiftPrice/getListOne")
    suspend fun ucGiftPriceGetListOne(@Body params: JsonObject): ApiResponse<List<GiftListNewBean>>

    //礼物分类列表
    @POST("/ucGiftType/list")
    suspend fun ucGiftTypelist(@Body params: JsonObject): ApiResponse<List<GiftTypeBean>>

    // 分享 统计列表
    @POST("/dateShare/statistical")
    suspend fun dateShareStatisticalList(@Body params: JsonObject): ApiResponse<ShareADataBean>

    // 分享 统计列表
    @POST("/dateShare/list")
    suspend fun dateShareList(@Body params: JsonObject): ApiResponse<ShareUserADataBean>

    /**
     * Paged records, decoded as PageBean of XyzRecordBean.
     */
    @POST("/loveChatInfo/list")
    suspend fun getXyzRecord(@Body params: JsonObject): ApiResponse<PageBean<XyzRecordBean>>

    //获取分享链接
    @POST("/share/getShoreUrl")
    suspend fun getShareLink(@Body params: JsonObject): ApiResponse<String>

    //获取分享二维码
    @POST("/share/getQRCode")
    suspend fun getShareQRCode(@Body params: JsonObject): ApiResponse<String>

    /**
     * No-argument POST returning counts in InfoLikeNumBean.
     */
    @POST("/ucChatInfo/likeNum")
    suspend fun getInfoLikeNum(): ApiResponse<InfoLikeNumBean>

    //发送手机验证码
    @POST("/realCert/sendCode")
    suspend fun sendPhoneCode(@Body params: JsonObject): ApiResponse<String>

    //通过手机号码实名认证
    @POST("/realCert/phoneCert")
    suspend fun phoneCert(@Body params: JsonObject): ApiResponse<Boolean>

    //根据IM id获取用户信息
    @POST("/ucenter/getUcenterByImId")
    suspend fun getUcenterByImId(@Body body: JsonObject): ApiResponse<UserInfo>

    /**
     * Sends an agree or refuse answer to /loveRelieve and returns a Boolean.
     */
    @POST("/loveRelieve/agreeOrRefuse")
    suspend fun loveRelieveAgreeOrRefuse(@Body params: JsonObject): ApiResponse<Boolean>

    //真人认证是否通过
    @POST("/realCert/aduitStatus")
    suspend fun realCertStatus(@Body params: JsonObject): ApiResponse<RealCertStatusBean>

    /**
     * The only call here whose ApiResponse data is a Long.
     */
    @POST("/loveRelieve/remove")
    suspend fun loveRelieve(@Body params: JsonObject): ApiResponse<Long>

    /**
     * Returns MemDjBean from the getPageNew route.
     */
    @POST("/ucMemDj/getPageNew")
    suspend fun getMemDjNew(@Body body: JsonObject): ApiResponse<MemDjBean>

    //应用管理员信息
    @POST("/sysUcAdmin/info")
    suspend fun sysUcAdminInfo(@Body body: JsonObject): ApiResponse<UcAdmin>

    /**
     * Sends the invite described by the body; loveInviteAgreeOrRefuse answers on
     * /love/agreeOrRefuse.
     */
    @POST("/love/invite")
    suspend fun loveInvite(@Body params: JsonObject): ApiResponse<Boolean>

    @POST("/love/agreeOrRefuse")
    suspend fun loveInviteAgreeOrRefuse(@Body body: JsonObject): ApiResponse<Boolean>

    /**
     * Binding returns a LoveBean instead of a Boolean.
     */
    @POST("/love/bind")
    suspend fun loveBind(@Body params: JsonObject): ApiResponse<LoveBean>

    /**
     * Adds a report through /ucReport/add and returns a Boolean.
     */
    @POST("/ucReport/add")
    suspend fun report(@Body params: JsonObject): ApiResponse<Boolean>

    //是否发送信息
    @POST("/ucMsgLim/isOrNoSend")
    suspend fun isOrNoSend(@Body params: JsonObject): ApiResponse<NoSendBean>

    /**
     * Boolean-result sibling of isOrNoSend under /ucMsgLim.
     */
    @POST("/ucMsgLim/promotion")
    suspend fun ucMsgLimPromotion(@Body params: JsonObject): ApiResponse<Boolean>
}
