/*
 * Minimal activity that only inflates the activity_main layout; it holds no state, injection or
 * callbacks of its own.
 */
package com.dorvotro.xmanager.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvotro.xmanager.R;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
