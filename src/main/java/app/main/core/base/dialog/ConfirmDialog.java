/*
 * Builds a dialog in code: a title, a content text, and a row of two equal-width buttons with the
 * negative one on the left and the positive one on the right. Every setter returns the dialog, so
 * calls can be chained before show(). Both buttons go through one handler, which chooses between
 * the listener's two callbacks.
 */
package app.main.core.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a content text that may hold clickable links, and a negative and a positive button.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    public final TextView titleView;
    public final TextView contentView;
    public final Button negativeButton;
    public final Button positiveButton;
    public ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        // This is 16 dp in pixels, truncated: at density 2.75 it is 44 px. It pads the whole
        // layout and also sits above and below the content.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        contentView = new TextView(context);
        contentView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        negativeButton.setTextColor(0xFF999999);
        positiveButton = new Button(context);
        positiveButton.setTextColor(0xFF338AFF);
        // A width of 0 with weight 1 splits the row evenly between the two buttons. The positive
        // button gets its own copy of these params.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(negativeButton, half);
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(half));
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
        negativeButton.setOnClickListener(this::onButtonClick);
        positiveButton.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View v) {
        // With no listener either button only closes the dialog. With a listener set, the dialog
        // stays open unless the listener dismisses it.
        if (listener == null) {
            dismiss();
        } else if (v == positiveButton) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }

    public ConfirmDialog setTitleText(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public ConfirmDialog setContent(CharSequence content) {
        contentView.setText(content);
        return this;
    }

    /**
     * Replaces the plain content; its clickable spans react to taps.
     */
    public ConfirmDialog setSpannedContent(CharSequence content) {
        contentView.setText(content);
        // LinkMovementMethod passes taps on clickable spans to those spans; without it the links
        // would show but not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public ConfirmDialog setContentColor(int color) {
        contentView.setTextColor(color);
        return this;
    }

    public ConfirmDialog setNegativeText(CharSequence text) {
        negativeButton.setText(text);
        return this;
    }

    public ConfirmDialog setPositiveText(CharSequence text) {
        positiveButton.setText(text);
        return this;
    }

    /**
     * One flag covers both the back key and taps outside the window.
     */
    public ConfirmDialog setOutsideCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public ConfirmDialog setOnButtonClickListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }
}
