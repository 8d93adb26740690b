// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.base.BaseApp (the library is not served on Maven Central).
// An Application that owns an application-wide ViewModelStore and publishes itself as appContext.
package me.hgj.jetpackmvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class BaseApp extends Application implements ViewModelStoreOwner {

    private final ViewModelStore mAppViewModelStore = new ViewModelStore();

    private ViewModelProvider.Factory mFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextKt.setAppContext(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    /** A provider whose ViewModels live as long as the application. */
    public ViewModelProvider getAppViewModelProvider() {
        return new ViewModelProvider(this, getAppFactory());
    }

    private ViewModelProvider.Factory getAppFactory() {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return mFactory;
    }
}
