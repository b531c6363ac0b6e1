/*
 * Binds a list of strings to a fixed blank header layout; convert leaves every view as the layout
 * defines it.
 */
package app.live.adapter;

import com.dorvotro.xmanager.R;

import base.BaseAdapter;
import base.ItemHolder;

public class BlankHeaderAdapter extends BaseAdapter<String, ItemHolder> {

    public BlankHeaderAdapter() {
        super(R.layout.item_blank_header);
    }

    @Override
    public void convert(ItemHolder h, String info) {

    }
}
