/*
 * Single-method callback receiving a selected Date together with a View.
 */
package app.listener;

import android.view.View;

import java.util.Date;

public interface DateViewSelectListener {
    void onDateViewSelected(Date date, View view);
}
