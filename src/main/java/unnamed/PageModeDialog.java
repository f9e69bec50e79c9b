/*
 * A dialog anchored at the bottom with a radio group of three page modes, where a mode is stored
 * as its index into MODE_IDS. The constructor checks the button of the saved mode. After that,
 * each newly checked button writes its index back to ReaderSettings and, if a listener is set,
 * passes the index on.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.RadioGroup;

import com.evdabex.apply.R;

/**
 * 翻页方式弹窗: the chosen mode is saved in ReaderSettings and told to the listener.
 */
public class PageModeDialog extends Dialog {
    /**
     * A button's position in this array is the number saved as page_mode and reported to the
     * listener, so reordering it changes what saved values mean.
     */
    private static final int[] MODE_IDS = {R.id.reader_rb_mode_cover, R.id.reader_rb_mode_slide, R.id.reader_rb_mode_none};
    private PageModeListener pageModeListener;

    public interface PageModeListener {
        void onPageModeSelected(int pageMode);
    }

    public PageModeDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_page_mode);
        getWindow().setGravity(Gravity.BOTTOM);
        final ReaderSettings settings = ReaderSettings.getInstance();
        RadioGroup modes = (RadioGroup) findViewById(R.id.reader_rg_page_mode);
        int mode = settings.getPageMode();
        // A saved index of 3 or more falls back to the first button.
        modes.check(MODE_IDS[mode < MODE_IDS.length ? mode : 0]);
        // The listener is attached after the initial check, so filling in the saved mode is
        // neither saved again nor reported.
        modes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < MODE_IDS.length; i++) {
                    if (MODE_IDS[i] == checkedId) {
                        settings.setPageMode(i);
                        if (pageModeListener != null) {
                            pageModeListener.onPageModeSelected(i);
                        }
                    }
                }
            }
        });
    }

    public void setPageModeListener(PageModeListener pageModeListener) {
        this.pageModeListener = pageModeListener;
    }
}
