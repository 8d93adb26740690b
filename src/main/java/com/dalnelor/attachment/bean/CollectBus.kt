/*
 * Holds a mutable id paired with a mutable collect flag.
 */
package com.dalnelor.attachment.bean

class CollectBus(var id:Int,var collect:Boolean)
