/*
 * Gives fastjson the full HashMap<String, String> type, which erasure would otherwise lose.
 */
package com.dalnelor.attachment.ui.activity

import com.alibaba.fastjson.TypeReference
import java.util.HashMap

class StringToMapTypeReference : TypeReference<HashMap<String, String>>()
