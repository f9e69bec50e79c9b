/*
 * A clickable text span that paints its text in a color looked up from a resource id, with no
 * underline, and passes taps on to an optional click listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorClickSpan extends ClickableSpan {

    private Context context;
    private int colorRes;
    View.OnClickListener clickListener;

    public ColorClickSpan(Context mainActivity, View.OnClickListener clickListener, int color) {
        this.clickListener = clickListener;
        this.context = mainActivity;
        this.colorRes = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // colorRes is treated as a color resource id and resolved through the stored context each
        // time the span is drawn.
        ds.setColor(context.getResources().getColor(this.colorRes));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if(clickListener!=null)clickListener.onClick(widget);
    }
}
