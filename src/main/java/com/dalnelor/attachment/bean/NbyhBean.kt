/*
 * Data class holding two reassignable strings, compared by value.
 */
package com.dalnelor.attachment.bean

data class NbyhBean(
    var userName: String,
    var MeuserName: String
)
