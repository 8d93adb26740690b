/*
 * Holds an image path and a mutable flag, compared by both values.
 */
package com.dalnelor.attachment.bean

data class PicBean(var imgPath:String,var isAdd:Boolean)
