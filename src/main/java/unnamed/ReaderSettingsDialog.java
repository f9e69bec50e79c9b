/*
 * A bottom dialog whose controls are filled from ReaderSettings in the constructor and then wired
 * so that each change is saved first and reported to the listener second, if one is set.
 * Brightness combines the auto checkbox with a 0–100 seek bar divided by 100. A typeface is saved
 * as an index into TYPEFACE_IDS and reported as the ReaderSettings.TYPEFACES entry at that index.
 * Font size steps and the three background buttons go through onClick.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdabex.apply.R;

/**
 * 阅读设置弹窗: brightness (or the system's), font size, typeface and page background. Each choice
 * is saved in ReaderSettings and told to the listener.
 */
public class ReaderSettingsDialog extends Dialog implements View.OnClickListener {
    /**
     * The reader_bg_1 to reader_bg_3 buttons pick entries 0 to 2 here in onClick. The value saved
     * is the drawable id itself, not its position.
     */
    private static final int[] BACKGROUNDS = {R.drawable.reader_bg_paper, R.drawable.reader_bg_white, R.drawable.reader_bg_green};
    /**
     * Must stay in step with ReaderSettings.TYPEFACES: a button's index here picks the typeface at
     * the same index there.
     */
    private static final int[] TYPEFACE_IDS = {R.id.reader_rb_default, R.id.reader_rb_serif, R.id.reader_rb_mono};
    private final ReaderSettings settings = ReaderSettings.getInstance();
    private ReaderSettingsListener listener;
    private final CheckBox autoBox;
    private final SeekBar brightnessBar;
    private final TextView fontSizeView;

    public interface ReaderSettingsListener {
        /**
         * The first argument carries the auto flag, boxed from the boolean that changeBrightness
         * passes.
         */
        void onBrightnessChanged(Boolean enabled, float brightness);

        void onFontSizeChanged(int fontSize);

        void onTypefaceChanged(Typeface typeface);

        void onBackgroundChanged(int drawableId);
    }

    public ReaderSettingsDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_reader_settings);
        getWindow().setGravity(Gravity.BOTTOM);
        autoBox = (CheckBox) findViewById(R.id.reader_cb_auto);
        brightnessBar = (SeekBar) findViewById(R.id.reader_sb_brightness);
        fontSizeView = (TextView) findViewById(R.id.reader_tv_font_size);
        autoBox.setChecked(settings.isAutoBrightness());
        // A saved brightness from 0 to 1 becomes progress from 0 to 100, e.g. 0.5 gives 50; the
        // cast truncates, so 0.555 gives 55.
        brightnessBar.setProgress((int) (settings.getBrightness() * 100));
        fontSizeView.setText(String.valueOf(settings.getFontSize()));
        // Listeners are attached only after the initial values are set, so filling in the controls
        // neither saves nor reports anything.
        autoBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                changeBrightness(checked);
            }
        });
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags pass; calls to setProgress from code change nothing.
                if (fromUser) {
                    // Choosing a value turns the system's brightness off.
                    autoBox.setChecked(false);
                    // When the box was checked, unchecking it runs changeBrightness(false) through
                    // the box's listener, and this line runs it again with the same values.
                    changeBrightness(false);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        RadioGroup typefaces = (RadioGroup) findViewById(R.id.reader_rg_typeface);
        int index = settings.getTypefaceIndex();
        // A saved index of 3 or more falls back to the first typeface button.
        typefaces.check(TYPEFACE_IDS[index < TYPEFACE_IDS.length ? index : 0]);
        typefaces.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TYPEFACE_IDS.length; i++) {
                    if (TYPEFACE_IDS[i] == checkedId) {
                        settings.setTypefaceIndex(i);
                        if (listener != null) {
                            listener.onTypefaceChanged(ReaderSettings.TYPEFACES[i]);
                        }
                    }
                }
            }
        });
        findViewById(R.id.reader_tv_font_minus).setOnClickListener(this);
        findViewById(R.id.reader_tv_font_plus).setOnClickListener(this);
        findViewById(R.id.reader_bg_1).setOnClickListener(this);
        findViewById(R.id.reader_bg_2).setOnClickListener(this);
        findViewById(R.id.reader_bg_3).setOnClickListener(this);
    }

    public void setReaderSettingsListener(ReaderSettingsListener listener) {
        this.listener = listener;
    }

    private void changeBrightness(boolean auto) {
        // The bar's current position is read even when auto is on, so the manual level stays saved
        // while the system's brightness is in use.
        float brightness = brightnessBar.getProgress() / 100f;
        settings.setBrightness(auto, brightness);
        if (listener != null) {
            listener.onBrightnessChanged(auto, brightness);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reader_tv_font_minus || id == R.id.reader_tv_font_plus) {
            // From 12 to 40 sp, two at a step.
            int size = Math.max(12, Math.min(40, settings.getFontSize() + (id == R.id.reader_tv_font_plus ? 2 : -2)));
            // E.g. 18 plus 2 gives 20; 40 plus 2 stays 40; 12 minus 2 stays 12.
            settings.setFontSize(size);
            fontSizeView.setText(String.valueOf(size));
            if (listener != null) {
                listener.onFontSizeChanged(size);
            }
        } else {
            // Any id other than reader_bg_1 or reader_bg_2 maps to index 2, the third background.
            int background = BACKGROUNDS[id == R.id.reader_bg_1 ? 0 : id == R.id.reader_bg_2 ? 1 : 2];
            settings.setPageBackground(background);
            if (listener != null) {
                listener.onBackgroundChanged(background);
            }
        }
    }
}
