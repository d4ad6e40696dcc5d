/*
 * Shows an EditText in Roboto Regular, loading the typeface from the app's assets each time one is
 * built; its only constructor is the one that layout inflation calls.
 */
package customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText in the Roboto Regular typeface from assets/fonts/.
 */
public class EditText_Roboto_Regular extends EditText {

    public EditText_Roboto_Regular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf"));
    }
}
