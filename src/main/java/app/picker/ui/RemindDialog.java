/*
 * A centered one-button notice dialog that shows a message. The constructor inflates the layout,
 * sets the text, wires the OK button to onClick and sizes the window. What OK does depends on
 * whether okListener is set.
 */
package app.picker.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvotro.selector.R;

public class RemindDialog extends Dialog implements View.OnClickListener {

    public OkClickListener okListener;
    public final TextView okButton;
    public final TextView contentText;

    public RemindDialog(Context context, String content) {
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.ps_remind_dialog);
        okButton = findViewById(R.id.btnOk);
        contentText = findViewById(R.id.tv_content);
        contentText.setText(content);
        okButton.setOnClickListener(this);
        setupWindow();
    }

    /**
     * Returns a newly built dialog; show() is not called here, so the caller displays it.
     */
    public static RemindDialog show(Context context, String content) {
        return new RemindDialog(context, content);
    }

    /**
     * Wraps the window to its content and centers it with the dialog animation.
     */
    public final void setupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnOk) {
            // With a listener set, the dialog stays open unless the listener dismisses it; without
            // one, OK just closes it.
            if (okListener != null) {
                okListener.onClick(v);
            } else {
                dismiss();
            }
        }
    }

    public interface OkClickListener {
        void onClick(View v);
    }
}
