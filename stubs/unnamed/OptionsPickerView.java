/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served here):
 * a plain dialog listing the options; picking one reports its index and closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder builder;
    private List<String> options = new ArrayList<>();

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<String> options) {
        this.options = options;
    }

    public void show() {
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(options.toArray(new String[0]), builder.selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (builder.changeListener != null) {
                            // The stub calls the change listener once, on the tap, just before the
                            // select listener, whereas Android-PickerView calls it as the wheel
                            // scrolls.
                            builder.changeListener.onOptionsSelectChanged(which, 0, 0);
                        }
                        d.dismiss();
                        // This fires on the tap itself, unlike Android-PickerView, which reports
                        // only when its confirm button is pressed.
                        builder.selectListener.onOptionsSelect(which, 0, 0, dialog[0].getListView());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
