// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so a rebind keeps the cursor and avoids relayout. Styled text is always set. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (!(text instanceof Spanned) && TextUtils.equals(text == null ? "" : text, old))) {
            return;
        }
        view.setText(text);
    }
}
