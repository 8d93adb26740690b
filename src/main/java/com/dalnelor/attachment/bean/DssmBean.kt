/*
 * Immutable Serializable data holder of six string values; equality compares all six.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class DssmBean( val bt: String,val content: String,val dsp: String,val jzp: String,val wd: String,val title: String):
    Serializable
