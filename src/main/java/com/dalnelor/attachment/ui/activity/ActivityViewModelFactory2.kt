/*
 * Supplies the owning activity's default ViewModelProvider.Factory, fetched from the activity each
 * time this lambda is invoked.
 */
package com.dalnelor.attachment.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory2(private val `$owner`: ComponentActivity) : () ->
    ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = `$owner`.defaultViewModelProviderFactory
}
