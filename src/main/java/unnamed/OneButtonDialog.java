/*
 * Shows a message with a single confirm button. The setters only store texts; show() applies them,
 * so they must be set before show() and are re-read at each show. Tapping the button notifies the
 * listener and closes the dialog.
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
 * 单个确认按钮弹窗
 */
public class OneButtonDialog extends Dialog{

    private Context context;

    private String messageText;
    private String buttonText;
    /**
     * Zero selects the fallback color resources in show(). A fully transparent color, whose int
     * value is 0, therefore cannot be chosen.
     */
    private int textColor;
    private int buttonColor;

    private TextView messageView;
    private TextView confirmButton; //确定

    private ConfirmListener listener;

    public OneButtonDialog(Context context, int theme, ConfirmListener listener){
        super(context,theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_one_button_dialog);

        messageView = (TextView) findViewById(R.id.tv_desc_one_dialog);
        confirmButton = (TextView) findViewById(R.id.tv_one_dialog);

        bindClick();
    }

    /**
     * 点击事件
     */
    public void bindClick(){

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the dialog closes either way.
                if(listener != null){

                    listener.onConfirm();
                }

                dismiss();
            }
        });

    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first display, so messageView and confirmButton exist
        // before they are used below.
        super.show();

        // 设置提示信息内容
        if(!TextUtils.isEmpty(messageText)){

            messageView.setText(messageText);
        }

        // 设置提示信息字体颜色
        if(textColor == 0){

            messageView.setTextColor(context.getResources().getColor(R.color.color_3));
        }else{

            messageView.setTextColor(textColor);
        }

        // 设置提示按钮内容
        if(!TextUtils.isEmpty(buttonText)){

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(buttonText);
        }else{

            confirmButton.setVisibility(View.GONE);
        }

        // 设置提示按钮字体颜色
        if(buttonColor == 0){

            confirmButton.setTextColor(context.getResources().getColor(R.color.color_3575BF));
        }else{

            confirmButton.setTextColor(buttonColor);
        }

        if(listener != null){

            // Called only after all texts and colors have been applied.
            listener.onShown();
        }
    }

    /**
     * 设置提示信息
     */
    public void setMessage(String message){

        // Read at the next show(). Calling it while the dialog is visible changes nothing on
        // screen.
        this.messageText = message;
    }

    /**
     * 设置提示按钮内容
     */
    public void setButtonText(String text){

        this.buttonText = text;
    }

    public interface ConfirmListener{

        void onShown();

        void onConfirm();
    }

}
