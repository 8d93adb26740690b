/*
 * Mutable location; all four string fields, coordinates included, default to empty.
 */
package com.dalnelor.attachment.bean

class LocationBean(var city:String="" ,var district:String="",var latitude:String="",var longitude:String="") {
}
