/*
 * Feeds a plain list of strings to a wheel picker through the ItemAdapter interface.
 */
package app.live.adapter;

import java.util.List;

import ui.adapter.ItemAdapter;

public class StringWheelAdapter implements ItemAdapter {

    public List<String> stringList;

    public StringWheelAdapter(List<String> stringList) {
        this.stringList = stringList;
    }

    @Override
    public int size() {
        return stringList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0 to size minus one return an empty string instead of throwing.
        if (position >= 0 && position < stringList.size()) {
            return stringList.get(position);
        }
        return "";
    }
}
