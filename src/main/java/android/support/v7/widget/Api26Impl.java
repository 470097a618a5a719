/*
 * Wraps TextView.getTextClassifier, added in API level 26, in a static method of a class that
 * cannot be instantiated from outside.
 */
package android.support.v7.widget;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/** The TextView calls of API level 26 that AppCompatTextClassifierHelper makes. */
final class Api26Impl {

    private Api26Impl() {}

    static TextClassifier getTextClassifier(TextView textView) {
        return textView.getTextClassifier();
    }
}
