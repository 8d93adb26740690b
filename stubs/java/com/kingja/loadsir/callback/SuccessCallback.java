// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (LoadSir is not served on Maven Central).
package com.kingja.loadsir.callback;

/**
 * The success state: the target's own content is shown, so it has no layout of its own.
 */
public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
