/*
 * Single-method callback that receives a selected Date.
 */
package app.listener;

import java.util.Date;

public interface DateSelectListener {
    void onDateSelected(Date date);
}
