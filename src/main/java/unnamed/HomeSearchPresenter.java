/*
 * Keeps the home search fragment it was built with; nothing else is done with it here.
 */
package unnamed;

import com.evdabex.apply.fragment.HomeSearchFragment;

/**
 * fragment_home_search 的 presenter 变量，持有首页搜索页
 */
public class HomeSearchPresenter {

    private HomeSearchFragment fragment;

    public HomeSearchPresenter(HomeSearchFragment fragment) {
        this.fragment = fragment;
    }
}
