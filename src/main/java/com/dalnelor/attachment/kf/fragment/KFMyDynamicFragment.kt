/*
 * Shows a paged list of posts, filtered by topic or by user depending on the arguments, with
 * pull-to-refresh and automatic load-more. Requests go out through the request view models, and
 * the results come back through the LiveData observers registered in createObserver, which fill
 * the adapters and advance the page counters. Child clicks on rows handle like toggles, editing,
 * deletion, reporting, and opening the like list of one's own post in a dialog. Shared fields
 * (page, LikePage, isLike, number, noLike, itemid, likeStatus) carry context from each request to
 * its observer, so a result is read using whatever those fields hold when it arrives.
 */
package com.dalnelor.attachment.kf.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.PostsNotificationBean
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentDynamicPushtowriteBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.activity.AddTopicActivity
import com.dalnelor.attachment.ui.activity.EditPostsActivity
import com.dalnelor.attachment.ui.activity.GoolePlayActivity
import com.dalnelor.attachment.ui.activity.JbActivity
import com.dalnelor.attachment.ui.adapter.MyDynamicAdapter
import com.dalnelor.attachment.ui.adapter.MyDynamicLikeAdapter
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evtavio.flowlayout.FlowItem
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc：这是我的动态
 */

class KFMyDynamicFragment : BaseFragment<HomeViewModel, FragmentDynamicPushtowriteBinding>(), SwipeRefreshLayout.OnRefreshListener {
	val TAG: String = KFMyDynamicFragment::class.java.simpleName
	private val requestViewModel by viewModels<RequestUserViewModel>()
	private val requestDynamicViewModel by viewModels<RequestDynamicViewModel>()
	private val requestHomeViewModel by viewModels<RequestHomeViewModel>()
	
	private lateinit var mAdapter: MyDynamicAdapter
	/**
	 * Assigned only when a like list is opened, so the like-list observer assumes a like-list
	 * request has already been started.
	 */
	private lateinit var myDynamicLikeAdapter: MyDynamicLikeAdapter
	
	
	var data = ArrayList<FlowItem>()
	/**
	 * Data behind mAdapter; a non-empty first page replaces it and later pages are appended to it.
	 */
	var likeData = ArrayList<RecommendedPostsBean>()
	/**
	 * Chooses how a like result is handled: true (set by updateIsNoLikeUse) reloads the whole
	 * list, false (set by getList and updateIsNoLike) patches one row in place.
	 */
	var isLike: Boolean = false
	/**
	 * Paging for the post list; page is the next page to request and advances only after a
	 * successful result.
	 */
	var size: Int = 20
	var page: Int = 1
	var likeSize: Int = 20
	var LikePage: Int = 1
	
	var likeItemData = ArrayList<PostsNotificationBean>()//点赞数据
	
	private var userId: Long = 0
	private var topic = ""
	private var isedit = ""
	var isedita = ""
	
	//修改点赞
	var noLike: Int? = -1
	var number: Int? = -1
	var itemid: Int? = -1
	var likeStatus = "-1"
	
	override fun layoutId(): Int = R.layout.fragment_dynamic_pushtowrite
	
	/**景章 0 无景 1有景*/
	var jz = appViewModel.userInfo.value?.jz ?: 0
	
	companion object {
		/**
		 * The two flags are stored as ints; initView turns them into the strings "0", "1" or "2"
		 * used in later comparisons.
		 */
		fun newInstance(userId: Long, topic: String, isEdit: Int = 0, isEdita: Int = 0): KFMyDynamicFragment {
			val args = Bundle()
			args.putLong("userid", userId)
			args.putString("topic", topic)
			args.putInt("isedit", isEdit)
			args.putInt("isedita", isEdita)
			val fragment = KFMyDynamicFragment()
			fragment.arguments = args
			return fragment
		}
	}
	
