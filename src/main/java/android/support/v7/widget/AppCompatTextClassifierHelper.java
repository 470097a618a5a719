/*
 * Keeps an optional TextClassifier override for one TextView, returning it when set and otherwise
 * asking Api26Impl for one from that TextView.
 */
package android.support.v7.widget;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;

final class AppCompatTextClassifierHelper {

    private TextView mTextView;
    private TextClassifier mTextClassifier;

    AppCompatTextClassifierHelper(@NonNull TextView textView) {
        // checkNotNull rejects a null view here, so later lookups never receive null.
        mTextView = Preconditions.checkNotNull(textView);
    }

    public TextClassifier getTextClassifier() {
        // Null means no override, so setTextClassifier(null) restores the fallback, which is
        // re-run on each call and never cached.
        if (mTextClassifier == null) {
            return Api26Impl.getTextClassifier(mTextView);
        } else {
            return mTextClassifier;
        }
    }

    public void setTextClassifier(@Nullable TextClassifier textClassifier) {
        mTextClassifier = textClassifier;
    }

}
