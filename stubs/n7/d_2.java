// Stand-in for LoadSir's obfuscated TargetContext (n7.d_2): the detached content of a target,
// with the parent and slot it came from.
package n7;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class d_2 {

    public final Context context;
    public final ViewGroup parent;
    public final View oldContent;
    public final int childIndex;

    public d_2(Context context, ViewGroup parent, View oldContent, int childIndex) {
        this.context = context;
        this.parent = parent;
        this.oldContent = oldContent;
        this.childIndex = childIndex;
    }
}
