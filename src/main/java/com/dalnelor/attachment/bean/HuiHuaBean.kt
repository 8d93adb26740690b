/*
 * Carries one mutable string id and implements Serializable for Java serialization.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class HuiHuaBean(
    var dialoId: String
):Serializable
