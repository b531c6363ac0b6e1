/*
 * Shows a centered two-button dialog with a title and a message, and reports only a confirm press.
 * The constructor inflates the layout, fills in the texts and sets up the window. onClick
 * dismisses on either button and calls the ConfirmCallback only for commit.
 */
package app.picker.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dorvotro.selector.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener{

    /**
     * Optional; when it is null, a commit press just closes the dialog.
     */
    public ConfirmCallback popupWindow;

    public ConfirmDialog(Context context, String tips, String content) {
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.ps_common_dialog);
        Button btn_cancel = findViewById(R.id.btn_cancel);
        Button btn_commit = findViewById(R.id.btn_commit);
        TextView tv_title = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tv_content);
        tv_title.setText(tips);
        tvContent.setText(content);
        btn_cancel.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        setupWindow();
    }

    /**
     * Builds and displays the dialog at once; the callback can still be set on the returned
     * instance before the user presses commit.
     */
    public static ConfirmDialog show(Context context, String tips, String content) {
        ConfirmDialog dialog = new ConfirmDialog(context, tips, content);
        dialog.show();
        return dialog;
    }

    /**
     * Sizes the window to its content, centers it, then applies the dialog animation style.
     */
    public final void setupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(params);
    }

    public void setPopupWindow(ConfirmCallback popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_commit) {
            // Dismissing before the callback means the callback runs while the dialog is already
            // closing.
            dismiss();
            if (popupWindow != null) {
                popupWindow.onConfirm();
            }
        }
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
