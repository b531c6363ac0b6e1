/*
 * Fixes LinearLayoutManager to vertical, non-reversed order, so only a context is passed.
 */
package com.dorvotro.selector.decoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout whose RecyclerView may wrap its content, as the folder list does.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
