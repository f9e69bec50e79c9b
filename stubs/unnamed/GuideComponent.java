/*
 * Stand-in for the guide view library's component (com.binioter.guideview.Component; not served
 * here): one page of a first-use guide, drawn from a layout.
 */
package unnamed;

import android.support.annotation.LayoutRes;

public class GuideComponent {
    int layoutRes;

    public static GuideComponent newComponent() {
        return new GuideComponent();
    }

    public GuideComponent layout(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }
}
