package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import id.lanmerio.whitelabel.R;

import kotlin.jvm.functions.Function1;

/**
 * A dialog with an icon, a title, a message and one or two buttons. A button closes it and tells
 * the listener which one it was (true: the first, false: the second).
 */
public final class ConfirmDialog extends Dialog implements View.OnClickListener {
    public final Function1 listener;

    public ConfirmDialog(Context context, String title, String message, Drawable icon, String positive, String negative,
            Function1 listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_confirm);
        ((ImageView) findViewById(R.id.dialog_icon)).setImageDrawable(icon);
        ((TextView) findViewById(R.id.dialog_title_text)).setText(title);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        Button positiveButton = findViewById(R.id.dialog_positive);
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(this);
        Button negativeButton = findViewById(R.id.dialog_negative);
        if (negative == null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negative);
            negativeButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View button) {
        dismiss();
        this.listener.invoke(Boolean.valueOf(button.getId() == R.id.dialog_positive));
    }
}
