/*
 * Fills one row per red packet with its name, claimed and unclaimed counts, distribution type and
 * total amount, and registers a click on the send or close icon.
 */
package app.live.adapter;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveRedPackerDetails;

import base.BaseAdapter;
import base.ItemHolder;

public class LiveRedPacketAdapter extends BaseAdapter<LiveRedPackerDetails, ItemHolder> {

    public LiveRedPacketAdapter() {
        super(R.layout.item_live_red_packet);
    }

    @Override
    public void convert(ItemHolder h, LiveRedPackerDetails bean) {
        // The claimed count is the total minus the remaining count; for example, 10 envelopes with
        // 4 remaining shows 已领6个 | and 未领4个. Type 1 is labelled random amount, and any other type
        // is labelled average amount.
        h.setText(R.id.tv_name, bean.getEnvelopeName())
                .setText(R.id.tv_desc, "已领" + (bean.getEnvelopeCount()-bean.getRemainEnvelopeCount()) + "个 | ")
                .setText(R.id.tv_count, "未领" + bean.getRemainEnvelopeCount() + "个")
                .setText(R.id.tv_type, bean.getType() == 1 ? "随机金额" : "平均金额")
                .setText(R.id.tv_red_packt_money, "总金额：" + bean.getTotalMoney() + "元")
                .addOnClickListener(R.id.iv_send_close);
    }
}
