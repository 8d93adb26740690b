/*
 * Concrete binding for the webview layout. mapBindings fills a four-slot array; slot 3 holds the
 * WebView passed to the parent. The constructor keeps the root from slot 0 and a LinearLayout from
 * slot 1, and binds the included toolbar from slot 2. Only view lookup happens here, and the bind
 * cycle just sets and clears a dirty flag under the instance lock.
 */
package com.dalnelor.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the WebView is found by id; the constructor reads slots 0 to 2 without an entry
        // here.
        sViewsWithIds.put(R.id.webview, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @Nullable
    private final com.dalnelor.attachment.databinding.IncludeToolbarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3; a new id-mapped view at index 4 would need this count
        // raised to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[1];
        // Clears the marker tag through which mapBindings found this LinearLayout.
        this.mboundView11.setTag(null);
        Object temp_mboundView1 = bindings[2];
        // Binds the toolbar include only if slot 2 holds a view; otherwise mboundView1 stays null.
        this.mboundView1 = (temp_mboundView1 != null) ? IncludeToolbarBinding.bind((android.view.View) temp_mboundView1) : null;
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees the complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
