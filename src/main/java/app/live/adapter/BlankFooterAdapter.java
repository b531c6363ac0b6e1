/*
 * Binds a list of strings to a fixed blank footer layout; convert sets nothing on the row's views.
 */
package app.live.adapter;

import com.dorvotro.xmanager.R;

import base.BaseAdapter;
import base.ItemHolder;

public class BlankFooterAdapter extends BaseAdapter<String, ItemHolder> {

    public BlankFooterAdapter() {
        super(R.layout.item_blank_footer);
    }

    @Override
    public void convert(ItemHolder h, String info) {

    }
}
