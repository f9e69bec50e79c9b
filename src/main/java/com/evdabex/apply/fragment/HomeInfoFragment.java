/*
 * Shows a static page inflated from frg_home_info and caches the root view, so later onCreateView
 * calls return the same view instead of inflating it again.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseFragment;

public class HomeInfoFragment extends BaseFragment {

    public HomeInfoFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) { // 如果存在，直接复用已创建的视图
            container.removeView(rootView) ;
            return rootView;
        }

        // Inflated without attaching; the caller adds the returned view to the container.
        rootView = inflater.inflate(R.layout.frg_home_info, container, false);
        return rootView;
    }

    /**
     * Cached root, reused for the rest of the fragment's lifetime.
     */
    View rootView;
}
