/*
 * Runs a paged book reader: the BookList, catalogue list and start position come from the
 * launching Intent and go to the shared DataManager, which draws pages into the PageWidget. Touch,
 * seek bar, dialogs and a top/bottom menu are wired around the reader. onCreate must call
 * showFloatingPlayerIfAllowed before removeFloatingView, because the first finds the views and
 * creates the dialogs and DataManager that the second attaches listeners to. Progress callbacks
 * from DataManager pass through messageHandler: message 1 moves the seek bar and message 2 posts
 * the position to the server. While menuVisible or busy is set, page turns are refused.
 */
package com.evdabex.apply.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.SQLException;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zijie.treader.MarkActivity;
import com.zijie.treader.db.BookCatalogue;
import com.zijie.treader.db.BookList;
import com.zijie.treader.db.BookMarks;
import com.zijie.treader.view.PageWidget;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.base.BaseApplication;
import com.evdabex.apply.response.HttpResponse;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.litepal.crud.DataSupport;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.BrightnessUtil;
import unnamed.DataManager;
import unnamed.PageModeDialog;
import unnamed.ReaderLifecycleHelper;
import unnamed.ReaderSettings;
import unnamed.ReaderSettingsDialog;

/**
 * Serves as the click listener for the ten views registered in findViews; onClick dispatches on
 * the view id.
 */
