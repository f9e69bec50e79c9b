/*
 * Shows a description with up to two buttons. The setters store the texts and the right button
 * color, and show() applies them. show() hides any button whose text is empty and shows the
 * divider only when both buttons have text. The right button calls onRight and the left calls
 * removeFloatingView; both close the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evdabex.apply.R;

/**
 * 两个按钮式样的dialog
 */
public class TwoButtonDialog extends Dialog{

    private Context context;

    private String descText;
    private String rightText;
    private String leftText;

    /**
     * Zero selects the fallback color resources in show(). Only rightColor has a setter.
     */
    private int descColor;
    private int rightColor;
    private int leftColor;

    private TextView descView;
    private TextView rightView;
    private TextView leftView;
    /**
     * Separator between the buttons, visible only when both are shown.
     */
    private View dividerView;

    private TwoButtonListener listener;

    public TwoButtonDialog(Context context, int theme, TwoButtonListener listener){
        super(context,theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_two_button_dialog);

        descView = (TextView)findViewById(R.id.layout_desc_dialog);
        rightView = (TextView)findViewById(R.id.layout_right_dialog);
        leftView = (TextView)findViewById(R.id.layout_left_dialog);
        dividerView = findViewById(R.id.layout_line_one_more);

        bindClick();

    }

    public void bindClick(){

        rightView.setOnClickListener(v -> onRightClick(v));

        leftView.setOnClickListener(v -> onLeftClick(v));

    }

    /**
     * 右按钮
     */
    private void onRightClick(View v){

        // The listener may be null; the dialog still closes.
        if(listener != null){

            listener.onRight();
        }

        dismiss();
    }

    /**
     * 左按钮
     */
    private void onLeftClick(View v){

        if(listener != null){
            listener.removeFloatingView();
        }

        dismiss();
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first display, so the views exist before they are used
        // below.
        super.show();

        // An empty description leaves the view's previous text.
        if(!TextUtils.isEmpty(descText)){

            descView.setText(descText);
        }

        if(descColor == 0){

            descView.setTextColor(context.getResources().getColor(R.color.color_3));
        }else {

            descView.setTextColor(descColor);
        }

        // Right text sets the right view and the divider; the left check below may hide the
        // divider again. Both texts leave the divider visible. Right text alone, left text alone,
        // or neither text hides it.
        if(!TextUtils.isEmpty(rightText)){

            rightView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            rightView.setText(rightText);
        }else{

            rightView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        if(rightColor == 0){

            // Both buttons fall back to color_616161 when their color is zero.
            rightView.setTextColor(context.getResources().getColor(R.color.color_616161));
        }else {

            rightView.setTextColor(rightColor);
        }

        if(!TextUtils.isEmpty(leftText)){

            leftView.setVisibility(View.VISIBLE);
            leftView.setText(leftText);
        }else{

            leftView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        if(leftColor == 0){

            leftView.setTextColor(context.getResources().getColor(R.color.color_616161));
        }else{

            leftView.setTextColor(leftColor);
        }

        if(listener != null){

            listener.onShown();
        }
    }

    public void setDesc(String desc){

        this.descText = desc;
    }

    public void setRightText(String rightText){

        this.rightText = rightText;
    }

    public void setLeftText(String leftText){

        this.leftText = leftText;
    }

    /**
     * Passing zero restores the default color at the next show().
     */
    public void setRightColor(int rightColor){

        this.rightColor = rightColor;
    }

    public interface TwoButtonListener{

        void onShown();

        void onRight();

        /**
         * Called by the left button just before the dialog closes.
         */
        void removeFloatingView();
    }

}
