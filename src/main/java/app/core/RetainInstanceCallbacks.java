/*
 * Fragment lifecycle callbacks that mark each fragment as retained the moment it is created; every
 * other callback is empty. Once these are registered on a FragmentManager, the fragments it
 * manages keep their instance and fields when the activity is recreated on configuration changes.
 * Such fragments must therefore not keep references to the old activity or its views.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class RetainInstanceCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Setting retention at creation makes it take effect before the first configuration change the
     * fragment can go through.
     */
    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // retain this fragment
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, Fragment f, Context context) {
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
    }
}