public class ReadActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout bottomPopLayout;
    LinearLayout progressLayout;
    RelativeLayout bottomLayout;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    private ReaderSettings readConfig;
    private BookList bookList;
    private DataManager pageFactory;
    private int screenWidth;
    private int screenHeight;
    PageWidget pageWidget;
    private ReaderSettingsDialog brightnessDialog;
    private PageModeDialog pageModeDialog;
    private ReaderLifecycleHelper lifecycleHelper;
    /**
     * Boxed flag toggled only by showMenu and hideMenu; read by the touch listener, onKeyDown and
     * onResume to decide between menu handling and reading.
     */
    private Boolean menuVisible = false;
    /**
     * When true, onPrePage and onNextPage refuse to turn, and showMenu only loads an animation
     * without revealing the bars.
     */
    private boolean busy = false;
    /**
     * Replaced wholesale by the Intent's "directoryList" extra during setup, so it may be null if
     * that extra is absent.
     */
    private List<BookCatalogue> catalogueList = new ArrayList<>();
    /**
     * Read from the "begin" extra, -1 when the extra is missing, and passed unchanged to openBook.
     */
    private long beginPosition;
    private String bookId;
    /**
     * Forwards the battery level (extra "level", 0 if absent) to pageFactory.setBattery and each
     * time tick to updateTime. Registered in showFloatingPlayerIfAllowed and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                Log.e("ReadActivity", "android.intent.action.BATTERY_CHANGED");
                int level = intent.getIntExtra("level", 0);
                ReadActivity.this.pageFactory.setBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                Log.e("ReadActivity", "android.intent.action.TIME_TICK");
                ReadActivity.this.pageFactory.updateTime();
            }

        }
    };
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    // obj must be a boxed Float and, for what 2, a boxed Long; the progress
                    // listener below boxes its values to match these casts.
                    float progress = (Float) message.obj;
                    ReadActivity.this.setSeekBarProgress(progress);
                    break;
                case 2:
                    long position = (Long) message.obj;
                    ReadActivity.this.uploadReadProgress(position);
                    break;
                default:
                    break;
            }

        }
    };
    TextView progressText;
    RelativeLayout progressContainer;
    TextView preButton;
    SeekBar progressSeekBar;
    TextView nextButton;
    TextView directoryButton;
    TextView pageModeButton;
    TextView settingButton;

    /**
     * The two setup calls run in this order; the second dereferences fields that only the first
     * assigns.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(this.getResources().getColor(R.color.color_00BFF6));
        this.setContentView(R.layout.activity_read_tread);
        this.showFloatingPlayerIfAllowed();
        this.removeFloatingView();
    }

    /**
     * Must run before any other setup, since every later step uses these view fields; it also
     * makes this activity the click listener for the menu views.
     */
    private void findViews() {
        this.pageWidget = (PageWidget) this.findViewById(R.id.bookpage);
        this.progressText = (TextView) this.findViewById(R.id.tv_progress);
        this.progressContainer = (RelativeLayout) this.findViewById(R.id.rl_progress);
        this.preButton = (TextView) this.findViewById(R.id.tv_pre);
        this.progressSeekBar = (SeekBar) this.findViewById(R.id.sb_progress);
        this.nextButton = (TextView) this.findViewById(R.id.tv_next);
        this.directoryButton = (TextView) this.findViewById(R.id.tv_directory);
        this.pageModeButton = (TextView) this.findViewById(R.id.tv_pagemode);
        this.settingButton = (TextView) this.findViewById(R.id.tv_setting);
        this.bottomPopLayout = (LinearLayout) this.findViewById(R.id.bookpop_bottom);
        this.progressLayout = (LinearLayout) this.findViewById(R.id.ll_progress);
        this.bottomLayout = (RelativeLayout) this.findViewById(R.id.rl_bottom);
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) this.findViewById(R.id.appbar);
        this.progressText.setOnClickListener(this);
        this.progressContainer.setOnClickListener(this);
        this.preButton.setOnClickListener(this);
        this.progressSeekBar.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.directoryButton.setOnClickListener(this);
        this.pageModeButton.setOnClickListener(this);
        this.settingButton.setOnClickListener(this);
        this.bottomPopLayout.setOnClickListener(this);
        this.bottomLayout.setOnClickListener(this);
    }

    public void showFloatingPlayerIfAllowed() {
        findViews();
        // The layer-type change applies only on API levels 14 through 18; other versions keep the
        // widget's default layer.
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 19) {
            this.pageWidget.setLayerType(1, null);
        }

        this.toolbar.setTitle("");
        this.setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationIcon(R.mipmap.icon_back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ReadActivity.this.finish();
            }
        });
        // Both come from getInstance, so this screen shares settings and the page factory with any
        // other caller of those singletons.
        this.readConfig = ReaderSettings.getInstance();
        this.pageFactory = DataManager.getInstance();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level as
        // soon as it is registered, not only on the next change.
        this.registerReceiver(this.batteryReceiver, intentFilter);
        this.brightnessDialog = new ReaderSettingsDialog(this);
        this.pageModeDialog = new PageModeDialog(this);
        Display display = this.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        this.screenWidth = point.x;
        this.screenHeight = point.y;
        this.getWindow().addFlags(128);
        this.hideSystemBars();
        // Stored manual brightness is applied only when auto brightness is off; otherwise the
        // window keeps the system brightness.
        if (!this.readConfig.isAutoBrightness()) {
            BrightnessUtil.setBrightness(this, this.readConfig.getBrightness());
        }

        Intent intent = this.getIntent();
        this.bookList = (BookList) intent.getSerializableExtra("bookList");
        // Without a bookList the activity finishes, but onCreate still goes on to
        // removeFloatingView, which attaches listeners to the already-created objects.
        if (this.bookList != null) {
            this.bookId = this.bookList.getBookId();
            this.catalogueList.clear();
            this.catalogueList = (ArrayList) intent.getSerializableExtra("directoryList");
            this.beginPosition = intent.getLongExtra("begin", -1L);
            long rawPos = this.beginPosition;

            // The page mode from settings is set and the widget is attached to the factory before
            // openBook is called.
            this.pageWidget.setPageMode(this.readConfig.getPageMode());
            this.pageFactory.attachPageWidget(this.pageWidget);

            // An IOException from openBook is only reported with a toast; the activity stays open.
            try {
                this.pageFactory.openBook(this.bookList, this.catalogueList, this.beginPosition);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "打开电子书失败", 0).show();
            }
        } else {
            this.finish();
        }
    }

    /**
     * Attaches every listener; it relies on pageModeDialog, brightnessDialog, pageFactory and
     * pageWidget all having been set by showFloatingPlayerIfAllowed.
     */
    public void removeFloatingView() {
        this.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            float progressValue;

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar's integer progress is divided by 10000 to get a fraction: 2500 becomes
                // 0.25, which shows as "25.00%". setSeekBarProgress applies the inverse scale.
                this.progressValue = (float) ((double) progress / 10000.0D);
                // Runs for programmatic changes too, since fromUser is ignored, so progress
                // updates from messageHandler also reveal the progress container.
                ReadActivity.this.showProgress(this.progressValue);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // The factory seeks only when the drag ends, using the last value seen in
                // onProgressChanged.
                ReadActivity.this.pageFactory.seekTo(this.progressValue);
            }
        });
        // Cancelling either dialog hides the system bars again, because showMenu made them
        // visible.
        this.pageModeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ReadActivity.this.hideSystemBars();
            }
        });
        this.pageModeDialog.setPageModeListener(new PageModeDialog.PageModeListener() {
            public void onPageModeSelected(int pageMode) {
                ReadActivity.this.pageWidget.setPageMode(pageMode);
            }
        });
        this.brightnessDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ReadActivity.this.hideSystemBars();
            }
        });
        this.brightnessDialog.setReaderSettingsListener(new ReaderSettingsDialog.ReaderSettingsListener() {
            // enabled means follow the system: the current system brightness is read and applied;
            // otherwise the chosen value is applied.
            public void onBrightnessChanged(Boolean enabled, float brightness) {
                if (!enabled) {
                    BrightnessUtil.setBrightness(ReadActivity.this, brightness);
                } else {
                    int sysBrightness = BrightnessUtil.getBrightness(ReadActivity.this);
                    BrightnessUtil.setBrightness(ReadActivity.this, sysBrightness);
                }

            }

            public void onFontSizeChanged(int fontSize) {
                ReadActivity.this.pageFactory.setFontSize(fontSize);
            }

            public void onTypefaceChanged(Typeface typeface) {
                ReadActivity.this.pageFactory.setTypeface(typeface);
            }

            public void onBackgroundChanged(int drawableId) {
                ReadActivity.this.pageFactory.setPageBackground(drawableId);
            }
        });
        // Both callbacks are wrapped in Messages instead of touching views, so the seek bar update
        // and the upload start on messageHandler's thread.
        this.pageFactory.setProgressListener(new DataManager.ReaderProgressListener() {
            public void onProgressChanged(float progress) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = progress;
                ReadActivity.this.messageHandler.sendMessage(msg);
            }

            public void onPositionChanged(long position) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = position;
                ReadActivity.this.messageHandler.sendMessage(msg);
            }
        });
        this.pageWidget.setTouchListener(new PageWidget.TouchListener() {
            // A tap in the centre toggles the menu.
            public void onCenterClick() {
                if (ReadActivity.this.menuVisible) {
                    ReadActivity.this.hideMenu();
                } else {
                    ReadActivity.this.showMenu();
                }

            }

            // Returns false without turning while the menu is visible or busy; otherwise it turns
            // and returns whether the factory is not on its first page.
            public Boolean onPrePage() {
                if (!ReadActivity.this.menuVisible && !ReadActivity.this.busy) {
                    ReadActivity.this.pageFactory.turnPrevPage();
                    return !ReadActivity.this.pageFactory.isFirstPage();
                } else {
                    return false;
                }
            }

            // A cancelled gesture is forwarded to cancelPageTurn.
            public void onCancel() {
                ReadActivity.this.pageFactory.cancelPageTurn();
            }

            // Mirror of onPrePage: turns forward and returns whether the factory is not on its
            // last page.
            public Boolean onNextPage() {
                Log.e("setTouchListener", "nextPage");
                if (!ReadActivity.this.menuVisible && !ReadActivity.this.busy) {
                    ReadActivity.this.pageFactory.turnNextPage();
                    return !ReadActivity.this.pageFactory.isLastPage();
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Sends the book id, the position and the current time in epoch milliseconds as a decimal
     * string. The success result is not acted on, and errors go to the base observer's
     * handleError.
     */
    private void uploadReadProgress(long position) {
        Date date = new Date();
        ApiClient.getInstance().submitTimed(this.bookId, position, String.format("%d", date.getTime()), new ApiResultObserver<HttpResponse>(this) {
            public void onSuccess(HttpResponse response) {
                response.isSuccess();
            }

            public void handleError(int errorCode, String errorMessage) {
                super.handleError(errorCode, errorMessage);
            }
        });
    }

    /**
     * System bars are hidden again on return unless the menu is open. The lifecycleHelper calls
     * here and below are null-guarded.
     */
    public void onResume() {
        super.onResume();
        if (!this.menuVisible) {
            this.hideSystemBars();
        }

        if (this.lifecycleHelper != null) {
            this.lifecycleHelper.onResume();
        }

    }

    public void onStop() {
        super.onStop();
        if (this.lifecycleHelper != null) {
            this.lifecycleHelper.onStop();
        }

    }

    /**
     * Closes the page factory and unregisters batteryReceiver, which showFloatingPlayerIfAllowed
     * registered.
     */
    public void onDestroy() {
        super.onDestroy();
        this.pageFactory.close();
        this.pageWidget = null;
        this.unregisterReceiver(this.batteryReceiver);
        this.busy = false;
        if (this.lifecycleHelper != null) {
            this.lifecycleHelper.onDestroy();
        }

    }

    /**
     * Back is handled in order: open menu, then brightness dialog, then page-mode dialog, each
     * consuming the key. Only when none is showing does it finish and fall through to super.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.menuVisible) {
                this.hideMenu();
                return true;
            }

            if (this.brightnessDialog.isShowing()) {
                this.brightnessDialog.hide();
                return true;
            }

            if (this.pageModeDialog.isShowing()) {
                this.pageModeDialog.hide();
                return true;
            }

            this.finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.read, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_bookmark) {
            // With no current page there is nothing to bookmark, so the item goes to the default
            // handling.
            if (this.pageFactory.getCurrentPage() == null) {
                return super.onOptionsItemSelected(item);
            }

            // Bookmarks are keyed by book path plus the page's start offset, passed as a string
            // query argument. A match means toggle off: every matching row is deleted and the icon
            // reverts.
            List existingMarks = DataSupport.where("bookpath = ? and begin = ?", this.pageFactory.getBookPath(), this.pageFactory.getCurrentPage().getBegin() + "").find(BookMarks.class);
            if (!existingMarks.isEmpty()) {
                DataSupport.deleteAll(BookMarks.class, new String[]{"bookpath = ? and begin = ?", this.pageFactory.getBookPath(), this.pageFactory.getCurrentPage().getBegin() + ""});
                item.setIcon(this.getResources().getDrawable(R.mipmap.icon_stars_normal));
                Toast.makeText(this, "该书签已取消", 0).show();
            } else {
                BookMarks bookMarks = new BookMarks();
                String strLines = "";

                String line;
                // Joins the page's lines with no separator: lines "ab" and "cd" give "abcd". Each
                // line is read in the body and appended in the update step.
                for (Iterator l = this.pageFactory.getCurrentPage().getLines().iterator(); l.hasNext(); strLines = strLines + line) {
                    line = (String) l.next();
                }

                try {
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat e = new SimpleDateFormat("yyyy-MM-dd HH:mm ss");
                    String strTime = e.format(new Date());
                    bookMarks.setTime(strTime);
                    bookMarks.setBegin(this.pageFactory.getCurrentPage().getBegin());
                    bookMarks.setText(strLines);
                    bookMarks.setBookpath(this.pageFactory.getBookPath());
                    bookMarks.save();
                    item.setIcon(this.getResources().getDrawable(R.mipmap.icon_stars_click));
                    Toast.makeText(this, "书签添加成功", 0).show();
                } catch (SQLException sqlException) {
                    Toast.makeText(this, "该书签已存在", 0).show();
                } catch (Exception exception) {
                    Toast.makeText(this, "添加书签失败", 0).show();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void hideSystemBars() {
        this.getWindow().getDecorView().setSystemUiVisibility(5892);
    }

    /**
     * Besides showing the bars, it reapplies the same status bar colour that onCreate set.
     */
    private void showSystemBars() {
        this.getWindow().getDecorView().setSystemUiVisibility(5376);
        this.setStatusBarColor(this.getResources().getColor(R.color.color_00BFF6));
    }

    public void showProgress(float progress) {
        if (this.progressContainer.getVisibility() != View.VISIBLE) {
            this.progressContainer.setVisibility(View.VISIBLE);
        }

        this.updateProgressText(progress);
    }

    private void updateProgressText(float progress) {
        // The "00.00" pattern pads to two integer digits and two decimals: 0.05 gives "05.00%" and
        // 1.0 gives "100.00%".
        DecimalFormat percent = new DecimalFormat("00.00");
        String progressStr = percent.format((double) progress * 100.0D);
        this.progressText.setText(progressStr + "%");
    }

    public void setSeekBarProgress(float progress) {
        // Inverse of the listener's scale, truncated toward zero: 0.12345 becomes 1234.
        this.progressSeekBar.setProgress((int) (progress * 10000.0F));
    }

    /**
     * The flag is set first, so page turns are refused even on the busy path, where the bars are
     * not shown. Otherwise one enter animation instance runs on both the bottom layout and the app
     * bar.
     */
    private void showMenu() {
        Animation top_enter;
        this.menuVisible = true;
        if (this.busy) {
            top_enter = AnimationUtils.loadAnimation(this, R.anim.dialog_top_enter);
        } else {
            this.showSystemBars();
            top_enter = AnimationUtils.loadAnimation(this, R.anim.dialog_enter);
            Animation controllerAnime = AnimationUtils.loadAnimation(this, R.anim.dialog_top_enter);
            this.bottomLayout.startAnimation(controllerAnime);
            this.appBarLayout.startAnimation(controllerAnime);
            this.bottomLayout.setVisibility(View.VISIBLE);
            this.appBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The exit animation starts only on bars that are currently visible. Both bars are then set
     * GONE whatever their prior state, and the system bars are hidden.
     */
    private void hideMenu() {
        this.menuVisible = false;
        Animation exitAnime = AnimationUtils.loadAnimation(this, R.anim.dialog_exit);
        Animation controllerAnime = AnimationUtils.loadAnimation(this, R.anim.dialog_top_exit);
        if (this.bottomLayout.getVisibility() == 0) {
            this.bottomLayout.startAnimation(controllerAnime);
        }

        if (this.appBarLayout.getVisibility() == 0) {
            this.appBarLayout.startAnimation(controllerAnime);
        }

        this.bottomLayout.setVisibility(View.GONE);
        this.appBarLayout.setVisibility(View.GONE);
        this.hideSystemBars();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The first switch handles chapter jumps. The second opens MarkActivity, reveals the
        // progress layout, or swaps the menu for the brightness dialog. Other registered views do
        // nothing here.
        switch (v.getId()) {
            case R.id.tv_pre:
                pageFactory.prevChapter();
                break;
            case R.id.sb_progress:
                break;
            case R.id.tv_next:
                pageFactory.nextChapter();
                break;
        }
        switch (v.getId()) {
            case R.id.tv_directory:
                Intent intent = new Intent(ReadActivity.this, MarkActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_pagemode:
                progressLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_setting:
                // The menu is hidden before the dialog appears; cancelling the dialog re-hides the
                // system bars.
                hideMenu();
                brightnessDialog.show();
                break;
        }
    }
}
