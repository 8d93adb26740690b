// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (LoadSir is not served on Maven Central).
package com.kingja.loadsir.callback;

/**
 * One load state (loading, error, empty, ...) whose view is the layout onCreateView() names.
 */
public abstract class Callback {

    /** The layout resource shown for this state. */
    protected abstract int onCreateView();
}
