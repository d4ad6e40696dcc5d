/*
 * Shows a TextView in Roboto Light, loading the typeface from the app's assets each time one is
 * built; its only constructor is the one that layout inflation calls.
 */
package customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the Roboto Light typeface from assets/fonts/.
 */
public class MyTextView_Roboto_Light extends TextView {

    public MyTextView_Roboto_Light(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf"));
    }
}
