/*
 * Top-level lazy accessors for the shared view models, compiled as AppKt for Java.
 */
@file:JvmName("AppKt")

package com.dalnelor.attachment.app

import com.dalnelor.attachment.app.event.AppViewModel
import com.dalnelor.attachment.app.event.EventViewModel

/**
 * If read before App.onCreate this throws, and lazy retries on the next access.
 */
val appViewModel: AppViewModel by lazy { App.appViewModelInstance }

val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }
