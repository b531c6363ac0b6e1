package com.dorvotro.selector;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dorvotro.selector.config.PictureSelectionConfig;

/**
 * Screen of the picture selector; SelectorFragment does the work, so that crop engines have a
 * fragment to answer to. Opened by picker.SelectionModel.forResult.
 */
public class SelectorActivity extends FragmentActivity {

    private static final String KEY_CONTAINER_ID = "selector_container_id";

    private int containerId = View.NO_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request lives in memory only; after the process was killed there is none to serve.
        if (PictureSelectionConfig.current == null) {
            finish();
            return;
        }
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID) : View.NO_ID;
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new SelectorFragment())
                    .commitNow();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }
}
