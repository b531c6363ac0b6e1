/*
 * Shows one row per string with a fixed label layout; convert does not bind the string and only
 * registers a click listener on the whole item view.
 */
package app.live.adapter;

import com.dorvotro.xmanager.R;

import base.BaseAdapter;
import base.ItemHolder;

public class HideLabelAdapter extends BaseAdapter<String, ItemHolder> {

    public HideLabelAdapter() {
        super(R.layout.item_hide_label);
    }

    @Override
    public void convert(ItemHolder h, String info) {
        h.addOnClickListener(R.id.item_view);
    }
}
