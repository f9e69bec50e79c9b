/*
 * Shows a star rating bar with a description and lets the user confirm a new rating. The setters
 * store the mark, the description and whether editing is allowed. onCreate pushes these into the
 * StarBar once, so they must be set before the dialog is first shown. The bar reports each change
 * through onStarChange. The left button passes the latest mark to the listener; the right button
 * only closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.StarBar;

/**
 * 评分更改
 */
public class StarChangeDialog extends Dialog implements StarBar.StarChangeListener{

    private Context context;

    /**
     * Holds the initial mark until the bar is built, then tracks each change the bar reports. It
     * is the value sent on confirm.
     */
    private float starMark; //星星数值

    private String descText; //描述文本

    /**
     * Defaults to false, so the bar is read-only unless setAbleChange(true) is called first.
     */
    private boolean ableChange; //是否允许改变

    private StarBar starBar;

    private TextView leftView;
    private TextView rightView;
    private TextView descView;

    private DataChangeListener listener;

    public StarChangeDialog(Context context, int theme, DataChangeListener listener){
        super(context,theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_star_change);

        starBar = (StarBar)findViewById(R.id.starBar);
        leftView = (TextView) findViewById(R.id.layout_left_dialog);
        rightView = (TextView) findViewById(R.id.layout_right_dialog);
        descView = (TextView) findViewById(R.id.tv_desc_one_dialog);

        // applyState below replaces this with the value of ableChange.
        starBar.setAbleChange(true);

        // applyState runs only here, and onCreate runs once, so setter calls made after the first
        // show never reach the bar.
        applyState();

        bindClick();
    }

    private void bindClick(){

        starBar.setOnStarChangeListener(StarChangeDialog.this);

        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Sends the latest mark, which is still the initial value if the user changed
                    // nothing.
                    listener.onDataChange(starMark);
                }

                dismiss();
            }
        });

        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so any changed mark is dropped.
                dismiss();
            }
        });

    }

    /**
     * 显示数据
     */
    private void applyState(){

        starBar.setStarMark(starMark);

        starBar.setAbleChange(ableChange);

        // An empty description keeps the text from the layout.
        if(!TextUtils.isEmpty(descText)){

            descView.setText(descText);
        }
    }

    /**
     * 星星更改监听器
     */
    @Override
    public void onStarChange(float mark) {

        // Overwrites the stored mark, so confirm returns the user's choice.
        starMark = mark;
    }

    /**
     * 数据更改监听
     */
    public interface DataChangeListener{

        void onDataChange(float mark);
    }

    /**
     * 设置显示的星星数目
     */
    public void setStarMark(float mark){

        starMark = mark;
    }

    /**
     * 设置提示性语言
     */
    public void setDesc(String desc){

        descText = desc;
    }

    /**
     * 设置是否允许改变
     */
    public void setAbleChange(boolean able){

        ableChange = able;
    }

}
