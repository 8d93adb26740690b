// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (LoadSir is not served on Maven Central).
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app-wide set of load-state callbacks and the default state, set once through
 * beginBuilder()...commit().
 */
public class LoadSir {

    private static volatile LoadSir sDefault;

    private final List<Callback> callbacks;

    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        this.defaultCallback = builder.defaultCallback;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final List<Callback> callbacks = new ArrayList<>();

        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes this configuration the app-wide one. */
        public void commit() {
            sDefault = new LoadSir(this);
        }
    }
}
