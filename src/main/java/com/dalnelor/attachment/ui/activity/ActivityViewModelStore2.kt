/*
 * Returns the owning activity's ViewModelStore, read from the activity afresh on every invocation
 * of this lambda.
 */
package com.dalnelor.attachment.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore2(private val `$owner`: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = `$owner`.viewModelStore
}
