/*
 * Groups six mutable string fields, including two paths, into one data-class value.
 */
package com.dalnelor.attachment.bean

data class ImUpLoadBean(
    var accountId: String,
    var maxPath: String,
    var minPath: String,
    var wide: String,
    var height: String,
    var userId: String
)
