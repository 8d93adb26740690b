package com.dalnelor.attachment.common

/**
 * Status words written into relationship messages; the enum name is the wire value.
 */
object DemoConstant {

    enum class Invite {
        `init`, agree, reject
    }

    enum class Relieve {
        agree, system
    }
}
