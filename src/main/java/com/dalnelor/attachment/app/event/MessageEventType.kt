/*
 * Lists each kind of event that a MessageEvent carries in its type field. A subscriber branches on
 * the constant to tell login, messaging, invitation, location and other updates apart.
 */
package com.dalnelor.attachment.app.event

enum class MessageEventType {
    /**
     * 登录成功
     */
    LoginSuccess,
    MainTab,

    /**
     * 发送消息
     */
    SendMessage,
    /**
     * 刷新未读消息数量
     */
    RefreshUnLoadMessageNum,
    /**
     * 同意邀请
     */
    LoveInviteAgree,
    /**
     *  拒绝邀请
     */
    LoveInviteReject,
    /**
     * 同意终止恋情
     */
    LoveEndAgree,
    LoveInviteAgreeMe,
    /**
     *因为收到拒绝邀请的消息
     */
    LoveInviteRejectMe,
    LoveEndAgreeMe,


    /**
     * 刷新位置
     */
    RefreshLocation,



    UpdataKqsF
}
