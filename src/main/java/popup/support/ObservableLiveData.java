/*
 * MutableLiveData that records each observer added through observeForever in a list.
 * clearObservers can then remove every recorded observer at once and reset the list to null. A
 * later observeForever call starts a fresh list.
 */
package popup.support;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class ObservableLiveData<T> extends MutableLiveData<T> {

    public List<Observer<? super T>> observers;

    public ObservableLiveData() {
    }

    public void clearObservers() {
        if (null != observers) {
            for (Observer<? super T> observer : observers) {
                removeObserver(observer);
            }
            observers.clear();
        }

        observers = null;
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);

        if (null == observers) {
            observers = new ArrayList<>();
        }

        observers.add(observer);
    }
}
