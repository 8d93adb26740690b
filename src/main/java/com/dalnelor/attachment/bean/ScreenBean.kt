/*
 * Serializable immutable holder grouping three icon strings and a warning text with age, distance
 * and height ranges.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ScreenBean(
    val icon: String,
    val selectIcon: String,
    val twIcon: String,
    val warn: String,
    val age: ScreenBeanAge,
    val distance: ScreenBeanDistance,
    val height: ScreenBeanHeight
) : Serializable
