/*
 * Groups day, week and month summaries with a list of DayDto entries; Java serialization fails
 * unless those nested types are also Serializable.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ShareADataBean(
    val avr: String,
    val id: String,
    val nickName: String,
    val type: String,
    val dayStaDto: DayStaDto,
    val monthStaDto: MonthStaDto,
    val weekStaDto: WeekStaDto,
    val lineChartDtos: List<DayDto>
):Serializable
