/*
 * Pairs two mutable string lists, hots and news, in a Serializable data class.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class HotAndNewBean(
    var hots: List<String>,
    var news: List<String>
) : Serializable
