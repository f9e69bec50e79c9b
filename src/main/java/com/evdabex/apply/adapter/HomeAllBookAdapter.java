/*
 * Renders a vertical list of book sections, each row showing a section title, a three-column
 * nested grid of that section's results, and a "more" link. setBooks replaces the list and
 * refreshes every row, while setFragment supplies the HomeBooksFragment used for navigation.
 * Clicking either the title or the link calls openBook. That method starts RecommendBookActiivty
 * for one fixed title and otherwise asks the fragment to switch to the tab named by the section
 * title.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.fragment.HomeBooksFragment;
import com.evdabex.apply.ui.RecommendBookActiivty;
import com.evdabex.apply.view.GridSpacingItemDecoration;

import java.util.List;

import unnamed.AppUtils;

public class HomeAllBookAdapter extends RecyclerView.Adapter<HomeAllBookAdapter.BookViewHolder> {

    Context context;
    /**
     * Overwritten on every bind, so it refers only to the grid of the most recently bound row.
     */
    HomeGrideBookAdapter gridAdapter;
    /**
     * The caller's list is held by reference. It is null until setBooks runs, and getItemCount
     * then reports zero rows.
     */
    List<BookStateBean> books;
    /**
     * Optional. If it is never set, clicks on any section other than the fixed title do nothing.
     */
    HomeBooksFragment fragment;

    public List<BookStateBean> getBooks() {
        return books;
    }

    public void setFragment(HomeBooksFragment fragment) {
        this.fragment = fragment;
    }

    public HomeAllBookAdapter(Context context){
        this.context = context;
    }

    public void setBooks(List<BookStateBean> books) {
        this.books = books;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_all_book,parent,false);
        BookViewHolder holder = new BookViewHolder(view);

        return holder;
    }

    class BookViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        RecyclerView recyclerView;
        TextView moreView;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            recyclerView = itemView.findViewById(R.id.rcy);
            moreView = itemView.findViewById(R.id.to_more);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {

        final BookStateBean bookState = books.get(position);

        holder.titleView.setText(bookState.getTitle());

        // A new grid adapter and layout manager are built on each bind because a recycled holder
        // may now show a different section's results.
        gridAdapter = new HomeGrideBookAdapter(bookState.getResults());
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        // Item decorations pile up on a reused RecyclerView. The count check adds the 3-column, 15
        // dp spacing only once, so rebinding does not double the gaps.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(
                    new GridSpacingItemDecoration(3,
                            AppUtils.dpToPx(context, 15.0F), false));
        }
        // Turns off nested scrolling so the inner grid does not scroll on its own inside the outer
        // list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setAdapter(gridAdapter);

        holder.moreView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openBook(bookState);
                    }
                }
        );

        holder.titleView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openBook(bookState);
                    }
                }
        );
    }

    private void openBook(BookStateBean bookState){

        // Only the section whose title equals this literal string opens a separate activity,
        // passing its title under "key" and its id under "id". A null title throws a
        // NullPointerException here.
        if(bookState.getTitle().equals("新书上架")){
            Intent intent = new Intent(context,RecommendBookActiivty.class);
            intent.putExtra("key",bookState.getTitle());
            intent.putExtra("id",bookState.getId());
            context.startActivity(intent);
        }else if(fragment!=null){
            fragment.selectTab(bookState.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached before setBooks
        // supplies data.
        return books == null ? 0 : books.size();
    }
}
