/*
 * Stand-in for the guide view library's builder (com.binioter.guideview.GuideBuilder; not served
 * here): lays the components' layouts over the screen, one at a time, each closed by a tap. With
 * setShowCounts(false) a guide shows once per label (remembered in SharedPreferences).
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    private final Activity activity;
    private final List<GuideComponent> components = new ArrayList<>();
    private String label = "";
    private boolean showEveryTime = true;

    private GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GuideBuilder from(Activity activity) {
        return new GuideBuilder(activity);
    }

    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /** true shows the guide every time, false only the first time for its label. */
    public GuideBuilder setShowCounts(boolean showEveryTime) {
        this.showEveryTime = showEveryTime;
        return this;
    }

    public GuideBuilder addComponent(GuideComponent component) {
        components.add(component);
        return this;
    }

    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences("guide", Activity.MODE_PRIVATE);
        if ((!showEveryTime && prefs.getBoolean(label, false)) || components.isEmpty()) {
            return;
        }
        prefs.edit().putBoolean(label, true).apply();
        showPage(0);
    }

    private void showPage(final int index) {
        if (index >= components.size()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View page = LayoutInflater.from(activity).inflate(components.get(index).layoutRes, content, false);
        page.setClickable(true);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(page);
                showPage(index + 1);
            }
        });
        content.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
