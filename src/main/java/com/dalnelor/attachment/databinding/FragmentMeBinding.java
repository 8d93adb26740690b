/*
 * Declares typed, non-null references to the views of the fragment_me layout plus one bindable
 * variable, mClick, of type MeFragment.ProxyClick, and supplies static factories that inflate that
 * layout or bind an already inflated root. The factories hand the work to ViewDataBinding's
 * inflateInternal or bind, which build the concrete subclass and pass the found views into the
 * protected constructor. The subclass implements setClick to store the handler, and getClick reads
 * mClick back, returning null until a handler has been set.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.ui.fragment.MeFragment;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class FragmentMeBinding extends ViewDataBinding {

    /**
     * Every view field is final and set only in the constructor, so each keeps pointing at the
     * view found when the binding was created.
     */
    @NonNull
    public final MaterialButton btnShare;
    @NonNull
    public final LinearLayout clAvatar;
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final FrameLayout framelayoutMy;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivJz1;
    @NonNull
    public final ImageView ivJz2;
    /**
     * ivJzGo is typed as a TextView, so callers get TextView methods only.
     */
    @NonNull
    public final TextView ivJzGo;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivMeSj;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivMeZr;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivXb;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout9;
    @NonNull
    public final LinearLayout llJz;
    @NonNull
    public final LinearLayout llJzBottom;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llUserBar;
    @NonNull
    public final LinearLayout llXb;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvBlacklist;
    @NonNull
    public final TextView tvDt;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvInfoRemind;
    @NonNull
    public final TextView tvJb;
    @NonNull
    public final TextView tvLikeMe;
    @NonNull
    public final TextView tvMeLike;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRz;
    @NonNull
    public final TextView tvSet;
    @NonNull
    public final TextView tvSignout;
    @NonNull
    public final TextView tvSjGoRz;
    @NonNull
    public final TextView tvUpJzTitle;
    @NonNull
    public final TextView tvXz;
    @NonNull
    public final TextView tvZrGoRz;
    @NonNull
    public final View viewDt;
    @Bindable
    protected MeFragment.ProxyClick mClick;



    /**
     * The view parameters arrive in the same order as the fields, and the subclass must pass each
     * view in that position; swapping two parameters of the same type would still compile but
     * point fields at the wrong views.
     */
    protected FragmentMeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.google.android.material.button.MaterialButton btnShare
        , android.widget.LinearLayout clAvatar
        , android.view.View fakeStatusBar
        , android.widget.FrameLayout framelayoutMy
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivJz1
        , android.widget.ImageView ivJz2
        , android.widget.TextView ivJzGo
        , com.google.android.material.imageview.ShapeableImageView ivMeSj
        , com.google.android.material.imageview.ShapeableImageView ivMeZr
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivXb
        , android.widget.LinearLayout linearLayout6
        , android.widget.LinearLayout linearLayout7
        , android.widget.LinearLayout linearLayout9
        , android.widget.LinearLayout llJz
        , android.widget.LinearLayout llJzBottom
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llUserBar
        , android.widget.LinearLayout llXb
        , androidx.core.widget.NestedScrollView nsv
        , android.widget.TextView tvAbout
        , android.widget.TextView tvBlacklist
        , android.widget.TextView tvDt
        , android.widget.TextView tvId
        , android.widget.TextView tvInfoRemind
        , android.widget.TextView tvJb
        , android.widget.TextView tvLikeMe
        , android.widget.TextView tvMeLike
        , android.widget.TextView tvNickname
        , android.widget.TextView tvRz
        , android.widget.TextView tvSet
        , android.widget.TextView tvSignout
        , android.widget.TextView tvSjGoRz
        , android.widget.TextView tvUpJzTitle
        , android.widget.TextView tvXz
        , android.widget.TextView tvZrGoRz
        , android.view.View viewDt
    ) {
        // Registers the root and the observable local field count with the base class before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnShare = btnShare;
        this.clAvatar = clAvatar;
        this.fakeStatusBar = fakeStatusBar;
        this.framelayoutMy = framelayoutMy;
        this.ivAvatar = ivAvatar;
        this.ivEdit = ivEdit;
        this.ivJz1 = ivJz1;
        this.ivJz2 = ivJz2;
        this.ivJzGo = ivJzGo;
        this.ivMeSj = ivMeSj;
        this.ivMeZr = ivMeZr;
        this.ivShare = ivShare;
        this.ivXb = ivXb;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout9 = linearLayout9;
        this.llJz = llJz;
        this.llJzBottom = llJzBottom;
        this.llLike = llLike;
        this.llUserBar = llUserBar;
        this.llXb = llXb;
        this.nsv = nsv;
        this.tvAbout = tvAbout;
        this.tvBlacklist = tvBlacklist;
        this.tvDt = tvDt;
        this.tvId = tvId;
        this.tvInfoRemind = tvInfoRemind;
        this.tvJb = tvJb;
        this.tvLikeMe = tvLikeMe;
        this.tvMeLike = tvMeLike;
        this.tvNickname = tvNickname;
        this.tvRz = tvRz;
        this.tvSet = tvSet;
        this.tvSignout = tvSignout;
        this.tvSjGoRz = tvSjGoRz;
        this.tvUpJzTitle = tvUpJzTitle;
        this.tvXz = tvXz;
        this.tvZrGoRz = tvZrGoRz;
        this.viewDt = viewDt;
    }



    public abstract void setClick(@Nullable MeFragment.ProxyClick Click);
    @Nullable
    public MeFragment.ProxyClick getClick() {
        return mClick;
    }


    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; when attachToRoot is true the
        // inflated tree is added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }
    public static FragmentMeBinding bind(@NonNull View view) {
        // view is expected to be the root of a fragment_me layout, since the result is cast to
        // FragmentMeBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind, whose parameters put the component first,
        // rather than recursing into this overload.
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }


}
