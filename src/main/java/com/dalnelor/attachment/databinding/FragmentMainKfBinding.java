/*
 * Holds typed, non-null references to the content container, bottom navigation bar and pager of
 * the fragment_main_kf layout, and supplies static factories that inflate that layout or bind an
 * already inflated view. Every factory ends in ViewDataBinding's inflateInternal or bind, which
 * create the concrete binding. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.app.boggomnavigationview.BottomNavigationViewEx;

@SuppressWarnings("unchecked")
public abstract class FragmentMainKfBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContentKf;
    @NonNull
    public final BottomNavigationViewEx mainBottomKf;
    @NonNull
    public final ViewPager2 mainViewpagerKf;



    protected FragmentMainKfBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.LinearLayout llContentKf
        , com.dalnelor.attachment.app.boggomnavigationview.BottomNavigationViewEx mainBottomKf
        , androidx.viewpager2.widget.ViewPager2 mainViewpagerKf
    ) {
        // _localFieldCount tells the base class how many observable fields to track; each view is
        // then stored once in a final field.
        super(_bindingComponent, _root, _localFieldCount);

        this.llContentKf = llContentKf;
        this.mainBottomKf = mainBottomKf;
        this.mainViewpagerKf = mainViewpagerKf;
    }




    public static FragmentMainKfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent is used only for layout parameters and the caller
        // must add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainKfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainKfBinding>inflateInternal(inflater, R.layout.fragment_main_kf, root, attachToRoot, component);
    }
    public static FragmentMainKfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainKfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentMainKfBinding>inflateInternal(inflater, R.layout.fragment_main_kf, null, false, component);
    }
    public static FragmentMainKfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainKfBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind, whose parameters put the component first,
        // rather than recursing into this overload; view is expected to be the root of a
        // fragment_main_kf layout.
        return (FragmentMainKfBinding)bind(component, view, R.layout.fragment_main_kf);
    }


}