	var item: RecommendedPostsBean? = null
	override fun initView(savedInstanceState: Bundle?) {
		topic = arguments?.getString("topic") ?: ""
		userId = arguments?.getLong("userid", 0L) ?: 0
		// getInt falls back to 0 when the key is missing, so the "0" fallback applies only when
		// arguments is null.
		isedit = arguments?.getInt("isedit")?.toString() ?: 0.toString()
		isedita = arguments?.getInt("isedita")?.toString() ?: 0.toString()
		requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setOnRefreshListener(this)
		requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setColorSchemeColors(resources.getColor(R.color.colorPrimary))
		mAdapter = MyDynamicAdapter(likeData, 0)
		val manager = LinearLayoutManager(mActivity)
		val srv = requireView().findViewById<SwipeRecyclerView>(R.id.srv)
		// The decoration count check stops a second 10dp spacer from being added if the same list
		// view is initialised again.
		srv.init(manager, mAdapter).apply {
			if (itemDecorationCount == 0) {
				addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), false))
			}
		}
		adapterClik()
		// The observer has already advanced page after the previous result, so getList here
		// fetches the next page.
		mAdapter.loadMoreModule.setOnLoadMoreListener {
			requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
			mAdapter.loadMoreModule.isEnableLoadMore = true
			getList()
		}
		mAdapter.loadMoreModule.isAutoLoadMore = true
	}
	
	/**
	 * Setting page back to 1 makes the result observer replace the list instead of appending; the
	 * spinner is cleared right away, not when the response arrives.
	 */
	override fun onRefresh() {
		mAdapter.loadMoreModule.isEnableLoadMore = false
		page = 1
		getList()
		requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
	}
	
	override fun lazyLoadData() {
		getList()
	}
	
	
	/**
	 * @desc 普通接口访问
	 */
	fun getList() {
		isLike = false
		val params = JsonObject()
		params.addProperty("current", page)
		params.addProperty("size", size)
		val json = JsonObject()
		if (isedit == "1") {
			json.addProperty("topic", topic)
		} else {
			json.addProperty("userId", userId)
		}
		params.add("query", json)
		//请求数据
		requestDynamicViewModel.ucDynamicList(params)
		
	}
	
	/**
	 * Used from the more dialog on other users' posts; type 0 with isLike true makes the result
	 * observers reload the whole list.
	 */
	fun updateIsNoLikeUse(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
		isLike = true
		val params = JsonObject()
		params.addProperty("beUserId", beUserId)
		params.addProperty("dynamicId", dynamicId)
		params.addProperty("delFlag", delFlag)
		params.addProperty("type", 0)
		requestHomeViewModel.updateIsNoLike(params)
	}
	
	/**
	 * Ids of zero or less are ignored, so no delete request goes out for them.
	 */
	fun ucDynamicDel(dynamicId: Long) {
		if (dynamicId > 0) {
			requestDynamicViewModel.ucDynamicDel(dynamicId)
		}
	}
	
	/**
	 * Updates the count before sending, e.g. likeNumber 5 with likeStatus "1" gives delFlag 0, so
	 * noLike becomes 4 and likeStatus "0"; type 1 with isLike false lets the observer patch only
	 * this row.
	 */
	fun updateIsNoLike(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
		if (delFlag == 0) {
			likeStatus = 0.toString()
			noLike = noLike!! - 1
		} else {
			likeStatus = 1.toString()
			noLike = noLike!! + 1
		}
		isLike = false
		val params = JsonObject()
		params.addProperty("beUserId", beUserId)
		params.addProperty("dynamicId", dynamicId)
		params.addProperty("delFlag", delFlag)
		params.addProperty("type", 1)
		requestDynamicViewModel.ucLikeNewLike(params)
	}
	
	fun getucDynamicactive(dynamicId: Int) {
		val params = JsonObject()
		params.addProperty("current", LikePage)
		params.addProperty("size", likeSize)
		val json = JsonObject()
		json.addProperty("dynamicId", dynamicId)
		params.add("query", json)
		requestDynamicViewModel.ucDynamicactive(params)
	}
	
	/**
	 * @desc 创建livedata的观察者
	 */
	override fun createObserver() {
		// Null records become an empty list, so page handling below works the same for a missing
		// list and an empty one.
		requestDynamicViewModel.getucDynamicListResult.observe(this) {
			parseState(it, {
				if (it.records == null) {
					it.records = ArrayList()
				}
				val data = it.records as ArrayList<RecommendedPostsBean>
				val recordCount = data.size
				// isedita "2" shows a plain empty layout; otherwise a tappable prompt is shown
				// whose background and target depend on jz and the switch.
				if ("2" == isedita) {
					mAdapter.setEmptyView(R.layout.layout_user_info_empty)//列表为空时显示的布局
				} else {
					val inflate = View.inflate(mActivity, R.layout.layout_mydynamic_empty, null)
					mAdapter.setEmptyView(inflate)
					val mydynamic_empty_conlay = inflate.findViewById<ConstraintLayout>(R.id.mydynamic_empty_conlay)
					// The choice is: jz 1 gives the posting background and AddTopicActivity;
					// otherwise an on switch gives the alternate background and GoolePlayActivity,
					// and an off switch gives AddTopicActivity.
					if (jz == 1) {
						mydynamic_empty_conlay.setBackgroundResource(R.drawable.bg_posting)
					} else {
						if (Constants.tjjz_switch_status) {
							mydynamic_empty_conlay.setBackgroundResource(R.drawable.bg_posting_fhy)
						} else {
							mydynamic_empty_conlay.setBackgroundResource(R.drawable.bg_posting)
						}
					}
					mydynamic_empty_conlay.clickNoRepeat {
						if (jz == 1) {
							startActivity(Intent(mActivity, AddTopicActivity::class.java).apply { putExtra("isEditaddTop", false) })
						} else {
							if (Constants.tjjz_switch_status) {
								startActivity(Intent(mActivity, GoolePlayActivity::class.java))
							} else {
								startActivity(Intent(mActivity, AddTopicActivity::class.java).apply { putExtra("isEditaddTop", false) })
							}
						}
					}
				}
				if (page == 1) {
					if (recordCount <= 0) {
						mAdapter.setList(null)
					} else {
						likeData = data
						mAdapter.setList(data)
					}
				} else {
					likeData.addAll(data)
					mAdapter.addData(data)
				}
				// Example: total 45 and size 20 give 25 and then 5 remaining, so pages 1 and 2
				// complete; on page 3, 45 minus 60 is below zero, so load-more ends.
				if (it.total - (page * size) <= 0) {
					mAdapter.loadMoreModule.loadMoreEnd(false)
				} else mAdapter.loadMoreModule.loadMoreComplete()
				// On failure page is not advanced, so the next load-more asks for the same page
				// again.
				page++
			}, {
				LogUtils.debugInfo(TAG, it.errorMsg)
				ToastUtils.showShort(it.errorMsg)
				mAdapter.loadMoreModule.loadMoreFail()
			})
		}
		// Both branches post event 104 so other lists can sync; only a change made through the
		// more dialog (isLike true) also reloads this list.
		requestHomeViewModel.updateIsNoLikeResult.observe(this) {
			parseState(it, {
				if (isLike) {
					onRefresh()
					//不同条目之间数据同步
					EventBus.getDefault().post(YKEventBean(104))
				} else {
					EventBus.getDefault().post(YKEventBean(104))
				}
				LogUtils.debugInfo(TAG, "提交更新成功")
			}, {
				LogUtils.debugInfo(TAG, it.errorMsg)
				ToastUtils.showLong(it.errorMsg)
			})
		}
		
		//修改点赞
		requestDynamicViewModel.ucLikeNewLike.observe(this) {
			// Both branches do the same work; the only difference is that avgs is passed to
			// updateItem when the server returns it.
			parseState(it, {
				if (it.avgs != null) {
					if (isLike) {
						onRefresh()
						//不同条目之间数据同步
						EventBus.getDefault().post(YKEventBean(104))
					} else {
						if (number != null && noLike != null && itemid != null) {
							mAdapter.updateItem(number!!, noLike!!, itemid!!, likeStatus, it.avgs)
						}
					}
					LogUtils.debugInfo(TAG, "提交更新成功")
				} else {
					if (isLike) {
						onRefresh()
						//不同条目之间数据同步
						EventBus.getDefault().post(YKEventBean(104))
					} else {
						if (number != null && noLike != null && itemid != null) {
							mAdapter.updateItem(number!!, noLike!!, itemid!!, likeStatus)
						}
					}
					
				}
				
				
			}, {
				LogUtils.debugInfo(TAG, it.errorMsg)
				ToastUtils.showLong(it.errorMsg)
			})
		}
		
		//删除帖文
		requestDynamicViewModel.ucDynamicDeleteResult.observe(this) {
			// Event 104 is not among the events this fragment reacts to, so posting it does not
			// trigger a second refresh here.
			parseState(it, {
				LogUtils.debugInfo(TAG, "貼文刪除成功")
				EventBus.getDefault().post(YKEventBean(104))
				onRefresh()
				showMessage("貼文刪除成功")
			}, {
				LogUtils.debugInfo(TAG, it.errorMsg)
				ToastUtils.showLong(it.errorMsg)
			})
		}
		
		
		//获取当前贴文的点赞列表
		requestDynamicViewModel.getucDynamicactiveResult.observe(this) {
			// A first page with records replaces likeItemData and opens the like dialog; later
			// pages are appended and open the dialog again; an empty first page only clears the
			// adapter.
			parseState(it, {
				if (it.records == null) {
					it.records = ArrayList()
				}
				val data = it.records as ArrayList<PostsNotificationBean>
				val size = data.size
				
				myDynamicLikeAdapter.setEmptyView(R.layout.layout_empty)//列表为空时显示的布局
				if (LikePage == 1) {
					if (size <= 0) {
						myDynamicLikeAdapter.setList(null)
					} else {
						likeItemData = data
						myDynamicLikeAdapter.setList(data)
						//自定义弹框
						DialogManager.getpostsLike(myDynamicLikeAdapter, mActivity, object : CommonDialogCallback {
							override fun positive(text: String?) {
							
							}
							
							override fun dismiss() {
							
							}
							
							override fun negative() {
								
							}
						})
					}
				} else {
					likeItemData.addAll(data)
					myDynamicLikeAdapter.addData(data)
					//自定义弹框
					DialogManager.getpostsLike(myDynamicLikeAdapter, mActivity, object : CommonDialogCallback {
						override fun positive(text: String?) {
						
						}
						
						override fun dismiss() {
						
						}
						
						override fun negative() {
							
						}
					})
				}
				// Same end check as the post list, using LikePage and likeSize.
				if (it.total - (LikePage * likeSize) <= 0) {
					myDynamicLikeAdapter.loadMoreModule.loadMoreEnd(false)
				} else myDynamicLikeAdapter.loadMoreModule.loadMoreComplete()
				LikePage++
			}, {
				LogUtils.debugInfo(TAG, it.errorMsg)
				ToastUtils.showShort(it.errorMsg)
			})
		}
		
		
	}
	
	
	/**
	 * The item field is overwritten on every child click, and the dialog callbacks read it later,
	 * so they act on the most recently tapped row.
	 */
	fun adapterClik() {
		//自定义侦听
		mAdapter.setOnItemChildClickListener { adapter, view, position ->
			item = adapter.data[position] as RecommendedPostsBean
			if (item != null) {
				//更多
				if (view.id == R.id.lay_rz_toreport) {
					// A post is treated as the user's own when its userId equals the adapter's
					// userId; the dialog returns "0" to edit, or "1" to confirm and then delete.
					if (item?.userId == mAdapter.userId) {//我的帖文
						DialogManager.delectPosts(item!!, mActivity, object : CommonDialogCallback {
							override fun positive(text: String?) {
								if (text == "0") {
									val intent = Intent(mActivity, EditPostsActivity::class.java)
									intent.putExtra("recommendedPostsBean", item as Serializable?)
									startActivity(intent)
								} else if (text == "1") {
									showMessage("確定刪除當前貼文嗎？？", onConfirm = { item?.let { ucDynamicDel(it.id.toLong()) } }, rightBtnText = "取消", onLeftClick = {})
								}
							}
							
							override fun dismiss() {
							
							}
							
							override fun negative() {
								
							}
						})
					} else {
						// For other users' posts the dialog returns "0" to toggle likeFalg (a "1"
						// sends delFlag 0) or "2" to report, and request code 108 refreshes the
						// list on return.
						item?.likeFalg?.let { likeFalg ->
							DialogManager.getpostsMore(likeFalg, mActivity, object : CommonDialogCallback {
								override fun positive(text: String?) {
									if (text == "0") {
										updateIsNoLikeUse(item?.userId, item?.id, if ("1" == item?.likeFalg) 0 else 1)
									} else if (text == "2") {//举报
										val intent = Intent(mActivity, JbActivity::class.java)
										intent.putExtra("userid", item?.userId as Serializable?)
										intent.putExtra("isBack", true)
										startActivityForResult(intent, 108)
									}
								}
								
								override fun dismiss() {
								
								}
								
								override fun negative() {
									
								}
							})
						}
					}
			
				}
				
				else if (view.id == R.id.my_dynamic_like) {//查看点赞列表
					if (item?.userId == mAdapter.userId) {//我的帖文
						LikePage = 1
						myDynamicLikeAdapter = MyDynamicLikeAdapter(likeItemData, 0)
						item?.id?.let { it1 -> getucDynamicactive(it1) }
					}
				}
				
				else if (view.id == R.id.ll_like && isedita != "1") {
					val delFlag = if ("1" == item?.likeStatus) 0 else 1
					number = position
					noLike = item?.likeNumber
					itemid = item?.id
					updateIsNoLike(
						item?.userId,
						item?.id,
						delFlag
					)
				}
				
			} else {
				showMessage("用戶信息錯誤!")
			}
		}
		mAdapter.setOnItemClickListenera(object : MyDynamicAdapter.OnItemClickListenerA, OnItemClickListener {
			// Compares the row from the last child click with the fragment's userId and sends the
			// received position value as the dynamicId of the like-list query.
			override fun itemClickListenera(position: Int) {
				if (item?.userId == userId) {
					LikePage = 1
					myDynamicLikeAdapter = MyDynamicLikeAdapter(likeItemData, 0)
					getucDynamicactive(position)
				}
			}
			
			override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
			}
		})
	}
	
	override fun onDestroy() {
		super.onDestroy()
		// The isRegistered check avoids unregistering a subscriber that was never registered.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}
	
	
	/**
	 * Events 102, 103, 105, 205 and 206 always refresh; 107 and 108 refresh only when isedit or
	 * isedita is "1", and twice when both are.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: YKEventBean) {
		Log.e("****", "" + event.messg)
		if (event.messg == 102 || event.messg == 103 || event.messg == 105 || event.messg == 205 || event.messg == 206) {
			onRefresh()
		}
		if (event.messg == 107 || event.messg == 108) {
			Log.e("**1**", "" + event.messg)
			if (isedit == "1") {
				onRefresh()
			}
			if (isedita == "1") {
				onRefresh()
			}
			
		}
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			onRefresh()//刷新列表
		}
		// Refreshes for request 108 whatever the result code, unlike 101, which needs RESULT_OK.
		if (requestCode == 108) {//举报返回刷新列表
			onRefresh()
		}
	}
	
	
}
