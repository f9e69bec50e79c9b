/*
 * Shows one book's details with a paged comment list, and lets the user rate the book, open its
 * catalogue, like or edit comments, and open the book in the reader. onCreate builds the list and
 * its header views, reads the book id from the intent and loads details; onResume and
 * pull-to-refresh reload the details and the first comment page. Loaded details fill the header
 * and build the chapter start positions that openReader passes to ReadActivity. Opening a book not
 * yet in the local database asks for storage permission, downloads the txt file, saves a database
 * record in ImportBookTask and then opens the reader.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zijie.treader.db.BookCatalogue;
import com.zijie.treader.db.BookList;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.BookDetailsCommentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.BookDetailsBean;
import com.evdabex.apply.bean.CatalogueBean;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.bean.CommentListBean;
import com.evdabex.apply.databinding.ActivityBookDetailsBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.view.MySpannableTextView;
import com.evdabex.apply.view.StarBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import android.databinding.DataBindingUtil;
import unnamed.PermissionRequester;
import unnamed.ShareAction;
import unnamed.ShareListener;
import unnamed.SharePlatform;
import unnamed.FileNameUtil;
import unnamed.DataManager;
import unnamed.ApiClient;
import unnamed.StarChangeDialog;
import unnamed.FileDownloader;
import unnamed.DownloadListener;
import unnamed.ApiResultObserver;
import unnamed.ExternalFiles;
import unnamed.UserPrefs;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.AppUtils;
import unnamed.PlaybackManager;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BookDetailsActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        DownloadListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityBookDetailsBinding binding;
    private String bookId;
    private TextView scoreView, creditView, progressView, chapterCountView, commentCountView;
    private StarBar ratingBar;
    private ImageView leaveMessageView,coverView2;
    private TextView titleView2, authorView;
    private ConstraintLayout catalogLayout;
    private MySpannableTextView descView;
    private BookDetailsCommentAdapter commentAdapter;

    private List<CatalogueBean> catalogueBeans = new ArrayList<>();
    /**
     * Chapter titles with start offsets built by buildCatalogues; sent to ReadActivity as the
     * directoryList extra.
     */
    private List<BookCatalogue> bookCatalogues = new ArrayList<>();
    /**
     * Copy of the adapter's data, refilled after every comment load, so toggleCommentFav can index
     * it with the adapter position of a row.
     */
    private List<CommentBean> comments = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Offset of the first comment to request, not a page number: it moves in steps of pageSize, so
     * pages start at 0, 10, 20.
     */
    private int pageIndex = 0;


    private BookDetailsBean bookDetails;
    /**
     * Begin position given to the reader after a fresh import; this class never assigns it, so it
     * keeps its default of 0.
     */
    private long startPos;
    private PermissionRequester permissionHelper;
    private DataManager dataManager;
    private LinearLayout leftButton;
    /**
     * Rating state from the server: "1" means the user has rated, which puts the star dialog in
     * cancel mode; submitRating and cancelRating update it on success.
     */
    private String rateState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        // The binding must exist before the next call, which attaches the adapter to
        // binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_details);

        // Order matters: this creates the header views that the details request from
        // removeFloatingView fills and that bindListeners registers.
        showFloatingPlayerIfAllowed();

        removeFloatingView();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the comment screen reloads
        // the comments from the first page.
        pageIndex = 0;
        loadComments();
        loadBookDetails();
    }

    /**
     * Creates the permission helper, the comment adapter over the comments list and the list
     * header, and keeps the header's views in fields for showBookDetails.
     */
    public void showFloatingPlayerIfAllowed() {
        permissionHelper = new PermissionRequester(this);
        dataManager = DataManager.getInstance();
        TextView title = findViewById(R.id.tv_public_title);
        leftButton = findViewById(R.id.ll_public_left);

        title.setText("图书详情");
        commentAdapter = new BookDetailsCommentAdapter(comments);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Inflated with no parent and then given to the adapter as its header, so the header views
        // below live inside the list rather than in the activity layout.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_book_details_header, null);

        coverView2 = headView.findViewById(R.id.iv_img);
        titleView2 = headView.findViewById(R.id.tv_book_title);
        ratingBar = headView.findViewById(R.id.starBar);
        chapterCountView = headView.findViewById(R.id.tv_nums);
        scoreView = ((TextView) headView.findViewById(R.id.tv_star_score));
        commentCountView = headView.findViewById(R.id.tv_count_comment);
        authorView = headView.findViewById(R.id.tv_book_author);
        progressView = headView.findViewById(R.id.tvProgress);
        creditView = headView.findViewById(R.id.tvGetScore);
        catalogLayout = headView.findViewById(R.id.cl_catalog);
        leaveMessageView = headView.findViewById(R.id.iv_leave_message);
        descView = headView.findViewById(R.id.tv_des);


        commentAdapter.setHeaderView(headView);
        binding.recyclerView.setAdapter(commentAdapter);
    }

    /**
     * Reads the book id from the "id" extra and sends the first details request; onResume sends
     * another one right after.
     */
    public void removeFloatingView() {
        bookId = getIntent().getStringExtra("id");
        loadBookDetails();
    }

    private void loadBookDetails() {
        // With no id there is nothing to fetch, so details stay null and the clicks that need
        // bookDetails do nothing.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ApiClient.getInstance()
                .fetchBookDetail(bookId,
                        new ApiResultObserver<HttpResponse<BookDetailsBean>>(this) {
                            @Override
                            public void onSuccess(HttpResponse<BookDetailsBean> response) {
                                // Only a successful response that carries data updates the screen;
                                // errors get the base observer's handling.
                                if (response.isSuccess()) {
                                    BookDetailsBean bookDetails = response.getData();
                                    if (bookDetails != null) {
                                        showBookDetails(bookDetails);
                                    }
                                }
                            }

                            @Override
                            public void handleError(int code, String msg) {
                                super.handleError(code, msg);
                            }
                        });
    }

    private void showBookDetails(BookDetailsBean bookDetails) {
        this.bookDetails = bookDetails;
        titleView2.setText(bookDetails.getTitle());
        descView.setMyText(bookDetails.getDesc());
        Glide.with(this).load(bookDetails.getCover())
                .placeholder(R.mipmap.img_df)
                .error(R.mipmap.img_df)
                .into(coverView2);
        // With at least one category the line shows the first category title and the author;
        // otherwise it shows the author alone after a prefix.
        if (this.bookDetails.category != null && this.bookDetails.category.size() > 0) {
            authorView.setText(String.format("%s | %s", this.bookDetails.category.get(0).getTitle(),
                    bookDetails.getAuthor()));
        } else {
            authorView.setText(String.format("作者：%s", bookDetails.getAuthor()));
        }

        String progress = this.bookDetails.getProgress();
        String credit = this.bookDetails.getObtain_credit();
        // Empty progress or credit is shown as 0. Progress is a fraction: "0.356" times 100
        // becomes 35 after the int cast truncates, shown as 35%.
        progress = TextUtils.isEmpty(progress) ? "0" : progress;
        credit = TextUtils.isEmpty(credit) ? "0" : credit;
        int progressRes = (int) (Float.parseFloat(progress) * 100);
        progressView.setText(String.format(getString(R.string.text_already_seen), 
                progressRes  + "%"));
        creditView.setText(String.format(getString(R.string.text_get_score), credit));
        chapterCountView.setText(String.format("共%d章", bookDetails.getCatalogue().size()));
        // The star bar and the score text both come from rate_num; the text is formatted by
        // AppUtils.toOneDecimal.
        ratingBar.setStarMark(StringUtils.toFloatOrZero(bookDetails.getRate_num()));
        rateState = bookDetails.getIs_rate();
        scoreView.setText(String.format("%s", AppUtils.toOneDecimal(StringUtils.toDoubleOrZero(bookDetails.getRate_num()))));
        commentCountView.setText(
                String.format(AppUtils.formatCount(Integer.valueOf(bookDetails.getTotal_words())) 
                        + "字  %s人评论", bookDetails.getMessage_num()));

        // Rebuilt on every details load; notifyDataSetChanged also redraws the header.
        buildCatalogues(bookDetails.getCatalogue());
        commentAdapter.notifyDataSetChanged();
    }

    // Each chapter starts where the words of the chapters before it end.
    private void buildCatalogues(List<CatalogueBean> catalogues) {
        // Cleared first so that a refresh does not append a second copy of the chapters.
        bookCatalogues.clear();
        long startPos = 0;
        for (int i = 0; i < catalogues.size(); i++) {
            // Example: words "1200", "800" and "500" give start positions 0, 1200 and 2000; the
            // running total is a long.
            int wordsSize = StringUtils.toIntOrZero(catalogues.get(i).getWords());
            BookCatalogue bookCatalogue = new BookCatalogue();
            bookCatalogue.setBookCatalogueStartPos(startPos);
            bookCatalogue.setBookCatalogue(catalogues.get(i).getTitle());
            bookCatalogues.add(bookCatalogue);
            startPos += wordsSize;
        }
    }

    /**
     * Must run after showFloatingPlayerIfAllowed, because the header fields are null before it.
     * All views share the one onClick, which switches on the view id.
     */
    public void bindListeners() {
        ratingBar.setOnClickListener(this);
        catalogLayout.setOnClickListener(this);
        leaveMessageView.setOnClickListener(this);
        binding.firstLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        titleView2.setOnClickListener(this);
        coverView2.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onCommentChildClick(adapter, view, position));
        binding.swipeRefresh.setOnRefreshListener(this);
        commentAdapter.setOnLoadMoreListener(this);
    }

    /**
     * Child clicks inside a comment row: the edit icon reopens the publish screen with the comment
     * in the "date" extra and "is_boolean" true, and the thumbs area toggles the like.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivEditMsg:
                CommentBean data1 = (CommentBean) commentAdapter.getData().get(position);
                Intent intent1 = new Intent(BookDetailsActivity.this, PublishExperienceCommentActivity.class);

                intent1.putExtra("publish_type", 1);
                intent1.putExtra("id", bookId);
                intent1.putExtra("date", data1);
                intent1.putExtra("is_boolean", true);
                startActivity(intent1);
                break;
            case R.id.rl_thumbs:
                CommentBean data = (CommentBean) commentAdapter.getData().get(position);
                toggleCommentFav(position, data.getId());
                break;
            default:
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_catalog:
                // Opens only after details have loaded with at least one chapter; the catalogue
                // screen receives the whole details bean.
                if (bookDetails != null && bookDetails.getCatalogue() != null && bookDetails.getCatalogue().size() > 0) {
                    Intent intent = new Intent(this, BookCataLogActivity.class);
                    intent.putExtra("bean",bookDetails);
                    startActivity(intent);
                } else {
                    showToast(this, "暂无目录");
                }
                break;

            case R.id.iv_img:
            case R.id.rl_read:
            case R.id.tv_book_title:
                // Playback is paused first; while details have not arrived nothing else happens.
                PlaybackManager.getInstance().pause();
                if (bookDetails == null) {
                    break;
                }
                // A book already recorded locally opens at the position parsed from its words
                // value; otherwise it is downloaded and imported first.
                if (isBookImported()) {
                    openReader(StringUtils.toLongOrZero(bookDetails.getWords()));
                } else {
                    ToastUtil.show(this, "导入图书,请等待");
                    requestStoragePermission();
                }
                break;

            case R.id.iv_leave_message:
                Intent intent = new Intent(BookDetailsActivity.this, PublishExperienceCommentActivity.class);
                intent.putExtra("publish_type", 1);
                intent.putExtra("id", bookId);
                startActivity(intent);
                break;

            case R.id.ll_public_left:
                finish();
                break;

            case R.id.rl_share:
                shareBook();
                break;

            case R.id.starBar:
                // Already rated: the dialog shows the current mark locked, and confirming cancels
                // the rating. Otherwise the mark can be changed and confirming submits the chosen
                // value.
                if ("1".equals(rateState)) {
                    StarChangeDialog starRateDialog = new StarChangeDialog(this, R.style.DefaultDialog, rating -> onCancelRatingConfirmed(rating));
                    starRateDialog.setDesc("取消评分？");
                    starRateDialog.setStarMark(ratingBar.getStarMark());
                    starRateDialog.setAbleChange(false);
                    starRateDialog.show();
                } else {
                    StarChangeDialog starRateDialog = new StarChangeDialog(this, R.style.DefaultDialog, rating -> onRatingConfirmed(rating));
                    starRateDialog.setAbleChange(true);
                    starRateDialog.setStarMark(ratingBar.getStarMark());
                    starRateDialog.show();
                }
                break;

            default:
        }
    }

    /**
     * The dialog's value is ignored, since cancelling needs only the book id.
     */
    private void onCancelRatingConfirmed(float rating) {
        cancelRating();
    }

    private void onRatingConfirmed(float rating) {
        submitRating(rating);
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        if (permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadBook();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> onPermissionResult(granted));
        }
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            downloadBook();
        } else {
            showToast(this, "未授权权限，功能不能使用");
        }
    }

    /**
     * Saves book records off the main thread: the background step returns 0 for a save error, 1
     * for success and 2 when a record with the same path is already stored, and onPostExecute
     * turns that code into a toast.
     */
    public class ImportBookTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            return saveBookLists((List<BookList>[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            showImportResult((Integer) o);
        }

        protected Integer saveBookLists(List<BookList>... lists) {
            List<BookList> bookLists = lists[0];
            // One entry whose path is already stored stops the whole import before anything is
            // saved.
            for (BookList bookList : bookLists) {
                List<BookList> books = DataSupport.where("bookpath = ?", bookList.getBookpath()).find(BookList.class);
                if (books.size() > 0) {
                    importedBook = bookList;
                    return 2;
                }
            }
            try {
                DataSupport.saveAll(bookLists);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            return 1;
        }

        protected void showImportResult(Integer result) {
            super.onPostExecute(result);
            String importResult = "";
            switch (result) {
                case 0: // 出错了
                    importResult = "由于一些原因添加书本失败";
                    break;
                case 1: // 成功了
                    importResult = "导入书本成功";
                    // Only a new import opens the reader straight away, at startPos.
                    openReader(startPos);
                    break;
                case 2: // 重复了
                    // importedBook was set by the duplicate check just before it returned 2.
                    importResult = "书本" + importedBook.getBookname() + "重复了";
                    break;
                default:
            }
            Toast.makeText(getApplicationContext(), importResult, Toast.LENGTH_SHORT).show();
        }

        private BookList importedBook;
    }

    /**
     * Looks up stored records whose name equals the book title; bookDetails is dereferenced, so
     * call it only after details have loaded.
     */
    public boolean isBookImported() {
        List<BookList> books = null;
        books = DataSupport.where("bookname = ?", String.format("%s", bookDetails.getTitle())).find(BookList.class);
        return books.size() > 0;
    }

    /**
     * Opens a share panel for three platforms with fixed text; its callbacks do nothing.
     */
    private void shareBook() {
        ShareAction sharePanel = new ShareAction(this);
        sharePanel.setText("hello");
        sharePanel.setPlatforms(SharePlatform.WEIXIN, SharePlatform.WEIXIN_CIRCLE, SharePlatform.DINGTALK);
        sharePanel.setListener(new ShareListener() {
            @Override
            public void onStart(SharePlatform platform) {

            }

            @Override
            public void onError(SharePlatform platform, Throwable throwable) {

            }

            @Override
            public void onSuccess(SharePlatform platform) {

            }

            @Override
            public void onCancel(SharePlatform platform) {

            }
        });
        sharePanel.show();
    }

    /**
     * Needs a stored record named after the title and its file on disk. The loop keeps the last
     * matching record; with none it throws NullPointerException.
     */
    public void openReader(long begin) {
        List<BookList> bookLists = DataSupport.findAll(BookList.class);
        BookList mbook = null;
        for (BookList book : bookLists) {
            if (book.getBookname().equals(String.format("%s", bookDetails.getTitle()))) {
                mbook = book;
            }
        }
        if (mbook == null) {
            throw new NullPointerException("BookList can not be null");
        }

        String mBookPath = mbook.getBookpath();
        File myFilePath ;
        myFilePath= new File(mBookPath);
        // A record can outlive its file; in that case only a toast is shown.
        if (!myFilePath.exists()) {
            ToastUtil.show(BookDetailsActivity.this,"书本不存在");
            return;
        }
        // When is_enroll parses to 0, deleteComment is sent with the book id before the reader
        // opens; its reply is not awaited.
        if (StringUtils.toIntOrZero(bookDetails.getIs_enroll()) == 0) {
            deleteComment(bookDetails.getId());
        }

        // ReadActivity receives the record, the chapter list from buildCatalogues and the begin
        // offset.
        Intent intent = new Intent(BookDetailsActivity.this, ReadActivity.class);
        intent.putExtra("bookList", mbook);
        intent.putExtra("directoryList", (Serializable) bookCatalogues);
        intent.putExtra("begin", begin);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void downloadBook() {
        // Only onError shows anything; completion arrives through onDownloadProgress instead.
        Observer observer = new Observer() {
            @Override
            public void onSubscribe(Disposable subscription) {
            }

            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> ToastUtil.show(BookDetailsActivity.this, "下载失败"));
            }

            @Override
            public void onComplete() {
            }
        };
        // The target file is named after the title; if it already exists the download is skipped
        // and the file goes straight to import.
        File file = ExternalFiles.getBookFile(this, String.format("%s", bookDetails.getTitle()));
        // Kept in a field because onDownloadProgress reads it later to import the finished file.
        bookPath = file.getPath();
        if (FileDownloader.fileExists(bookPath)) {
            importBook(bookPath);
            return;
        }

        String format = null;
        if (TextUtils.isEmpty(bookDetails.getLink())) return;
        // Only a link whose text after the last dot is txt is downloaded. It is split at the last
        // slash: for .../books/a.txt the base path ends with books/ and the file name is a.txt.
        format = bookDetails.getLink().substring(
                bookDetails.getLink().lastIndexOf(".") + 1,
                bookDetails.getLink().length());
        if (format.equals("txt")) {
            int index = bookDetails.getLink().lastIndexOf("/") + 1;
            String basePath = bookDetails.getLink()
                    .substring(0, index);
            String fileName = bookDetails.getLink()
                    .substring(index, bookDetails.getLink().length());
            // The downloader is built with the base path and this activity before the static
            // download call runs.
            new FileDownloader(basePath, this);
            FileDownloader.download(fileName, bookPath, observer);
        }
    }

    @Override
    public void onDownloadProgress(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress == 100) {
                    UserPrefs.getInstance().putString2("book_path", bookPath);
                    importBook(bookPath);
                }
            }
        });
    }

    /**
     * Builds one record named from the file name, with the path and the book id, and saves it in
     * ImportBookTask; a path already in the database gives the duplicate toast instead of opening.
     */
    private void importBook(String bookPath) {
        List<BookList> bookLists = new ArrayList<>();
        BookList mbook = new BookList();
        mbook.setBookname(FileNameUtil.getFileName(bookPath));
        mbook.setBookpath(bookPath);
        mbook.setBookId(bookDetails.getId());
        bookLists.add(mbook);
        new ImportBookTask().execute(new List[]{bookLists});
    }

    @Override
    public void onStatusChanged(final String status) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private String bookPath;

    @Override
    public void onRefresh() {
        pageIndex = 0;
        loadComments();
        loadBookDetails();
    }

    @Override
    public void onLoadMoreRequested() {
        // After a one-second delay the offset moves one page on, e.g. from 10 to 20; loadComments
        // moves it back if the server reports failure.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex += pageSize;
                loadComments();
            }
        }, 1000L);

    }

    @Override
    public void onEmptyAction() {

    }

    /**
     * Sends fetchRecordByName with the given id; a success reply is not acted on, and an error
     * shows its message.
     */
    public void deleteComment(String id) {
        ApiClient.getInstance()
                .fetchRecordByName(id, new ApiResultObserver<HttpResponse>(this) {

                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        httpResponse.isSuccess();
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        showToast(BookDetailsActivity.this, msg);
                    }
                });
    }

    /**
     * Requests pageSize comments for this book starting at offset pageIndex; the swipe layout is
     * passed to the observer.
     */
    public void loadComments() {
        ApiClient.getInstance()
                .fetchComments(String.format("%d", 1), null, bookId,
                        pageSize, pageIndex,
                        new ApiResultObserver<HttpResponse<CommentListBean>>(this,
                                binding.swipeRefresh) {
                            @Override
                            public void onSuccess(HttpResponse<CommentListBean> httpResponse) {
                                if (httpResponse.isSuccess()) {
                                    // Offset 0 replaces the list, and load-more stays on only when
                                    // a full page came back.
                                    if (pageIndex == 0) {
                                        commentAdapter.setNewData(httpResponse.getData().getResults());
                                        commentAdapter.setEnableLoadMore(false);
                                        if (httpResponse.getData().getResults().size() < pageSize) {
                                            commentAdapter.setEnableLoadMore(false);
                                        } else {
                                            commentAdapter.setEnableLoadMore(true);
                                        }
                                    } else {
                                        // Later pages are appended; a short page ends load-more
                                        // and a full one keeps it open.
                                        commentAdapter.addData(httpResponse.getData().getResults());
                                        if (httpResponse.getData().getResults().size() < pageSize) {
                                            commentAdapter.setEnableLoadMore(false);
                                            commentAdapter.loadMoreEnd();
                                        } else {
                                            commentAdapter.setEnableLoadMore(true);
                                            commentAdapter.loadMoreComplete();
                                        }
                                    }
                                    commentAdapter.notifyDataSetChanged();
                                    // Refilled from the adapter so that its positions match the
                                    // rows toggleCommentFav receives.
                                    comments.clear();
                                    comments.addAll(commentAdapter.getData());
                                    // The empty-state view is visible only while the adapter holds
                                    // no comments.
                                    if (commentAdapter.getData() != null && commentAdapter.getData().size() != 0) {
                                        binding.emptyStateBinding.getRoot().setVisibility(View.GONE);
                                    } else {
                                        binding.emptyStateBinding.getRoot().setVisibility(View.VISIBLE);
                                    }
                                } else if (pageIndex > 0) {
                                    pageIndex -= pageSize;
                                    commentAdapter.loadMoreFail();
                                }
                            }
                        });
    }

    /**
     * Sends removeEntry with the comment id; on success it flips fav between 0 and 1 locally and
     * moves fav_num by one, without reloading. Other fav values stay as they are, and the server
     * message is shown either way.
     */
    public void toggleCommentFav(int position, String id) {
        ApiClient.getInstance().removeEntry(id, new ApiResultObserver<HttpResponse>(this) {

            @Override
            public void onSuccess(HttpResponse httpResponse) {
                if (httpResponse.isSuccess()) {
                    switch (comments.get(position).getFav()) {
                        case 0: {
                            comments.get(position).setFav(1);
                            comments.get(position).setFav_num(comments.get(position).getFav_num() + 1);
                            break;
                        }
                        case 1: {
                            comments.get(position).setFav(0);
                            comments.get(position).setFav_num(comments.get(position).getFav_num() - 1);
                            break;
                        }
                        default:
                    }
                    commentAdapter.notifyDataSetChanged();
                    showToast(BookDetailsActivity.this, httpResponse.getMsg());
                } else {
                    showToast(BookDetailsActivity.this, httpResponse.getMsg());
                }
            }
        });
    }

    /**
     * Sends the rating as a string with the book id and type "2"; success marks the book as rated,
     * so the star bar next opens the cancel dialog. The star bar's own mark is not changed here.
     */
    private void submitRating(float rating) {
        ApiClient.getInstance().submitSix("" + rating, bookId, "2", new ApiResultObserver<HttpResponse>(this) {

            @Override
            public void onSuccess(HttpResponse httpResponse) {
                if (httpResponse.isSuccess()) {
                    rateState = "1";
                    ToastUtil.show(BookDetailsActivity.this, httpResponse.getMsg());
                } else {
                    ToastUtil.show(BookDetailsActivity.this, httpResponse.getMsg());
                }
            }
        });
    }

    /**
     * Counterpart of submitRating with the same type "2"; success sets rateState back to "0".
     */
    private void cancelRating() {
        ApiClient.getInstance().submitSeven(bookId, "2", new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                if (httpResponse.isSuccess()) {
                    rateState = "0";
                    ToastUtil.show(BookDetailsActivity.this, httpResponse.getMsg());
                } else {
                    ToastUtil.show(BookDetailsActivity.this, httpResponse.getMsg());
                }
            }
        });
    }
}
