package com.dalnelor.attachment.bean

/**
 * An EventBus event carrying a gift price under a key ("git_bean").
 */
class YKEventDataBean(val data: GiftPricesBean, val key: String)
