/*
 * Feeds a list of dictionary entries to a wheel picker through the ItemAdapter interface,
 * returning each entry's data name as the shown item.
 */
package app.live.adapter;

import com.dorvotro.xmanager.enity.DictDataInfo;

import java.util.List;

import ui.adapter.ItemAdapter;

public class DictDataWheelAdapter implements ItemAdapter {

    public List<DictDataInfo> dictDataList;

    public DictDataWheelAdapter(List<DictDataInfo> dictDataList) {
        this.dictDataList = dictDataList;
    }

    @Override
    public int size() {
        return dictDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Negative or too-large positions return an empty string rather than throwing.
        if (position >= 0 && position < dictDataList.size()) {
            return dictDataList.get(position).getDataName();
        }
        return "";
    }
}
