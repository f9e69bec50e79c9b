/*
 * Wraps a PopupWindow for hold-to-talk voice input. Pressing the button starts the shared
 * VoiceEngine and a PeriodicTimer, whose ticks go through the Handler to swap the microphone icon
 * at random; releasing stops both and dismisses the popup. Results come back through
 * VoiceResultCallback.onVoiceResult, which dismisses and forwards the text to VoicePopupListener.
 * The engine is a static field shared by all instances: each new VoicePopup points its callback at
 * itself, so only the latest instance receives results, and release destroys the engine for every
 * instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import java.util.Random;

/**
 * 描述：语音识别pop
 */

public class VoicePopup implements PopupWindow.OnDismissListener, VoiceResultCallback {

    private Context context; //上下文
    private RelativeLayout rootLayout; //根布局
    private TextView tvSay; //提示语
    private View anchor;
    private Button btnVoice; //语音按钮
    private ImageView ivClose; //关闭按钮
    private PopupWindow popupWindow; //弹窗
    private VoicePopupListener listener; //监听器
    /**
     * Shared by every VoicePopup. release sets it to null so the next constructor creates a new
     * engine.
     */
    public static VoiceEngine voiceEngine; //语音引擎
    private PeriodicTimer recognizer; //定期计时器
    private ImageView ivIcon;

    /**
     * Three frames, matching the nextInt(3) bound used in the handler.
     */
    private int[] voiceIcons = {
            R.mipmap.ic_voice_1,
            R.mipmap.ic_voice_2,
            R.mipmap.ic_voice_3,
    };

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds the
     * VoicePopup. Message 0 swaps the icon and message 1 dismisses the popup.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Each tick picks an index from 0 to 2 independently, so the same icon can be
                // chosen twice in a row.
                int random = new Random().nextInt(3);
                ivIcon.setImageResource(voiceIcons[random]);
            }
            if (msg.what == 1) {
                popupWindow.dismiss();
            }
        }
    };

    public interface VoicePopupListener {
        void onDismissed();

        void onVoiceResult(String text);
    }

    /**
     * anchor is used both for hiding the keyboard and as the drop-down position in show.
     */
    public VoicePopup(Context context, View anchor) {
        this.context = context; //上下文
        this.anchor = anchor;  // 当前 View

        // 定时触发器，每次触发时随机切换语音图标
        recognizer = createRecognizer();
        // 语音引擎全局共用一个实例，已存在时只更新结果回调
        if (voiceEngine == null) {
            voiceEngine = new VoiceEngine(this.context, this);
        } else {
            voiceEngine.setCallback(this);
        }

        initViews(); // 初始化视图
        initVoiceState(); // 初始化语音状态
        // bindListeners and initPopup both use views created by initViews, so that call has to
        // come first.
        bindListeners();// 绑定事件监听器
        initPopup(); // 初始化弹窗
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss(); //点击关闭按钮
            }
        });

        //按下说话，松开结束
        btnVoice.setOnTouchListener(new View.OnTouchListener() {
            // Kept per listener. It is set at press time, then replaced on release by the elapsed
            // time; for example, a press at 1000 ms and a release at 2500 ms give 1500.
            long downTime = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                //处理按下事件
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis();  //记录按下的时间

                    voiceEngine.startListening(); //启动语音引擎
                    recognizer.start(); //启动定时触发器

                    tvSay.setText(context.getString(R.string.text_listening));//更新提示语
                    btnVoice.setText(context.getString(R.string.text_long_touch_say)); //更新按钮文本
                    onRecordStateChanged(0);//执行状态变化处理
                    // Returning true on ACTION_DOWN claims the gesture, so the matching UP or
                    // CANCEL event is delivered to this listener.
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) { //处理抬起事件
                    voiceEngine.stopListening();//停止语音引擎
                    recognizer.stop();//停止定时触发器
                    tvSay.setText(context.getString(R.string.text_please_say));//更新提示语
                    btnVoice.setText(context.getString(R.string.text_distinguishing));//更新按钮文本
                    downTime = System.currentTimeMillis() - downTime;//计算按下的时间

                    onRecordStateChanged(1);//执行状态变化处理
                    // This dismiss fires onDismiss and then listener.onDismissed. The recognized
                    // text may arrive later through onVoiceResult.
                    popupWindow.dismiss();   //点击放开的时候弹窗关闭
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) { //处理取消事件
                    voiceEngine.stopListening();//停止语音引擎
                    recognizer.stop();//停止定时触发器
                    tvSay.setText(context.getString(R.string.text_please_say));//更新提示语
                    return true;
                }
                // Other actions, such as ACTION_MOVE, are not consumed.
                return false;
            }
        });

        // The empty handler still marks the root layout clickable, so taps on it are consumed and
        // do nothing.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void onRecordStateChanged(int state) {
    }

    /**
     * The timer is created once and then started and stopped by the touch handler. Each tick only
     * posts message 0, so the icon change runs in handleMessage on the Handler's thread.
     */
    private PeriodicTimer createRecognizer() {
        PeriodicTimer trigger = new PeriodicTimer();
        trigger.setListener(new PeriodicTimer.TickListener() {
            @Override
            public void onTick() {
                handler.sendEmptyMessage(0);
            }
        });
        return trigger;
    }

    private void initVoiceState() {
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.pop_voice_window, null);
        tvSay = rootLayout.findViewById(R.id.tv_say);
        btnVoice = rootLayout.findViewById(R.id.btn_voice_bottom);
        ivClose = rootLayout.findViewById(R.id.iv_close);
        ivIcon = rootLayout.findViewById(R.id.iv_voice_icon);
        btnVoice.setText(context.getString(R.string.text_long_touch_say));
    }

    private void initPopup() {
        // The true argument makes the window focusable. 0x66000000 is black with alpha 0x66, which
        // dims the screen behind the popup.
        popupWindow = new PopupWindow(rootLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(rootLayout);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(true);
        // Every dismiss path (close button, release of the voice button, a result, or an outside
        // tap) reaches onDismiss and so notifies the listener.
        popupWindow.setOnDismissListener(this);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * The constructor has already built the popup, so the null check only matters if it was never
     * created. The keyboard is hidden at once, and the popup is shown 200 ms later below the
     * anchor.
     */
    public void show() {
        if (popupWindow == null) {
            initPopup();
        }
        hideKeyboard(anchor);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAsDropDown(anchor, 0, 0);
            }
        }, 200);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 输入法处于激活状态时关闭键盘
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public void setOnVoicePopWListener(VoicePopupListener listener) {
        this.listener = listener;
    }

    /**
     * This can arrive after the button release has already dismissed the popup. The popup is
     * dismissed again before the text is forwarded.
     */
    @Override
    public void onVoiceResult(String lastVoiceResult) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (listener != null) {
            listener.onVoiceResult(lastVoiceResult);
        }
    }

    /**
     * The engine is shared, so this stops and destroys it for every VoicePopup. The next
     * constructor call creates a new one.
     */
    public void release() {
        if (voiceEngine != null) {
            voiceEngine.stopListening();
            voiceEngine.destroy();
            voiceEngine = null;
        }
    }
}
