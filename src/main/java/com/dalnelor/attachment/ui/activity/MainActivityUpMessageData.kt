/*
 * Turns one websocket text frame into local database writes and one UI event. A frame holding the
 * loginHeartType key is only logged. Any other frame is read as a msgType code plus a msgTypeDtos
 * array, where each dto names a conversation by dialoId and lists its items under data. The
 * message branches store each item once, keyed by msgId, and call sendLinNotify for each newly
 * stored item, then insert or re-stamp the conversation row. The recall and read branches edit
 * rows already stored. Each handled code ends by posting one LiveDataBus event; a code with no
 * branch writes nothing and posts nothing.
 */
package com.dalnelor.attachment.ui.activity

import android.util.Log
import com.dalnelor.attachment.chat.model.EaseEvent
import com.dalnelor.attachment.db.entity.ConversationEntity
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import kotlinx.coroutines.Dispatchers

/**
 * Websocket frames are handled one at a time, in the order they came. Frames of one new
 * conversation would otherwise both find no row and both insert it, and the second would fail.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal val messageFrames = Dispatchers.Default.limitedParallelism(1)

    //中转消息
    internal suspend fun MainActivity.handleUpMessageData(messageData: String) {
        /*如果是登录*/
        val banana = JSON.parseObject(messageData, object : TypeReference<HashMap<String, Any>>() {})!!
        // The frame is parsed twice: once into a map only to test for this key, and again below as
        // a JSONObject. The non-null assertion throws if the first parse yields null.
        if (banana.containsKey("loginHeartType")) {
            //登录成功
            Log.e("WebSocketClient", "**登录成功**")
        } else {
            Log.e("******", "**获取数据**$messageData")
            val info = JSONObject.parseObject(messageData)


            // A string template turns a missing key into the text "null". A frame without msgType
            // therefore matches no branch below and is dropped without any write or event.
            val msgType = "${info.get("msgType")}"
            // When msgTypeDtos is absent, the template hands the text "null" to parseArray. If
            // parseArray returns null, the handler returns here, before any database write or
            // event.
            val msgTypeDtos: JSONArray = JSON.parseArray("${info.get("msgTypeDtos")}") ?: return
            // Codes come in pairs per branch (0/1, 6/7, 2/3, 4/5), and both codes of a pair are
            // handled the same way. Each message branch tags its rows with a kind code. That code
            // is both the last MessageEntity argument and the third ConversationEntity argument:
            // "1" for 0/1 and 110, "4" for 6/7, "2" for 2/3, "3" for 4/5.
            when (msgType) {
                "0", "1" ->{
                    /*消息类型，文字，语音,用户-用户*/
                    for (a in msgTypeDtos.indices) {
                        // Inside the loops, msgType is this dto object. It shadows the frame's
                        // code string of the same name.
                        val msgType = msgTypeDtos.getJSONObject(a)
                        val id = "${msgType.get("dialoId")}"//会话id
                        // The row is read once, before any item is processed. It is reused after
                        // the item loop to choose between insert and update.
                        var conversation = newdbHelper.newConversationDao.getConversationId(id)
                        val data = JSON.parseArray("${msgType.get("data")}")
                        // fromUserId and timestamp are overwritten by each item, so the
                        // conversation row gets the values of the last item in array order, not
                        // the newest crTime. For example, items with crTime 200 then 100 leave the
                        // row at "100". With an empty data array, both stay empty strings.
                        var fromUserId = ""
                        var timestamp = ""
                        for (i in data.indices) {
                            val iitem = data.getJSONObject(i)
                            val msgId = "${iitem.get("msgId")}"
                            fromUserId = "${iitem.get("fromUserId")}"
                            val toId = "${iitem.get("toUserId")}"
                            val type = "${iitem.get("type")}"
                            timestamp = "${iitem.get("crTime")}"
                            val dialoId = "${iitem.get("dialoId")}"
                            var messages: MessageEntity
                            // Only type "0" is treated as plain text. Every other type value,
                            // known or not, goes to the else branch, whose context must parse as a
                            // JSON object.
                            if (type == "0") {
                                //文字
                                val context = "${iitem.get("context")}"
                                // A missing cancel key is stored as the text "null", not as an
                                // empty string.
                                val cancel = "${iitem.get("cancel")}"
                                // Text rows carry empty strings in the four size and path slots
                                // that media rows fill below. The last argument is this branch's
                                // kind code.
                                messages = MessageEntity(msgId, fromUserId, toId, type, timestamp, dialoId, "0", context,
                                    "", "", "", "", "1", "1", "", "", cancel, "", "1")
                                // An msgId that is already stored skips both the insert and the
                                // notification, so a re-sent frame neither duplicates rows nor
                                // notifies twice. The chatCancel call and the conversation update
                                // after this block still run.
                                if (newdbHelper.newMessageDao.getMessageId(msgId) == null) {//判断数据是否已经插入
                                    newdbHelper.newMessageDao.insertMechanism(messages)
                                    // The sender name falls back to an empty string when the user
                                    // row is missing or its userName is null. The second argument
                                    // "0" marks a text item; media items below pass "1".
                                    if (newdbHelper.newUserDao.getUserId(messages.fromUserId) == null) {
                                        sendLinNotify("", "0", messages.context)
                                    } else {
                                        if (newdbHelper.newUserDao.getUserId(messages.fromUserId).userName == null) {
                                            sendLinNotify("", "0", messages.context)
                                        } else {
                                            sendLinNotify(newdbHelper.newUserDao.getUserId(messages.fromUserId)
                                                .userName, "0", messages.context)
                                        }
                                    }
                                }
                            } else {
                                //图片和语音，context为json
                                val context = JSONObject.parseObject("${iitem.get("context")}")
                                // The stored context is re-serialised from the parsed object, not
                                // copied from the frame text. A context that is not a JSON object
                                // makes this line or the next throw, which ends handling of the
                                // whole frame.
                                val newContext = context.toJSONString()
                                // Missing size or path keys become the text "null", as cancel
                                // does.
                                val wide = "${context.get("wide")}"
                                val height = "${context.get("height")}"
                                val maxPath = "${context.get("maxPath")}"
                                val minPath = "${context.get("minPath")}"
                                val cancel = "${iitem.get("cancel")}"
                                messages = MessageEntity(msgId, fromUserId, toId, type, timestamp, dialoId, "0",
                                    newContext,
                                    wide, height, maxPath, minPath, "1", "1", "", "", cancel, "", "1")
                                if (newdbHelper.newMessageDao.getMessageId(msgId) == null) {//判断数据是否已经插入
                                    newdbHelper.newMessageDao.insertMechanism(messages)
                                    if (newdbHelper.newUserDao.getUserId(messages.fromUserId) == null) {
                                        // Media items pass the stored JSON context text to
                                        // sendLinNotify as the message text.
                                        sendLinNotify("", "1", messages.context)
                                    } else {
                                        if (newdbHelper.newUserDao.getUserId(messages.fromUserId).userName == null) {
                                            sendLinNotify("", "1", messages.context)
                                        } else {
                                            sendLinNotify(newdbHelper.newUserDao.getUserId(messages.fromUserId)
                                                .userName, "1", messages.context)
                                        }
                                    }
                                }
                            }

                            // Runs for every item, including items skipped above as already
                            // stored. It passes the dto's dialoId, the flag "0" and the item's
                            // msgId. The 6/7, 2/3 and 4/5 branches make no such call.
                            chatCancel(id, "0", msgId)
                        }

                        //消息时间
                        if (conversation == null) {
                            // A new conversation row takes the last item's sender and crTime, kind
                            // "1" and two "0" values. An existing row changes only its timestamp,
                            // even when every item was a duplicate.
                            conversation = ConversationEntity(id, fromUserId, "1", "0", "0", timestamp)
                            newdbHelper.newConversationDao.insertConversation(conversation)
                        } else {
                            conversation.timestamp = timestamp
                            newdbHelper.newConversationDao.updateConversation(conversation)
                        }
                    }
                    // Posted once per frame, after the writes for all dtos have been issued.
                    LiveDataBus.get().with("message_shou_dao").postValue(EaseEvent.create("message_shou_dao", EaseEvent.TYPE.MESSAGE))
                }
                "6", "7" ->{
                    /*消息类型，文字，语音,用户-用户*/
                    for (a in msgTypeDtos.indices) {
                        val msgType = msgTypeDtos.getJSONObject(a)
                        val id = "${msgType.get("dialoId")}"//会话id dialoId
                        var conversation = newdbHelper.newConversationDao.getConversationId(id)
                        val data = JSON.parseArray("${msgType.get("data")}")
                        var fromUserId = ""
                        var timestamp = ""

                        for (i in data.indices) {
                            val iitem = data.getJSONObject(i)
                            val msgId = "${iitem.get("msgId")}" //消息id
                            // These frames name sender and recipient fromId and toId, not the
                            // fromUserId and toUserId keys of the 0/1 branch. A frame that uses
                            // the other names stores "null" for both.
                            fromUserId = "${iitem.get("fromId")}"
                            val toId = "${iitem.get("toId")}"
                            val type = "${iitem.get("type")}"
                            timestamp = "${iitem.get("crTime")}"
                            val dialoId = "${iitem.get("dialoId")}"
                            var messages: MessageEntity
                            if (type == "0") {
                                /*文字*/
                                val context = "${iitem.get("context")}"
                                val cancel = "${iitem.get("cancel")}"
                                messages = MessageEntity(msgId, fromUserId, toId, type, timestamp, dialoId, "0", context,
                                    "", "", "", "", "1", "1", "", "", cancel, "", "4")
                                if (newdbHelper.newMessageDao.getMessageId(msgId) == null) {//判断数据是否已经插入
                                    newdbHelper.newMessageDao.insertMechanism(messages)
                                    if (newdbHelper.newUserDao.getUserId(messages.fromUserId) == null) {
                                        sendLinNotify("", "0", messages.context)
                                    } else {
                                        if (newdbHelper.newUserDao.getUserId(messages.fromUserId).userName == null) {
                                            sendLinNotify("", "0", messages.context)
                                        } else {
                                            sendLinNotify(newdbHelper.newUserDao.getUserId(messages.fromUserId)
                                                .userName, "0", messages.context)
                                        }
                                    }
                                }

                            } else {
                                //图片和语音，context为json
                                val context = JSONObject.parseObject("${iitem.get("context")}")
                                // Same parsing as the 0/1 media path: a context that is not a JSON
                                // object throws here or on the next line.
                                val newContext = context.toJSONString()
                                val wide = "${context.get("wide")}"
                                val height = "${context.get("height")}"
                                val maxPath = "${context.get("maxPath")}"
                                val minPath = "${context.get("minPath")}"
                                val cancel = "${iitem.get("cancel")}"
                                messages = MessageEntity(msgId, fromUserId, toId, type, timestamp, dialoId, "0",
                                    newContext,
                                    wide, height, maxPath, minPath, "1", "1", "", "", cancel, "", "4")
                                if (newdbHelper.newMessageDao.getMessageId(msgId) == null) {//判断数据是否已经插入
                                    newdbHelper.newMessageDao.insertMechanism(messages)
                                    if (newdbHelper.newUserDao.getUserId(messages.fromUserId) == null) {
                                        sendLinNotify("", "1", messages.context)
                                    } else {
                                        if (newdbHelper.newUserDao.getUserId(messages.fromUserId).userName == null) {
                                            sendLinNotify("", "1", messages.context)
                                        } else {
                                            sendLinNotify(newdbHelper.newUserDao.getUserId(messages.fromUserId)
                                                .userName, "1", messages.context)
                                        }
                                    }
                                }
                            }
                        }
                        //消息时间
                        if (conversation == null) {
                            // Same insert-or-restamp rule as the 0/1 branch, but with kind "4" and
                            // no chatCancel call per item.
                            conversation = ConversationEntity(id, fromUserId, "4", "0", "0", timestamp)
                            newdbHelper.newConversationDao.insertConversation(conversation)
                        } else {
                            conversation.timestamp =  timestamp
                            newdbHelper.newConversationDao.updateConversation(conversation)
                        }
                    }
                    // Uses a separate event key from the 0/1 branch, even though the rows are
                    // built the same way.
                    LiveDataBus.get().with("message_shou_dao_kf").postValue(EaseEvent.create("message_shou_dao_kf", EaseEvent.TYPE.MESSAGE))
                }
                "2","3" -> {
                    for (a in msgTypeDtos.indices) {
                        val msgType = msgTypeDtos.getJSONObject(a)
                        val id = "${msgType.get("dialoId")}"//会话id
                        var conversation = newdbHelper.newConversationDao.getConversationId(id)
                        val data = JSON.parseArray("${msgType.get("data")}")
                        var fromUserId = ""
                        var timestamp = ""

                        for (i in data.indices) {
                            val iitem = data.getJSONObject(i)
                            val msgId = "${iitem.get("msgId")}"
                            fromUserId = "${iitem.get("fromUserId")}"
                            // Group items store the groupId as the recipient, so toId here is a
                            // group, not a user.
                            val toId = "${iitem.get("groupId")}"
                            val type = "${iitem.get("type")}"
                            timestamp = "${iitem.get("crTime")}"
                            val dialoId = "${iitem.get("dialoId")}"
                            var messages: MessageEntity
                            if (type == "0") {
                                //文字
                                val context = "${iitem.get("context")}"
                                val cancel = "${iitem.get("cancel")}"
                                // Kind "2" marks group rows, matching the conversation row created
                                // below.
                                messages = MessageEntity(msgId, fromUserId, toId, type, timestamp, dialoId, "0", context,
                                    "", "", "", "", "1", "1", "", "",
                                    cancel, "", "2")
                                if (newdbHelper.newMessageDao.getMessageId(msgId) == null) {//判断数据是否已经插入
                                    newdbHelper.newMessageDao.insertMechanism(messages)
                                    if (newdbHelper.newUserDao.getUserId(messages.fromUserId) == null) {
                                        sendLinNotify("", "0", messages.context)
                                    } else {
                                        if (newdbHelper.newUserDao.getUserId(messages.fromUserId).userName == null) {
                                            sendLinNotify("", "0", messages.context)
                                        } else {
                                            sendLinNotify(newdbHelper.newUserDao.getUserId(messages.fromUserId)
                                                .userName, "0", messages.context)
                                        }
                                    }
                                }
                            } else {
                                //图片和语音，context为json
                                val context = JSONObject.parseObject("${iitem.get("context")}")
                                val newContext = context.toJSONString()
                                val wide = "${context.get("wide")}"
                                val height = "${context.get("height")}"
                                val maxPath = "${context.get("maxPath")}"
                                val minPath = "${context.get("minPath")}"
                                val cancel = "${iitem.get("cancel")}"
                                messages = MessageEntity(msgId, fromUserId, toId, type, timestamp, dialoId, "0",
                                    newContext,
                                    wide, height, maxPath, minPath, "1", "1", "", "", cancel, "", "2")
                                if (newdbHelper.newMessageDao.getMessageId(msgId) == null) {//判断数据是否已经插入
                                    newdbHelper.newMessageDao.insertMechanism(messages)
                                    if (newdbHelper.newUserDao.getUserId(messages.fromUserId) == null) {
                                        sendLinNotify("", "1", messages.context)
                                    } else {
                                        if (newdbHelper.newUserDao.getUserId(messages.fromUserId).userName == null) {
                                            sendLinNotify("", "1", messages.context)
                                        } else {
                                            sendLinNotify(newdbHelper.newUserDao.getUserId(messages.fromUserId)
                                                .userName, "1", messages.context)
                                        }
                                    }
                                }
                            }
                        }
                        //消息时间
                        if (conversation == null) {
                            // A new group conversation takes the last item's sender as its second
                            // field, and kind "2".
                            conversation = ConversationEntity(id, fromUserId, "2", "0", "0", timestamp)
                            newdbHelper.newConversationDao.insertConversation(conversation)
                        } else {
                            conversation.timestamp = timestamp
                            newdbHelper.newConversationDao.updateConversation(conversation)
                        }
                    }
                    // Group frames post group_change rather than a message key.
                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.MESSAGE))
                }
                "4","5" ->{
                    for (a in msgTypeDtos.indices) {
                        val msgType: JSONObject = msgTypeDtos.getJSONObject(a)
                        val id = "${msgType.get("dialoId")}"//会话id
                        var conversation = newdbHelper.newConversationDao.getConversationId(id)
                        val data = JSON.parseArray("${msgType.get("data")}")
                        var timestamp = ""
                        for (i in data.indices) {
                            val oInit = data.getJSONObject(i)
                            // Inside the item loop, id is the msgId and shadows the dto's dialoId.
                            // After the loop, id again means the dialoId, and the conversation row
                            // below uses that value.
                            val id = "${oInit.get("msgId")}"
                            timestamp = "${oInit.get("crTime")}"
                            val dialoId = "${oInit.get("dialoId")}"
                            // The whole pushMapContext object is re-serialised and stored as the
                            // context. This branch has no text/media split; a pushMapContext that
                            // is not a JSON object throws.
                            val context = JSONObject.parseObject("${oInit.get("pushMapContext")}").toJSONString()

                            // System rows have empty sender and recipient, type "0", cancel "0"
                            // and kind "3".
                            val messages = MessageEntity(id, "",
                                "", "0", timestamp, dialoId, "0", context, "", "", "", "", "1", "1", "", "", "0", "", "3")
                            if (newdbHelper.newMessageDao.getMessageId(id) == null) {//判断数据是否已经插入
                                newdbHelper.newMessageDao.insertMechanism(messages)
                                if (newdbHelper.newUserDao.getUserId(messages.fromUserId) == null) {
                                    sendLinNotify("", "0", messages.context)
                                } else {
                                    if (newdbHelper.newUserDao.getUserId(messages.fromUserId).userName == null) {
                                        sendLinNotify("", "0", messages.context)
                                    } else {
                                        sendLinNotify(newdbHelper.newUserDao.getUserId(messages.fromUserId)
                                            .userName, "0", messages.context)
                                    }
                                }
                            }
                        }
                        //消息时间
                        if (conversation == null) {
                            // A new system conversation gets an empty sender and kind "3".
                            conversation = ConversationEntity(id, "", "3", "0", "0", timestamp)
                            newdbHelper.newConversationDao.insertConversation(conversation)
                        } else {
                            conversation.timestamp =timestamp
                            newdbHelper.newConversationDao.updateConversation(conversation)
                        }
                    }
                    // Posted once per frame, after the writes for all dtos have been issued.
                    LiveDataBus.get().with("system_change").postValue(EaseEvent.create("system_change", EaseEvent.TYPE.MESSAGE))
                }
                "15" ->{
                    /*15对方撤回消息处理*/
                    for (a in msgTypeDtos.indices) {
                        // Recall frames read only msgId and cancel from each item. Neither dialoId
                        // nor the conversation row is touched.
                        var msgType: JSONObject = msgTypeDtos.getJSONObject(a)
                        val data = JSON.parseArray("${msgType.get("data")}")
                        for (i in data.indices) {
                            val iInit = data.getJSONObject(i)
                            val msgId = "${iInit.get("msgId")}"
                            val  cancel = "${iInit.get("cancel")}"
                            var  messages = newdbHelper.newMessageDao.getMessageId(msgId)
                            // 本地没有该消息时跳过
                            if (messages != null) {
                                // The frame's cancel value replaces recall as given, so a missing
                                // cancel key stores "null".
                                messages.recall = cancel
                                newdbHelper.newMessageDao.updateMechanism(messages)
                            }
                        }
                    }
                    // Posted even when no item matched a stored message.
                    LiveDataBus.get().with("message_shou_recall").postValue(EaseEvent.create("message_shou_recall", EaseEvent.TYPE.MESSAGE))
                }
                "16" ->{
                    /*对方确定收到信息*/
                    for (i in msgTypeDtos.indices) {
                        // Read receipts use only the dto's dialoId; its data items are not read.
                        val bedA = msgTypeDtos.getJSONObject(i)
                        val dialoId = "${bedA.get("dialoId")}"
                        // messages is not declared in this function, so this assigns a property
                        // outside it. The property is replaced with every stored message of the
                        // conversation. The cast requires the DAO to return an ArrayList.
                        messages = newdbHelper.newMessageDao.getMessageConversationId(dialoId) as ArrayList<MessageEntity>
                        for (i in messages.indices) {
                            // Only messages sent by the logged-in user are marked read. userinfo
                            // must be non-null, or the assertion throws. The inner i shadows the
                            // outer dto index.
                            if (messages[i].fromUserId == "${userinfo!!.userId}") {//对方已读
                                messages[i].isRead="1"
                                // Each matching row is written again, even if isRead was already
                                // "1".
                                newdbHelper.newMessageDao.updateMechanism(messages[i])
                            }
                        }
                    }
                    LiveDataBus.get().with("message_yes_read").postValue(EaseEvent.create("message_yes_read", EaseEvent.TYPE.MESSAGE))
                }
                "110" ->{
                    // 最后一条消息是否为邀请/解除提示，决定发送的事件
                    var isn = -1
                    for (a in msgTypeDtos.indices) {
                        val msgType = msgTypeDtos.getJSONObject(a)

                        val id = "${msgType.get("dialoId")}"//会话id
                        var conversation = newdbHelper.newConversationDao.getConversationId(id)
                        val data = JSON.parseArray("${msgType.get("data")}")
                        var fromUserId = ""
                        var timestamp = ""
                        for (i in data.indices) {
                            val iitem = data.getJSONObject(i)
                            val msgId = "${iitem.get("msgId")}"
                            fromUserId = "${iitem.get("fromId")}"
                            val toId = "${iitem.get("toId")}"
                            val type = "${iitem.get("type")}"
                            timestamp = "${iitem.get("crTime")}"
                            val dialoId = "${iitem.get("dialoId")}"
                            var messages: MessageEntity
                            // Every 110 item must carry a JSON object context, and its event field
                            // selects prompt handling. A missing event becomes "null" and counts
                            // as a normal item.
                            val context = JSONObject.parseObject("${iitem.get("context")}")
                            val newContext = context.toJSONString()
                            val stringData = "${context.get("event")}"
                            // Prompt items are stored already read ("1"); all other items are
                            // stored unread ("0").
                            var isRead="0"
                            // isn is reset on every item rather than accumulated, so the event
                            // chosen after the loops reflects only the last item of the last dto.
                            // For example, items invitePrompt then a normal item leave isn at -1
                            // and post message_shou_dao.
                            if(stringData.equals("invitePrompt")||stringData.equals("relievePrompt")){
                                isn=1
                                isRead="1"
                            } else {
                                isn=-1
                            }
                            val cancel = "${iitem.get("cancel")}"

                            // Every 110 row is stored with type "50", whatever type the frame
                            // gives. isRead goes in the seventh slot, which the other branches
                            // fill with "0".
                            messages = MessageEntity(msgId, fromUserId, toId, "50", timestamp, dialoId, isRead, newContext,
                                "", "", "", "", "1", "1", "", "", cancel, "", "1")
                            if (newdbHelper.newMessageDao.getMessageId(msgId) == null) {//判断数据是否已经插入
                                newdbHelper.newMessageDao.insertMechanism(messages)
                                if (newdbHelper.newUserDao.getUserId(messages.fromUserId) == null) {
                                    // The notification always shows a fixed text rather than the
                                    // JSON context, with item kind "0".
                                    sendLinNotify("", "0", "您有一条新消息")
                                } else {
                                    if (newdbHelper.newUserDao.getUserId(messages.fromUserId).userName == null) {
                                        sendLinNotify("", "0", "您有一条新消息")
                                    } else {
                                        sendLinNotify(newdbHelper.newUserDao.getUserId(messages.fromUserId)
                                            .userName, "0", "您有一条新消息")
                                    }
                                }
                            }
                            // As in the 0/1 branch, this runs for duplicates too, but passes the
                            // flag "1".
                            chatCancel(id, "1", msgId)
                        }

                        //消息时间
                        if (conversation == null) {
                            // These items share kind "1" with the 0/1 user conversations, so both
                            // kinds of item can land in the same row type.
                            conversation = ConversationEntity(id, fromUserId, "1", "0", "0", timestamp)
                            newdbHelper.newConversationDao.insertConversation(conversation)
                        } else {
                            conversation.timestamp = timestamp
                            newdbHelper.newConversationDao.updateConversation(conversation)
                        }
                    }

                    // With no items in any dto, isn stays -1 and the plain message event is
                    // posted.
                    if(isn==1){
                        LiveDataBus.get().with("message_shou_tjgx").postValue(EaseEvent.create("message_shou_tjgx", EaseEvent.TYPE.MESSAGE))
                    }else{
                        LiveDataBus.get().with("message_shou_dao").postValue(EaseEvent.create("message_shou_dao", EaseEvent.TYPE.MESSAGE))
                    }
                }
            }
        }
    }
