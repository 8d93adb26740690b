/*
 * Boolean callback that ignores its value, for results that need no handling.
 */
package com.dalnelor.attachment.kf

internal object NoOpBooleanObserver : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
