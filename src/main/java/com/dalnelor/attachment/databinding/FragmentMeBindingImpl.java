/*
 * Connects the views of a profile-style screen to a MeFragment.ProxyClick handler, so that taps on
 * eighteen views each end in one handler method. The constructor gets 43 view slots from
 * mapBindings, hands most of them to the base class, clears their binding tags, builds one
 * OnClickListener for each source id from 1 to 18 and then calls invalidateAll. The setters and
 * executeBindings share mDirtyFlags under the object's lock: bit 0x1 means the click handler
 * changed and bit 0x2 means a full rebind. executeBindings attaches the listeners only on a full
 * rebind. Each later tap reaches _internalCallbackOnClick, which reads mClick at that moment, so
 * replacing the handler never needs the listeners to be attached again.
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
 * Implementing OnClickListener.Listener lets every per-view listener built here call back into
 * _internalCallbackOnClick with its own source id, so one switch handles all taps.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements OnClickListener.Listener {

    /**
     * Stays null: this binding has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that are found by id to their slot in the bindings array;
        // slots 19 to 42 are filled this way, and slots below 19 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 19);
        sViewsWithIds.put(R.id.view_dt, 20);
        sViewsWithIds.put(R.id.linearLayout7, 21);
        sViewsWithIds.put(R.id.tv_nickname, 22);
        sViewsWithIds.put(R.id.ll_xb, 23);
        sViewsWithIds.put(R.id.iv_xb, 24);
        sViewsWithIds.put(R.id.tv_xz, 25);
        sViewsWithIds.put(R.id.nsv, 26);
        sViewsWithIds.put(R.id.cl_avatar, 27);
        sViewsWithIds.put(R.id.ll_user_bar, 28);
        sViewsWithIds.put(R.id.ll_like, 29);
        sViewsWithIds.put(R.id.tv_like_me, 30);
        sViewsWithIds.put(R.id.tv_me_like, 31);
        sViewsWithIds.put(R.id.tv_blacklist, 32);
        sViewsWithIds.put(R.id.ll_jz, 33);
        sViewsWithIds.put(R.id.iv_jz_1, 34);
        sViewsWithIds.put(R.id.tv_up_jz_title, 35);
        sViewsWithIds.put(R.id.ll_jz_bottom, 36);
        sViewsWithIds.put(R.id.iv_jz_2, 37);
        sViewsWithIds.put(R.id.iv_me_sj, 38);
        sViewsWithIds.put(R.id.iv_me_zr, 39);
        sViewsWithIds.put(R.id.linearLayout9, 40);
        sViewsWithIds.put(R.id.framelayout_my, 41);
        sViewsWithIds.put(R.id.linearLayout6, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The base constructor receives no reference to slots 0, 3, 4 or 5, so this class keeps those
     * views itself in order to attach listeners to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Each listener field is named after the source id it is built with; for example mCallback15
     * carries id 15 and ends in share().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 43 slots, indices 0 to 42, which
        // the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, which is why onFieldChange has nothing
        // to handle. The casts must follow the base constructor's parameter order, and a view of a
        // different type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that identified these views during mapping; setRootTag then stores this
        // binding on the root view.
        this.btnShare.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivEdit.setTag(null);
        this.ivJzGo.setTag(null);
        this.ivShare.setTag(null);
        // The root and slots 3 to 5 are not given to the base class, so they are cast and stored
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAbout.setTag(null);
        this.tvDt.setTag(null);
        this.tvId.setTag(null);
        this.tvInfoRemind.setTag(null);
        this.tvJb.setTag(null);
        this.tvRz.setTag(null);
        this.tvSet.setTag(null);
        this.tvSignout.setTag(null);
        this.tvSjGoRz.setTag(null);
        this.tvZrGoRz.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 15);
        // The listeners are created once, before invalidateAll, because every full rebind assigns
        // these same instances again.
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 16);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 17);
        mCallback13 = new OnClickListener(this, 13);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 14);
        mCallback10 = new OnClickListener(this, 10);
        mCallback18 = new OnClickListener(this, 18);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Leaves the mask at 0x2 and schedules the first executeBindings, which attaches all
        // eighteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already forces everything executeBindings does, so
                // a pending 0x1 need not be kept. This also replaces the all-ones starting value
                // of the mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use; any set bit, such as 0x1 right after
        // setClick, means executeBindings has not run since.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the click handler, is accepted; any other id returns false and
        // changes nothing. A null value passes the cast, but an object of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick Click) {
        // Taps read mClick directly, so once the listeners are attached the new handler takes
        // effect even before the rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable click property, id 1, about the change; the rebind that
        // follows finds only 0x1 set and attaches nothing.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
        // Listeners are attached only when bit 0x2 is set, that is after invalidateAll; a mask
        // holding only 0x1 from setClick skips this block, because each listener looks up mClick
        // when it is tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnShare and ivShare get different listeners (15 and 17) that both end in share().
            this.btnShare.setOnClickListener(mCallback15);
            this.ivAvatar.setOnClickListener(mCallback1);
            this.ivEdit.setOnClickListener(mCallback18);
            this.ivJzGo.setOnClickListener(mCallback6);
            this.ivShare.setOnClickListener(mCallback17);
            // The three containers held by this class use ids 3 to 5, which lead to likeMeNumber,
            // meLikeNumber and shieldNumber.
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvAbout.setOnClickListener(mCallback12);
            this.tvDt.setOnClickListener(mCallback9);
            this.tvId.setOnClickListener(mCallback2);
            this.tvInfoRemind.setOnClickListener(mCallback11);
            this.tvJb.setOnClickListener(mCallback16);
            this.tvRz.setOnClickListener(mCallback10);
            this.tvSet.setOnClickListener(mCallback13);
            this.tvSignout.setOnClickListener(mCallback14);
            this.tvSjGoRz.setOnClickListener(mCallback7);
            this.tvZrGoRz.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick once and calls the handler only if that copy is non-null, so a
        // tap with no handler set does nothing. Worked case: a tap on ivEdit runs mCallback18,
        // sourceId is 18, and userInfoEdit() is called.
        boolean clickNotNull = false;
        switch(sourceId) {
            // Source 1 is ivAvatar.
            case 1: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.setAvatar()
                    click.setAvatar();
                }
                break;
            }
            // Source 2 is tvId.
            case 2: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.copyId()
                    click.copyId();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.likeMeNumber()
                    click.likeMeNumber();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.meLikeNumber()
                    click.meLikeNumber();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.shieldNumber()
                    click.shieldNumber();
                }
                break;
            }
            // Source 6 is ivJzGo.
            case 6: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.jz()
                    click.jz();
                }
                break;
            }
            // Sources 7 and 8 are tvSjGoRz and tvZrGoRz.
            case 7: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.sj_go_rz()
                    click.sj_go_rz();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.zr_go_rz()
                    click.zr_go_rz();
                }
                break;
            }
            // Source 9 is tvDt and source 10 is tvRz.
            case 9: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.meDT()
                    click.meDT();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.rz()
                    click.rz();
                }
                break;
            }
            // Sources 11 to 14 are tvInfoRemind, tvAbout, tvSet and tvSignout, in that order.
            case 11: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.msgRemind()
                    click.msgRemind();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.about()
                    click.about();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.set()
                    click.set();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.exit()
                    click.exit();
                }
                break;
            }
            // Sources 15 and 17 both call share(); they come from btnShare and ivShare.
            case 15: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.share()
                    click.share();
                }
                break;
            }
            // Source 16 is tvJb.
            case 16: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.jb()
                    click.jb();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.share()
                    click.share();
                }
                break;
            }
            // Source 18 is ivEdit.
            case 18: {
                // localize variables for thread safety
                // click
                com.dalnelor.attachment.ui.fragment.MeFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                if (clickNotNull) {
                    // click.userInfoEdit()
                    click.userInfoEdit();
                }
                break;
            }
            // Ids outside 1 to 18 are ignored; no listener in this class is built with such an id.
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
