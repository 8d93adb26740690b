/*
 * An immutable Serializable holder of four strings; being a data class, it compares and copies by
 * value.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ZzzBean(val bj: String,val bt:String,val  content: String,val title :String): Serializable
{
}
