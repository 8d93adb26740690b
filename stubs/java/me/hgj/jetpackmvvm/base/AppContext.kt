// Stand-in for JetpackMvvm's top-level me.hgj.jetpackmvvm.base.appContext (the library is not served on Maven Central).
@file:JvmName("AppContextKt")

package me.hgj.jetpackmvvm.base

import android.app.Application

/** The application, set by BaseApp.onCreate. */
lateinit var appContext: Application
