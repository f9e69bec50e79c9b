/*
 * Chooses the animator backend by SDK level: API 12 and above wraps the platform ValueAnimator,
 * and older versions use the Handler-driven implementation. create delegates to one shared static
 * Creator.
 */
package unnamed;

import android.os.Build;

public class ValueAnimatorCompatFactory {

    static final ValueAnimatorCompat.Creator creator = new ValueAnimatorCompat.Creator() {
        @Override
        public ValueAnimatorCompat create() {
            return new ValueAnimatorCompat(
                    Build.VERSION.SDK_INT >= 12
                            ? new ValueAnimatorCompatImplHoneycomb()
                            : new ValueAnimatorCompatImplBase());
        }
    };

    public static ValueAnimatorCompat create() {
        return creator.create();
    }

}
