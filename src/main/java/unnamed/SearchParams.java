/*
 * Holds the filter, sort and paging values of one search with their defaults, and search hands
 * them to ApiClient.searchAll together with the observer that receives the HttpResponse. Callers
 * adjust fields through the setters and then call search; page and tag are only stored and read
 * back here, not passed by search.
 */
package unnamed;

import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.response.HttpResponse;

import java.io.Serializable;

/**
 * 搜索参数
 */

public class SearchParams implements Serializable{
    private String keyword = "";
    private String category = "";
    private String sortOrder = "-publish_time";
    private String region = "";
    private String typeIds = "22,21,2,1";
    /**
     * pageSize, offset and page have package access, so other classes in this package can read or
     * write them without accessors.
     */
    int pageSize = 10;
    int offset = 0;
    private String tag = "";
    int page = 1;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void search(ApiResultObserver<HttpResponse<SearchData>> apiResultObserver) {
        // Argument order is keyword, sortOrder, category, region, typeIds, pageSize, offset, which
        // differs from the field order, where category comes before sortOrder.
        ApiClient.getInstance().searchAll(keyword, sortOrder, category, region, typeIds, pageSize, offset, apiResultObserver);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPageSize() {
        return pageSize;
    }
}
