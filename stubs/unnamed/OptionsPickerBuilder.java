/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.builder.OptionsPickerBuilder (not served
 * here). Builds an OptionsPickerView, a plain dialog listing the options; the wheel's look
 * settings (colours, text size, cyclic, linkage) have no effect on it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Keeps the context, both listeners and the starting index in package-private fields, and build()
 * hands the builder itself to OptionsPickerView, so those fields are all it passes on.
 */
public class OptionsPickerBuilder {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public interface OnOptionsSelectChangeListener {
        void onOptionsSelectChanged(int options1, int options2, int options3);
    }

    final Context context;
    final OnOptionsSelectListener selectListener;
    OnOptionsSelectChangeListener changeListener;
    int selectedIndex;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public OptionsPickerBuilder setTextSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setBackgroundColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTitleTextColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setCenterTextColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setLinkage(boolean linkage) {
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
