/*
 * Each key maps to a single BusMutableLiveData for the life of the process, created on first use
 * under a lock. Each setValue raises a counter, and every observer is wrapped so that it only
 * passes on values set after its wrapper was made.
 */
package com.dalnelor.attachment.livedatas

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide message bus: one MutableLiveData per key. An observer only receives values set after
 * it started observing, so a screen opened later does not replay an old event.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, BusMutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun with(key: String): MutableLiveData<Any?> = with(key, Any::class.java) as MutableLiveData<Any?>

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        return bus.getOrPut(key) { BusMutableLiveData() } as MutableLiveData<T>
    }

    private class BusMutableLiveData<T> : MutableLiveData<T>() {
        /**
         * Raised once per setValue; postValue also ends up in setValue on the main thread.
         */
        var version = 0
        private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, wrap(observer))
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(wrap(observer))
        }

        /**
         * The original observer is found in wrappers. LiveData itself removes the wrapper when an
         * owner is destroyed, and then the else branch drops the map entry that points to it.
         */
        override fun removeObserver(observer: Observer<in T>) {
            val wrapper = wrappers.remove(observer)
            if (wrapper != null) {
                super.removeObserver(wrapper)
            } else {
                wrappers.entries.removeAll { it.value === observer }
                super.removeObserver(observer)
            }
        }

        private fun wrap(observer: Observer<in T>): Observer<in T> {
            // Example: the version is 3 when the observer is added, so the current value LiveData
            // sends at once is dropped (3 > 3 is false). The next setValue makes it 4, and that
            // value is delivered.
            val startVersion = version
            val wrapper = Observer<T> { value ->
                // Values set before this observer was added are not delivered to it.
                if (version > startVersion) {
                    observer.onChanged(value)
                }
            }
            wrappers[observer] = wrapper
            return wrapper
        }
    }

    companion object {
        private val INSTANCE = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = INSTANCE
    }
}
