/*
 * Serializable holder of a reassignable list of DayDto values.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class MonthStaDto(var monthDto: List<DayDto>) : Serializable
