/*
 * Records the on-screen bounds of each item slot of a RecyclerView or ListView in the shared
 * static viewParams list, where callers can look a slot up by position. captureChildPositions
 * collects the attached children and pads the list with nulls for items before the first and after
 * the last visible position. It then turns each entry into a ViewParams, giving padded slots
 * all-zero bounds. getViewParams reads whatever the latest capture stored until clearViewParams
 * empties it.
 */
package magical.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.selector.magical.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class ViewPositionHelper {
  public static final List<ViewParams> viewParams = new ArrayList<>();

  public static void clearViewParams() {
    if (viewParams.size() > 0) {
      viewParams.clear();
    }
  }

  /**
   * 补齐RV／LV的未加载出来的视图为空位
   */
  public static void padList(List<View> list, int size, int start, int end) {
    // Worked case: size 10, start 3 and end 5 with three visible children gives three leading
    // nulls and 10 - 1 - 5 = 4 trailing nulls, ten entries in all. For a list holding exactly the
    // visible children, each index then matches an adapter position.
    if (start > 0) {
      for (int i = start; i >= 1; i--) {
        list.add(0, null);
      }
    }
    if (end < size) {
      for (int i = size - 1 - end; i >= 1; i--) {
        list.add(null);
      }
    }
  }

  public static void captureChildPositions(ViewGroup viewGroup, int statusHeight) {
    List<View> list = new ArrayList<>();

    int size;
    boolean isRv;
    if (viewGroup instanceof RecyclerView) {
      size = ((RecyclerView) viewGroup).getChildCount();
      isRv = true;
    } else if (viewGroup instanceof ListView) {
      size = ((ListView) viewGroup).getChildCount();
      isRv = false;
    } else {
      throw new IllegalArgumentException(viewGroup.getClass().getCanonicalName() + " Must be "
          + RecyclerView.class + " or " + ListView.class);
    }

    for (int i = 0; i < size; i++) {
      View child = viewGroup.getChildAt(i);
      if (child != null) {
        list.add(child);
      }
    }

    int itemCount;
    int firstPos;
    int lastPos;

    if (isRv) {
      RecyclerView recyclerView = (RecyclerView) viewGroup;
      // Only a GridLayoutManager passes this cast. With no layout manager, or with no ListView
      // adapter below, the method returns early and viewParams keeps the previous capture.
      GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
      if (layoutManager == null) {
        return;
      }
      itemCount = layoutManager.getItemCount();
      firstPos = layoutManager.findFirstVisibleItemPosition();
      lastPos = layoutManager.findLastVisibleItemPosition();
    } else {
      ListView listView = ((ListView) viewGroup);
      ListAdapter adapter = listView.getAdapter();
      if (adapter == null) {
        return;
      }
      itemCount = adapter.getCount();
      firstPos = listView.getFirstVisiblePosition();
      lastPos = listView.getLastVisiblePosition();
    }

    // A last position above itemCount is clamped to itemCount - 1, so 12 with 10 items becomes 9.
    if (lastPos > itemCount) {
      lastPos = itemCount - 1;
    }

    padList(list, itemCount, firstPos, lastPos);

    // Results are rebuilt from scratch, so entries from an earlier capture never mix with the new
    // ones.
    viewParams.clear();
    for (int i = 0; i < list.size(); i++) {
      View view = list.get(i);
      ViewParams vp = new ViewParams();
      if (view == null) {
        vp.setLeft(0);
        vp.setTop(0);
        vp.setWidth(0);
        vp.setHeight(0);
      } else {
        int[] array = new int[2];
        view.getLocationOnScreen(array);
        vp.setLeft(array[0]);//x绝对值
        // Subtracting statusHeight makes top relative to the area below the status bar, while left
        // stays in screen coordinates.
        vp.setTop(array[1] - statusHeight);//y绝对值
        vp.setWidth(view.getWidth());
        vp.setHeight(view.getHeight());
      }

      viewParams.add(vp);
    }
  }

  public static ViewParams getViewParams(int position) {
    // Positions at or beyond the list size return null. A negative position passes the size check
    // and throws from ArrayList.get.
    return viewParams.size() > position ? viewParams.get(position) : null;
  }
}
