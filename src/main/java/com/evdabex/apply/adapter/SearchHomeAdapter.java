/*
 * Renders the search home screen as a list of four row kinds that all inflate the same layout.
 * bindItem decides, per item type, which parts of that layout show. Type 1 is the search header: a
 * search box, a voice icon and a four-column grid of sorts. Type 2 is a titled horizontal list of
 * columns. Types 3 and 4 are titled tag lists whose taps open ResourceActivity with a SearchParams
 * extra. searchText is read only when a type 1 row binds, and clickListener only when the voice
 * icon is tapped.
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.SearchHomeBean;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.ui.AllColumnListActivity;
import com.evdabex.apply.ui.ClassListActivity;
import com.evdabex.apply.ui.ResourceActivity;
import com.evdabex.apply.ui.SearchActivity;
import com.evdabex.apply.view.MyTagLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchParams;

public class SearchHomeAdapter extends BaseMultiItemQuickAdapter<SearchHomeBean, BaseViewHolder> {
    /**
     * Copied into the search box when a type 1 row binds. Null or empty leaves the box as it is,
     * so call notifyDataSetChanged after setting it to show a new value.
     */
    String searchText;
    /**
     * Optional. While it is null, taps on the voice icon do nothing.
     */
    VoiceClickListener clickListener;
    @Override
    public void convert(BaseViewHolder helper, SearchHomeBean item) {
        bindItem(helper, item);
    }
    public void setSearchText(String searchText){
        this.searchText=searchText;
    }
    public void setClickListener(VoiceClickListener listener) {
        this.clickListener = listener;
    }

    public interface VoiceClickListener {
        void onVoiceClick();
    }

    /**
     * All four types share one layout, so bindItem must set the search bar, title bar, column list
     * and tag layout visibility explicitly for each type.
     */
    public SearchHomeAdapter(List<SearchHomeBean> data) {
        super(data);
        addItemType(1, R.layout.item_home_search_one);
        addItemType(2, R.layout.item_home_search_one);
        addItemType(3, R.layout.item_home_search_one);
        addItemType(4, R.layout.item_home_search_one);
    }

    /**
     * Both the column RecyclerView and the tag layout are fetched for every type, because each
     * case shows one and hides the other.
     */
    protected void bindItem(BaseViewHolder holder, SearchHomeBean bean) {
        MyTagLayout tagLayout = holder.getView(R.id.tags);
        RecyclerView rcyColumns = holder.getView(R.id.rcy_columns);
        switch (bean.getItemType()) {
            case 1:
                EditText etSearch = holder.getView(R.id.et_search);
                if (!TextUtils.isEmpty(searchText)){
                    etSearch.setText(searchText);
                    // Puts the caret after the text, so for "math" the selection is set to index
                    // 4.
                    etSearch.setSelection(searchText.length());
                }
                // Tapping the box opens SearchActivity; the query is not typed into this row.
                etSearch.setOnClickListener(v -> openSearch(v));
                holder.setGone(R.id.con_search, true);
                holder.setGone(R.id.con_title, false);
                rcyColumns.setVisibility(View.VISIBLE);
                tagLayout.setVisibility(View.GONE);
                // A new SearchSortAdapter and layout manager are created on every bind of the
                // header row.
                SearchSortAdapter adapter = new SearchSortAdapter(bean.getSorts());
                rcyColumns.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                rcyColumns.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        SortBean sortBean = (SortBean) adapter.getData().get(position);
                        // The choice depends on the sort's title exactly matching the localized
                        // string resources. A title equal to R.string.all_class opens the class
                        // list, one equal to R.string.all_column opens the column list, and any
                        // other title opens resources.
                        if (sortBean.getTitle().equals(mContext.getString(R.string.all_class))) { // 全部班级
                            Intent intent = new Intent(mContext, ClassListActivity.class);
                            mContext.startActivity(intent);
                        } else if (sortBean.getTitle().equals(mContext.getString(R.string.all_column))) { // 全部栏目
                            Intent intent = new Intent(mContext, AllColumnListActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ResourceActivity.class);
                            SearchParams searchParams = new SearchParams();
                            searchParams.setTag(sortBean.getTitle());
                            // Sort entries use page 2 and send their id as the keyword. The form
                            // tags below also use page 2 but send their value as the category.
                            searchParams.setPage(2);
                            searchParams.setKeyword(sortBean.getId());
                            intent.putExtra("resource_parameter", searchParams);
                            mContext.startActivity(intent);
                        }
                    }
                });
                holder.setOnClickListener(R.id.iv_voice, v -> onVoiceIconClick(v));
                break;
            case 2:
                holder.setGone(R.id.con_search, false);
                holder.setGone(R.id.con_title, true);
                holder.setText(R.id.title, "专题");
                rcyColumns.setVisibility(View.VISIBLE);
                tagLayout.setVisibility(View.GONE);
                ColumnSearchAdapter columnSearchAdapter = new ColumnSearchAdapter(bean.getColumns());
                rcyColumns.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
                rcyColumns.setAdapter(columnSearchAdapter);
                break;
            case 3:
                holder.setGone(R.id.con_search, false);
                holder.setGone(R.id.con_title, true);
                holder.setText(R.id.title, "来源");
                rcyColumns.setVisibility(View.GONE);
                tagLayout.setVisibility(View.VISIBLE);
                // When forms is null, setTags is skipped, but the click listener below is still
                // attached.
                if (bean.getForms() != null) {
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i < bean.getForms().size(); i++) {
                        list.add(bean.getForms().get(i).getText());
                    }
                    tagLayout.setTags(list);
                }
                // The tag position indexes straight back into bean.getForms(), because the tags
                // were built from that list in the same order.
                tagLayout.setOnTagClickListener((position, text) -> openFormResource(bean, position, text));
                break;
            case 4:
                holder.setGone(R.id.con_search, false);
                holder.setGone(R.id.con_title, true);
                holder.setText(R.id.title, "共建共享");
                rcyColumns.setVisibility(View.GONE);
                tagLayout.setVisibility(View.VISIBLE);
                if (bean.getAcademys() != null) {
                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < bean.getAcademys().size(); i++) {
                        list1.add(bean.getAcademys().get(i).getText());
                    }
                    tagLayout.setTags(list1);
                }
                tagLayout.setOnTagClickListener((position, text) -> openAcademyResource(bean, position, text));
                break;
        }
    }

    // 打开搜索页面
    private void openSearch(View v) {
        Intent intent = new Intent(mContext, SearchActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Forwards the tap to the listener set through setClickListener, if there is one.
     */
    private void onVoiceIconClick(View v) {
        if (clickListener != null) {
            clickListener.onVoiceClick();
        }
    }

    // 来源的tag
    private void openFormResource(SearchHomeBean bean, int position, String text) {
        Intent intent = new Intent(mContext, ResourceActivity.class);
        SearchParams parameter = new SearchParams();
        parameter.setTag(bean.getForms().get(position).getText());
        parameter.setPage(2);
        parameter.setCategory(bean.getForms().get(position).getValue());
        intent.putExtra("resource_parameter", parameter);
        mContext.startActivity(intent);
    }

    // 共建共享
    private void openAcademyResource(SearchHomeBean bean, int position, String text) {
        Intent intent = new Intent(mContext, ResourceActivity.class);
        SearchParams parameter = new SearchParams();
        parameter.setTag(bean.getAcademys().get(position).getText());
        parameter.setPage(3);
        parameter.setCategory(bean.getAcademys().get(position).getValue());
        intent.putExtra("resource_parameter", parameter);
        mContext.startActivity(intent);
    }
}
