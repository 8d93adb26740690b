// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A MutableLiveData for events: an observer gets only the values set after it started observing,
 * never a value that was already there (no replay on subscribe or on rotation).
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private int mVersion = 0;

    @Override
    public void setValue(T value) {
        mVersion++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new EventObserver(observer, mVersion));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new EventObserver(observer, mVersion));
    }

    private class EventObserver implements Observer<T> {

        private final Observer<? super T> mObserver;
        private int mSeenVersion;

        EventObserver(Observer<? super T> observer, int seenVersion) {
            mObserver = observer;
            mSeenVersion = seenVersion;
        }

        @Override
        public void onChanged(T value) {
            if (mVersion > mSeenVersion) {
                mSeenVersion = mVersion;
                mObserver.onChanged(value);
            }
        }
    }
}
