package customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the SF Pro Display Medium typeface from assets/fonts/.
 */
public class TextViewSFProDisplayMedium extends TextView {

    public TextViewSFProDisplayMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font is loaded anew for each view, and a missing font asset throws during inflation.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SFProDisplay-Medium.ttf"));
    }
}
