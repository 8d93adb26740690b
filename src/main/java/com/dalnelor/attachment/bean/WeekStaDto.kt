/*
 * Serializable holder; only weekDtos, a DayDto list, is reassignable, other fields fixed.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class WeekStaDto(
    val dating: String,
    val describe: String,
    val total: String,
    val upToStand: String,
    var weekDtos: List<DayDto>
) : Serializable
