/*
 * Checks under Robolectric that AppCompatTextClassifierHelper reports the TextView's own
 * classifier until one is set on the helper, then reports the helper's own classifier.
 */
package android.support.v7.widget

import android.view.textclassifier.TextClassifier
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppCompatTextClassifierHelperTest {
  @Test
  fun setClassifierWinsUntilNullHandsBackToTheView() {
    val textView = TextView(ApplicationProvider.getApplicationContext())
    val viewClassifier = object : TextClassifier {}
    textView.setTextClassifier(viewClassifier)
    val helper = AppCompatTextClassifierHelper(textView)
    assertSame(viewClassifier, helper.textClassifier)

    val own = object : TextClassifier {}
    helper.setTextClassifier(own)
    assertSame(own, helper.textClassifier)
    // Null clears the helper's own classifier rather than being reported, so the view's classifier
    // shows through again.
    helper.setTextClassifier(null)
    assertSame(viewClassifier, helper.textClassifier)
  }
}
