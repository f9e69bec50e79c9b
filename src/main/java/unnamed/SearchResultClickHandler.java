/*
 * Click handler for the search result screen; onBackClick finishes the activity passed to the
 * constructor.
 */
package unnamed;

import android.view.View;

import com.evdabex.apply.ui.SearchResultActivity;

public class SearchResultClickHandler {

    private SearchResultActivity activity;

    public SearchResultClickHandler(SearchResultActivity activity) {
        this.activity = activity;
    }

    public void onBackClick(View view) {
        activity.finish();
    }

}
