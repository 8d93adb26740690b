/*
 * Serializable holder of a string list assigned once in init. Unlike a data class, it compares by
 * identity.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

class MyDynamicLikeSBean(avgs: List<String>) : Serializable {
    val avgs: List<String>
    init {
        this.avgs = avgs
    }
}
