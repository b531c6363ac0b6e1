/*
 * Renders each live chat message as HTML text, putting the sender's name in a colored span before
 * the content when a name is present.
 */
package app.live.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.blankj.utilcode.util.e;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveChatDetails;

import base.BaseAdapter;
import base.ItemHolder;

public class LiveChatAdapter extends BaseAdapter<LiveChatDetails, ItemHolder> {


    public LiveChatAdapter() {
        super(R.layout.live_chat_item);
    }

    @Override
    public void convert(ItemHolder holder, LiveChatDetails item) {
        e.k(item.getContent() + "===========");
        String chat;
        // With no name, the content goes to Html.fromHtml unchanged. With a name, both name and
        // content are HTML-encoded first, and a null content becomes an empty string.
        if (TextUtils.isEmpty(item.getName())) {
            chat = item.getContent();
        } else {
            chat = "<font color='#ACE1F5'>" + TextUtils.htmlEncode(item.getName()) + "：</font>"
                    + (item.getContent() == null ? "" : TextUtils.htmlEncode(item.getContent()));
        }

        holder.setText(R.id.live_chat_text, Html.fromHtml(chat));
    }
}
