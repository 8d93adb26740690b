/*
 * Immutable Serializable data holder pairing four string values with a nested DayDto object.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class DayStaDto(val   dating: String, val   describe: String, val   total: String, val   upToStand: String, val dayDto: DayDto) :
    Serializable
