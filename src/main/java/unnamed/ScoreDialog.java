/*
 * Displays a score with an optional description and one confirm button. The setters store the
 * texts, and show() writes them into the views, hiding the description when it is empty. Confirm
 * notifies the listener, if any, and closes the dialog.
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
 * 分数显示dialog
 */
public class ScoreDialog extends Dialog{

    private Context context;

    private String scoreText;
    private String descText;

    private TextView scoreView;
    private TextView descView;
    private TextView confirmButton; //确定

    private DisplayListener listener;

    public ScoreDialog(Context context, int theme, DisplayListener listener){
        super(context,theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_display_score);

        scoreView = (TextView) findViewById(R.id.tv_score);
        descView = (TextView) findViewById(R.id.tv_desc_score);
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
                // The listener may be null; the dialog still closes.
                if(listener != null){

                    listener.onConfirm();
                }

                dismiss();
            }
        });

    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first display, so the views exist below.
        super.show();

        // An empty score leaves the view's previous text, so clearing the score does not blank a
        // dialog that was shown before.
        if(!TextUtils.isEmpty(scoreText)){

            scoreView.setText(scoreText);
        }

        // Unlike the score, an empty description hides its view completely.
        if(!TextUtils.isEmpty(descText)){

            descView.setVisibility(View.VISIBLE);
            descView.setText(descText);
        }else{

            descView.setVisibility(View.GONE);
        }

        if(listener != null){

            listener.onShown();
        }
    }

    /**
     * 设置分数
     */
    public void setScore(String score){

        // Takes effect at the next show().
        this.scoreText = score;
    }

    /**
     * 设置描述
     */
    public void setDesc(String desc){

        this.descText = desc;
    }

    public interface DisplayListener{

        void onShown();

        void onConfirm();
    }

}
