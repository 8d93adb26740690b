/*
 * Holds one serializable record of five read-only String fields.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class DayDto(
    val dateTime: String,
    val data: String,
    val percent: String,
    val time: String,
    val unitUpToStand: String
    ):Serializable
