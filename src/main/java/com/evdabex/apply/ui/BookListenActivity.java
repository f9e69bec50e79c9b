/*
 * Shows a titled list screen whose adapter is backed by a list of strings. onCreate sets the
 * layout, builds the adapter over items, adds three "e" entries and registers the back layout with
 * onClick.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.BookListenAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityBookListenBinding;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class BookListenActivity extends BaseActivity implements View.OnClickListener {


    private ActivityBookListenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_listen);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    private BookListenAdapter adapter;
    private List<String> items = new ArrayList<>();

    /**
     * Must run before removeFloatingView, which notifies the adapter created here.
     */
    public void showFloatingPlayerIfAllowed() {
        binding.itemTitle.title.setText("目录");
        adapter = new BookListenAdapter(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The items list is shared with the adapter, so adding to it and then notifying is enough to
     * show the rows.
     */
    public void removeFloatingView() {
        getIntent().getSerializableExtra("bean");

        for (int i = 0; i < 3; i++) {
            items.add("e");
        }
        adapter.notifyDataSetChanged();
    }

    public void bindListeners() {
        binding.itemTitle.backLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
