// Stand-in for com.android.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the
// data binding "baseAdapters" library module that the app's mapper lists as a dependency. That module
// has no layouts of its own, so it makes no binding for any layout.
package com.android.databinding.library.baseAdapters;

import android.databinding.ViewDataBinding;
import android.view.View;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
