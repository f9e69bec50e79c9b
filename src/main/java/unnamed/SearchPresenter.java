/*
 * Drives the search screen's bound views. A text watcher on the search field toggles the clear
 * icon and the history panel, and the click handlers either finish the activity or empty the
 * field. watchSearchInput must be called once to attach the watcher, and setKeywords supplies the
 * history list the watcher reads.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evdabex.apply.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter {

    private Activity activity;

    private ActivitySearchBinding binding;

    /**
     * Stored by reference. The history panel's visibility is recomputed from this list only on the
     * next text change, not when setKeywords runs.
     */
    private List<String> keywords = new ArrayList<>();

    public SearchPresenter(ActivitySearchBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void watchSearchInput() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 ) {
                    binding.ivClearHistory.setVisibility(View.VISIBLE);
                }
                else {
                    binding.ivClearHistory.setVisibility(View.GONE);
                }

                if (keywords.size() <= 0) {
                    binding.rlHistory.setVisibility(View.GONE);
                }
                else {
                    binding.rlHistory.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public void onClearClick(View view) {
        // Setting empty text fires onTextChanged with length 0, which hides the clear icon.
        binding.etSearch.setText("");
    }

}
