/*
 * Loads the current book's bookmarks from LitePal by the path DataManager holds and shows each as
 * a two-line row of shortened text and time. A tap asks DataManager to go to that mark's begin
 * offset, then closes the screen.
 */
package com.zijie.treader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.evdabex.apply.R;
import com.zijie.treader.db.BookMarks;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataManager;

/**
 * Lists the bookmarks of the open book, each with its text and time; a tap goes to its page.
 */
public class MarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark);
        findViewById(R.id.reader_mark_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        String bookPath = DataManager.getInstance().getBookPath();
        // No open book path means an empty list, which shows the empty view.
        final List<BookMarks> marks = bookPath == null ? new ArrayList<BookMarks>()
                : DataSupport.where("bookpath = ?", bookPath).find(BookMarks.class);
        List<Map<String, String>> rows = new ArrayList<>();
        for (BookMarks mark : marks) {
            Map<String, String> row = new HashMap<>();
            String text = mark.getText() == null ? "" : mark.getText();
            // Text over 60 characters is cut to its first 60 plus an ellipsis, and a null text
            // shows as empty.
            row.put("text", text.length() > 60 ? text.substring(0, 60) + "…" : text);
            row.put("time", mark.getTime());
            rows.add(row);
        }
        ListView listView = (ListView) findViewById(R.id.reader_mark_list);
        listView.setEmptyView(findViewById(R.id.reader_mark_empty));
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"text", "time"}, new int[]{android.R.id.text1, android.R.id.text2}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows were built one per mark in the same order, so the list position indexes
                // marks directly.
                DataManager.getInstance().skipToPosition(marks.get(position).getBegin());
                finish();
            }
        });
    }
}
