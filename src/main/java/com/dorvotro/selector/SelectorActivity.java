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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request lives in memory only; after the process was killed there is none to serve.
        if (PictureSelectionConfig.current == null) {
            finish();
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new SelectorFragment())
                    .commitNow();
        }
    }
}
