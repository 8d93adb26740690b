/*
 * Holds one Boolean and four strings; equality is by identity.
 */
package com.dalnelor.attachment.bean

class TjjzBean (
    val fl: Boolean,
    val hyx: String,
    val hyd: String,
    val hy: String,
    val xhy: String
)
