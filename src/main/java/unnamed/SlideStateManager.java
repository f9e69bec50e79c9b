/*
 * Keeps a duplicate-free list of the slide layouts reported open. closeOthers can then act on
 * every open layout except the given one and drop each from the list.
 */
package unnamed;

import com.d.lib.slidelayout.SlideLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑删除状态管理：同一时间只保留一个展开的条目
 */
public class SlideStateManager {
    private final List<SlideLayout> openLayouts = new ArrayList<>();

    public void onStateChanged(SlideLayout layout, boolean open) {
        if (open) {
            if (!openLayouts.contains(layout)) {
                openLayouts.add(layout);
            }
        } else {
            openLayouts.remove(layout);
        }
    }

    /**
     * 关闭除 layout 以外所有展开的条目，有关闭时返回 true
     */
    public boolean closeOthers(SlideLayout layout) {
        boolean closed = false;
        // Iterates over a copy because the loop removes from openLayouts; removing while iterating
        // the list itself would throw ConcurrentModificationException.
        for (SlideLayout other : new ArrayList<>(openLayouts)) {
            if (other != layout) {
                other.a();
                openLayouts.remove(other);
                closed = true;
            }
        }
        return closed;
    }
}
