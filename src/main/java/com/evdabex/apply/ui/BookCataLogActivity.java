/*
 * Lists a book's chapters from the server and opens the reader at the chosen chapter's character
 * offset, first downloading the book and importing it into the local LitePal shelf when it is not
 * there yet. loadCatalogs, run from onResume and pull-to-refresh, fills catalogues for the adapter
 * and bookCatalogues with running start offsets. A tap either opens the reader directly or goes
 * through the permission check, downloadBook, onDownloadProgress, importBook and BookImportTask,
 * which then opens the reader. startPos carries the tapped chapter's offset across these
 * asynchronous steps.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zijie.treader.db.BookCatalogue;
import com.zijie.treader.db.BookList;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.BookCataLogAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.BookCatalog;
import com.evdabex.apply.bean.BookDetailsBean;
import com.evdabex.apply.bean.CatalogueBean;
import com.evdabex.apply.databinding.ActivityBookCataLogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import android.databinding.DataBindingUtil;
import unnamed.PermissionRequester;
import unnamed.FileNameUtil;
import unnamed.ApiClient;
import unnamed.FileDownloader;
import unnamed.DownloadListener;
import unnamed.ApiResultObserver;
import unnamed.ExternalFiles;
import unnamed.UserPrefs;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//目录界面
public class BookCataLogActivity extends BaseActivity implements View.OnClickListener, DownloadListener
{
    private List<CatalogueBean> catalogues;
    /**
     * A parallel list to catalogues built from the same results in the same order, so an adapter
     * position indexes the matching offset.
     */
    private List<BookCatalogue> bookCatalogues;
    private ActivityBookCataLogBinding binding;
    private BookCataLogAdapter catalogAdapter;
    private BookDetailsBean bookDetails;
    /**
     * Set on each tap and read by showImportResult after an import, so it holds the most recently
     * tapped chapter.
     */
    private long startPos;
    private LinearLayout leftBackLayout;
    private PermissionRequester permissionHelper;
    /**
     * Set in downloadBook and read again when the download reports completion.
     */
    private String bookPath;

    public BookCataLogActivity()
    {
        catalogues = new ArrayList<>();
        bookCatalogues = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_cata_log);
        showFloatingPlayerIfAllowed();
        removeFloatingView();

        setListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed()
    {
        permissionHelper = new PermissionRequester(this);
        TextView titleTextView = (TextView) findViewById(R.id.tv_public_title);
        leftBackLayout = (LinearLayout) findViewById(R.id.ll_public_left);
        leftBackLayout.setOnClickListener(this);
        titleTextView.setText("目录");
        catalogAdapter = new BookCataLogAdapter(catalogues);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(catalogAdapter);
    }

    @Override
    public void removeFloatingView()
    {
        //获取传递过来的书本的信息的bean类
        Intent intent = getIntent();
        bookDetails = (BookDetailsBean) intent.getSerializableExtra("bean");
        // finish does not stop the lifecycle, so onResume guards against a null bookDetails before
        // loading.
        if (bookDetails == null)
        {
            finish();
        }
    }

    @Override
    public void setListeners()
    {//设置点击跳转到某章事件
        catalogAdapter.setOnItemClickListener(this::onCatalogItemClick);

        //RecyclerView下拉刷新
        binding.swipeRefresh.setOnRefreshListener(this::loadCatalogs);
    }

    private void onCatalogItemClick(BaseQuickAdapter adapter, View view, int i)
    {
        // The position i is used directly as an index into bookCatalogues, which relies on the two
        // lists staying aligned.
        startPos = bookCatalogues.get(i).getBookCatalogueStartPos();
        //跳转进去的时候，需要先判断这本书有没有在书架上，如果没有的话，需要将这本书添加到书架上
        if (hasBookInDb())
        {
            //判定书架上是否有这本书,如果有的话，就跳转到阅读界面
            openReader(startPos);
        } else
        {
            ToastUtil.show(this, "导入图书,请等待");
            checkStoragePermission();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ll_public_left:
                finish();
                break;
        }
    }

    /**
     * 存储目录
     *
     * @param data 章节列表
     */
    private void saveCatalogs(List<CatalogueBean> data)
    {
        // Each chapter's start is the sum of all earlier word counts, e.g. counts 1200, 800 and
        // 500 give starts 0, 1200 and 2000.
        long sum = 0;//声明一个长整型的sum，也就是累计的字数
        for (int i = 0; i < data.size(); i++)
        {
            //取每一章节的字数
            int bookLenth = StringUtils.toIntOrZero(data.get(i).getWords());
            BookCatalogue bookCatalogue = new BookCatalogue();
            bookCatalogue.setBookCatalogueStartPos(sum);
            bookCatalogue.setBookCatalogue(data.get(i).getTitle());
            // Appends to the existing list; loadCatalogs clears it first so a refresh does not
            // double the entries.
            this.bookCatalogues.add(bookCatalogue);
            //累计字数，作为下一章的起始位置
            sum += bookLenth;
        }
    }

    /**
     * 查询书架上是否有这本书
     */
    public boolean hasBookInDb()
    {//本地数据库查询是否有这本书
        String bookname = String.format("%s", bookDetails.getTitle());//获取书本的名称
        // The match is on exact equality of the bookname column with the book title.
        List<BookList> bookLists = DataSupport.where("bookname = ?", bookname).find(BookList.class);
        return bookLists.size() > 0;//查询书架表中是否存在这本书
    }

    /**
     * 打开阅读界面
     *
     * @param position 章节位置
     */
    public void openReader(long position)
    {
        List<BookList> bookLists = DataSupport.findAll(BookList.class);
        BookList bookList = null;
        // When several rows share the title, the last one in findAll order is the one used.
        for (BookList bookList1 : bookLists)
        {
            if (bookList1.getBookname().equals(String.format("%s", bookDetails.getTitle())))
            {
                bookList = bookList1;
            }
        }
        if (bookList == null)
        {
            throw new NullPointerException("BookList can not be null");
        }
        String path = bookList.getBookpath();//书本在本地的路径
        File file = new File(path);
        if (!file.exists())
        {
            //读取的书在此路径下不存在
            ToastUtil.show(this, "书本不存在");
            return;
        }
        // Enrolment is started asynchronously, and the reader opens without waiting for its
        // result.
        if (StringUtils.toIntOrZero(bookDetails.getIs_enroll()) == 0)
        {
            //如果没有注册的话，需要调用办证的接口
            enrollBook(bookDetails.getId());
        }
        Intent intent = new Intent(BookCataLogActivity.this, ReadActivity.class);
        intent.putExtra("bookList", bookList);
        // bookCatalogues is an ArrayList, so the cast to Serializable holds for the extra.
        intent.putExtra("directoryList", (Serializable) bookCatalogues);
        intent.putExtra("begin", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除任务栈中目标Activity之上的Activity
        startActivity(intent);

    }

    /**
     * 办证
     *
     * @param book_id //直接传递book的id
     */
    public void enrollBook(String book_id)
    {
        {
            // Apart from the guard, a successful response is not used further; a failure shows the
            // server message as a toast.
            ApiClient.getInstance().fetchRecordByName(book_id, new ApiResultObserver<HttpResponse>(this)
            {
                @Override
                public void onSuccess(HttpResponse response) {
                    if (!response.isSuccess()) {
                        return;
                    }
                }

                @Override
                public void handleError(int error_code, String msg) {
                    super.handleError(error_code, msg);
                    showToast(BookCataLogActivity.this, msg);//传递BookCataLogActivity类的实例，是为了获取context，来显示吐司
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private void checkStoragePermission()
    {
        // Below API M, a permission that is not granted leads to neither a download nor a message.
        if (permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            downloadBook();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // The subscription result decides between downloading and showing a toast.
            permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
                onPermissionResult(b);
            });
        }
    }

    private void onPermissionResult(Boolean b)
    {
        if (b)
        {
            downloadBook();
        } else
        {
            showToast(this, "未授权权限，功能不能使用");
        }
    }

    /**
     * 开始下载书籍
     */
    public void downloadBook()
    {
        // Every callback here is empty; completion and failure come through this activity's
        // DownloadListener methods.
        Observer downloadObserver = new Observer()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
            }

            @Override
            public void onNext(Object o)
            {

            }

            @Override
            public void onError(Throwable e)
            {

            }

            @Override
            public void onComplete()
            {

            }
        };
        String fileName = String.format("%s", bookDetails.getTitle());//获取到这本书的名称,用来作为保存路径的名称
        // Rejects ".", ".." and any title containing '/', so the title stays a single file name
        // under the book directory.
        if (!isSingleFileName(fileName))
        {
            ToastUtil.show(this, "书本名称不正确");
            return;
        }
        File bookFile = ExternalFiles.getBookFile(this, fileName);
        bookPath = bookFile.getPath();
        // A file already at the target path is imported directly, with no download.
        if (FileDownloader.fileExists(bookPath))
        {
            importBook(bookPath);
        } else
        {
            //向服务器请求下载
            int lastindex = bookDetails.getLink().lastIndexOf("/");
            String bookBaseUrl = bookDetails.getLink().substring(0, lastindex + 1);
            String bookEndUrl = bookDetails.getLink().substring(lastindex + 1, bookDetails.getLink().length());
            // The downloader is built with the base URL and this activity as listener before the
            // static download call is made.
            new FileDownloader(bookBaseUrl, this);
            //第一个参数是文件在链接中的名称,第二个参数是保存路径
            FileDownloader.download(bookEndUrl, bookPath, downloadObserver);
        }
    }

    private static boolean isSingleFileName(String name)
    {
        return !".".equals(name) && !"..".equals(name) && name.indexOf('/') < 0;
    }

    /**
     * 导入图书
     *
     * @param path 图书文件路径
     */
    private void importBook(String path)
    {
        List<BookList> bookLists = new ArrayList<>();
        BookList bookList = new BookList();
        bookList.setBookname(FileNameUtil.getFileName(path));
        bookList.setBookpath(path);
        bookList.setBookId(bookDetails.getId());
        bookLists.add(bookList);

        BookImportTask bookImportTask = new BookImportTask();
        bookImportTask.execute(bookLists);
    }

    @Override
    public void onDownloadProgress(int status)
    {
        this.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Only a status of exactly 100 triggers the import, and it runs on the UI thread,
                // which AsyncTask.execute requires.
                if (status == 100)
                {

                    UserPrefs.getInstance().putString2("book_path", bookPath);
                    importBook(bookPath);
                }
            }
        });
    }

    @Override
    public void onDownloadError(String error)
    {
        this.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                ToastUtil.show(BookCataLogActivity.this, "下载书本失败");
            }
        });
    }

    @Override
    public void onDownloadStart()
    {
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (bookDetails != null)
        {
            loadCatalogs();
        }
    }

    private void loadCatalogs()
    {
        // Requests up to 1000 entries in one page; the swipe-refresh view is handed to the
        // observer along with this activity.
        ApiClient.getInstance().fetchCatalog(bookDetails.getId(), 1000, new ApiResultObserver<HttpResponse<BookCatalog>>(this, binding.swipeRefresh)
        {
            @Override
            public void onSuccess(HttpResponse<BookCatalog> response)
            {
                if (response == null || !response.isSuccess())
                {
                    return;
                }
                BookCatalog bookCatalog = response.getData();
                // A failed or empty response leaves the current list and offsets unchanged.
                if (bookCatalog == null || bookCatalog.getResults() == null || bookCatalog.getResults().size() <= 0)
                {
                    return;
                }
                // Clears the old offsets before rebuilding them, so both lists come from the same
                // results.
                bookCatalogues.clear();
                saveCatalogs(bookCatalog.getResults());
                catalogues = bookCatalog.getResults();
                catalogAdapter.setNewData(catalogues);
            }
        });
    }

    /**
     * Saves the imported book rows off the main thread and reports 0 when the save fails, 1 when
     * it succeeds and 2 when a book's path is already on the shelf.
     */
    public class BookImportTask extends AsyncTask<List<BookList>, Void, Integer>
    {
        /**
         * Written in the background step and read in onPostExecute to name the duplicate book.
         */
        private BookList duplicateBook;


        @Override
        protected Integer doInBackground(List<BookList>[] lists)
        {
            return insertBooks(lists);
        }

        @Override
        protected void onPostExecute(Integer integer)
        {
            showImportResult(integer);
        }

        protected Integer insertBooks(List<BookList>... bookListLists)
        {
            // Only the first list passed to execute is processed.
            List<BookList> bookLists = bookListLists[0];
            for (BookList bookList : bookLists)
            {//检查数据库中是否已有相同路径的书本
                String bookPath = bookList.getBookpath();//获取到这本书的路径
                List<BookList> bookListsInDb = DataSupport.where("bookpath = ?", bookPath).find(BookList.class);
                // Any path already in the table aborts the whole batch before anything is saved.
                if (bookListsInDb.size() > 0)
                {
                    duplicateBook = bookList;
                    return 2;
                }
            }
            try
            {
                DataSupport.saveAll(bookLists);
            } catch (Exception e)
            {
                e.printStackTrace();
                return 0;
            }

            return 1;
        }

        protected void showImportResult(Integer integer)
        {
            super.onPostExecute(integer);
            String text = "";
            switch (integer)
            {
                case 0:
                    text = "由于一些原因添加书本失败";
                    break;
                case 1:
                    text = "导入书本成功";
                    // Opening the reader only after a successful save means openReader finds the
                    // new row instead of throwing.
                    openReader(startPos);
                    break;
                case 2:
                    String material = "书本" + duplicateBook.getBookname() + "重复了";
                    text = material;
                    break;
                // Any other code leaves the text empty, and an empty toast is still shown.
                default:
                    break;
            }
            Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
