/*
 * Wires five text views of the fragment_me_kf layout to a KFMeFragment.ProxyClick handler. The
 * constructor gets 16 view slots from mapBindings, hands them to the base class, clears binding
 * tags, creates five OnClickListener instances with source ids 1 to 5 and calls invalidateAll.
 * Under the object's lock, mDirtyFlags holds 0x1 when the handler changes and 0x2 for a full
 * rebind, and executeBindings attaches the listeners only on 0x2. Each tap then goes through
 * _internalCallbackOnClick, which reads the current handler at tap time.
 */
package com.dalnelor.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.generated.callback.OnClickListener;

/**
 * Acts as the Listener for all five of its OnClickListener instances, so one switch handles every
 * tap.
 */
public class FragmentMeKfBindingImpl extends FragmentMeKfBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 15 come from this map; slots 0 to 5 hold the root and the five text views
        // that get listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 6);
        sViewsWithIds.put(R.id.view_dt, 7);
        sViewsWithIds.put(R.id.linearLayout7, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.tv_zkfht, 11);
        sViewsWithIds.put(R.id.cl_avatar, 12);
        sViewsWithIds.put(R.id.linearLayout9, 13);
        sViewsWithIds.put(R.id.tv_dt, 14);
        sViewsWithIds.put(R.id.tv_rz, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in a field's name is not its id: mCallback19 to mCallback23 carry ids 1 to 5, so
     * for example mCallback23 is built with 5 and ends in exit().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentMeKfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 16 slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMeKfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the FragmentMeKfBinding constructor's order, so tvId is slot 1,
        // tvInfoRemind 2, tvAbout 3, tvSet 4 and tvSignout 5; a view of the wrong type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        // The root is not passed to the base class, so it is stored here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags of the tagged views; setRootTag then stores this binding on the
        // root.
        this.tvAbout.setTag(null);
        this.tvId.setTag(null);
        this.tvInfoRemind.setTag(null);
        this.tvSet.setTag(null);
        this.tvSignout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 and the all-ones starting value; a full
                // rebind covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1; other ids return false. A non-null value of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.dalnelor.attachment.kf.fragment.KFMeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalnelor.attachment.kf.fragment.KFMeFragment.ProxyClick Click) {
        // Taps look up mClick when they happen, so the new handler applies at once; the rebind
        // requested below sees only 0x1 and attaches nothing.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding sets a new bit
            // and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelor.attachment.kf.fragment.KFMeFragment.ProxyClick click = mClick;
        // Only the five text views get listeners; tvDt, tvRz and ivAvatar, which come from the id
        // map, receive none here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAbout.setOnClickListener(mCallback21);
            this.tvId.setOnClickListener(mCallback19);
            this.tvInfoRemind.setOnClickListener(mCallback20);
            this.tvSet.setOnClickListener(mCallback22);
            this.tvSignout.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick once and calls it only if non-null, so a tap with no handler is
        // a no-op. Worked case: tvSignout holds mCallback23, sourceId is 5, and exit() runs.
        boolean clickNotNull = false;
        switch(sourceId) {
            // Source 1 is tvId.
            case 1: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.kf.fragment.KFMeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.copyId()
                    click.copyId();
                }
                break;
            }
            // Source 2 is tvInfoRemind.
            case 2: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.kf.fragment.KFMeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.msgRemind()
                    click.msgRemind();
                }
                break;
            }
            // Source 3 is tvAbout.
            case 3: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.kf.fragment.KFMeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.about()
                    click.about();
                }
                break;
            }
            // Source 4 is tvSet.
            case 4: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.kf.fragment.KFMeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.set()
                    click.set();
                }
                break;
            }
            // Source 5 is tvSignout.
            case 5: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.kf.fragment.KFMeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.exit()
                    click.exit();
                }
                break;
            }
            // No listener here carries an id outside 1 to 5, so this branch does nothing.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
