/*
 * Pairs an id with a url, both reassignable after construction.
 */
package com.dalnelor.attachment.bean

data class UpLoadBean(
    var id: String,
    var url: String
)
