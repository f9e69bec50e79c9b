/*
 * Keeps the user, their token, a category and a recent-search list in the "sp_user" preferences,
 * storing beans as Gson JSON and rebuilding them on read. getInstance lazily builds one shared
 * object over the application context, while the public constructor lets callers make more over
 * the same store name. Login state comes from the access token inside the stored user JSON.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evdabex.apply.base.BaseApplication;
import com.evdabex.apply.bean.CategoryBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.ui.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserPrefs extends PreferencesHelper {
    public static UserPrefs instance;
    private Context context;

    public UserPrefs(Context context) {
        super(context, "sp_user");
        this.context = context;
    }

    /**
     * Not synchronized, and it reads BaseApplication.appContext at first call, so that must
     * already be set.
     */
    public static UserPrefs getInstance() {
        if (instance == null) {
            instance = new UserPrefs(BaseApplication.appContext);
        }
        return instance;
    }

    public void setUserToken(String userToken) {
        putString2("user_token", userToken);
    }

    public String getUserToken() {
        return getString("user_token", "");
    }

    public boolean isUpRegistered() {
        return getBoolean("has_up_reg", false);
    }

    public boolean setUpRegistered(boolean isUpRegistered) {
        return putBoolean2("has_up_reg", isUpRegistered);
    }

    public void saveCategory(CategoryBean data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        putString2("key_category", json);
    }

    public void clearCategory(Context context) {
        UserPrefs userPrefs = new UserPrefs(context);
        userPrefs.saveCategory(new CategoryBean());
    }

    public CategoryBean getCategory() {
        // With nothing stored, an empty CategoryBean is returned rather than null.
        CategoryBean data = new CategoryBean();
        String json = getString("key_category", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            data = gson.fromJson(json, CategoryBean.class);
        }
        return data;
    }

    public void saveUser(UserBean data) {
        if (data != null) {
            // The token is also written under its own key so getUserToken can read it without
            // parsing the user JSON.
            putString2("user_token", data.getAccess_token());
        }
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // A null data is serialized by Gson as the text null, which getUser later turns back into
        // a null user.
        putString2("user", json);
        putLong2("login_timestamp", System.currentTimeMillis());
    }

    public void logout(Context context) {
        putString2("user_token", "");
        UserPrefs userPrefs = new UserPrefs(context);
        userPrefs.saveUser(new UserBean());
        // Runs after saveUser, which stamps the current time, so the timestamp ends at 0.
        putLong2("login_timestamp", 0);
    }

    public UserBean getUser() {
        UserBean data = new UserBean();
        String json = getString("user", "");

        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            data = gson.fromJson(json, UserBean.class);
        }
        return data;
    }

    private static int loginExpireMillis = 24 * 60 * 60 * 1000;

    public boolean isLoggedIn() {
        UserBean user = getUser();
        // Only the token inside the user JSON decides; the user_token key and login_timestamp are
        // not consulted.
        if (user != null) {
            String token = user.getAccess_token();
            if (!TextUtils.isEmpty(token)) {
                return true;
            }
        }
        return false;
    }

    public void gotoLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public String getSearchHistory() {
        return getString("search_history", "");
    }

    public void setSearchHistory(String searchHistory) {
        putString2("search_history", searchHistory);
    }

    private List<String> searchHistory;

    /**
     * History is one comma-terminated string, newest first, with at most 10 entries; a repeated
     * term moves to the front instead of appearing twice.
     */
    public void addSearchHistory(String searchStr) {
        if (TextUtils.isEmpty(searchStr)) {
            return;
        }
        String history = getSearchHistory();
        // split drops trailing empty strings, so "b,a," becomes [b, a]; adding "a" then removes
        // it, prepends it and stores "a,b,".
        String[] arr = history.split(",");
        searchHistory = new ArrayList<>(Arrays.asList(arr));
        if (searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                if (searchStr.equals(searchHistory.get(i))) {
                    searchHistory.remove(i);
                    break;
                }
            }
            searchHistory.add(0, searchStr);
            // Removes the last, oldest entry once, so an 11th entry pushed in by the prepend is
            // dropped.
            if (searchHistory.size() > 10) {
                searchHistory.remove(searchHistory.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < searchHistory.size(); i++) {
                sb.append(searchHistory.get(i) + ",");
            }
            setSearchHistory(sb.toString());
        } else {
            setSearchHistory(searchStr + ",");
        }
    }

    public void clearSearchHistory() {
        remove2("search_history");
    }

}
