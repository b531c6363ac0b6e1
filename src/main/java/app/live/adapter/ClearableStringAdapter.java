/*
 * Shows one row per string with a fixed layout; convert does not bind the string and only
 * registers a click listener on the cancel view.
 */
package app.live.adapter;

import com.dorvotro.xmanager.R;

import base.BaseAdapter;
import base.ItemHolder;

public class ClearableStringAdapter extends BaseAdapter<String, ItemHolder> {

    public ClearableStringAdapter() {
        super(R.layout.item_comment_hidename);
    }

    @Override
    public void convert(ItemHolder h, String bean) {
        h.addOnClickListener(R.id.tv_cancel);
    }
}
