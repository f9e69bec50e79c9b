package unnamed;

import com.evdabex.apply.bean.AboutBean;
import com.evdabex.apply.bean.AlbumBean;
import com.evdabex.apply.bean.AnnouncementDetailBean;
import com.evdabex.apply.bean.AnnouncementListBean;
import com.evdabex.apply.bean.ArchivesNowDateBean;
import com.evdabex.apply.bean.ArchivesOtherDateBean;
import com.evdabex.apply.bean.ArticleListBean;
import com.evdabex.apply.bean.AuditPushBean;
import com.evdabex.apply.bean.BookCatalog;
import com.evdabex.apply.bean.BookDetailsBean;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.bean.CategoryBean;
import com.evdabex.apply.bean.ClassListBean;
import com.evdabex.apply.bean.ClassMailListBean;
import com.evdabex.apply.bean.ColumnDetailsBean;
import com.evdabex.apply.bean.ColumnListBean;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.bean.CommentListBean;
import com.evdabex.apply.bean.DataStatisticsBean;
import com.evdabex.apply.bean.DepartmentListBean;
import com.evdabex.apply.bean.DynamicBean;
import com.evdabex.apply.bean.DynamicListBean;
import com.evdabex.apply.bean.ExamBean;
import com.evdabex.apply.bean.ExamDetailsBean;
import com.evdabex.apply.bean.ExamMyBean;
import com.evdabex.apply.bean.ExamScoreBean;
import com.evdabex.apply.bean.ExperienceBean;
import com.evdabex.apply.bean.FeedSuccess;
import com.evdabex.apply.bean.FeedTypeBean;
import com.evdabex.apply.bean.FileBean;
import com.evdabex.apply.bean.FixMsgBean;
import com.evdabex.apply.bean.ForumBean;
import com.evdabex.apply.bean.ForumDetailBean;
import com.evdabex.apply.bean.HomeIndex;
import com.evdabex.apply.bean.LeavewordAuditBean;
import com.evdabex.apply.bean.LeavewordBean;
import com.evdabex.apply.bean.LectureBean;
import com.evdabex.apply.bean.LectureListBean;
import com.evdabex.apply.bean.LevelResultBean;
import com.evdabex.apply.bean.MailUserInfoBean;
import com.evdabex.apply.bean.MedalBean;
import com.evdabex.apply.bean.Org;
import com.evdabex.apply.bean.PeriodicalArticleDetailsBean;
import com.evdabex.apply.bean.PeriodicalDateDetailsBean;
import com.evdabex.apply.bean.PeriodicalListData;
import com.evdabex.apply.bean.PretrialListBean;
import com.evdabex.apply.bean.ProgressBean;
import com.evdabex.apply.bean.QuestionsBean;
import com.evdabex.apply.bean.RoleSwitchBean;
import com.evdabex.apply.bean.SearchAlbumBean;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.bean.SearchTrackBean;
import com.evdabex.apply.bean.StudentAdminListBean;
import com.evdabex.apply.bean.StudentInfoBean;
import com.evdabex.apply.bean.SwitchRoleBean;
import com.evdabex.apply.bean.TrackBean;
import com.evdabex.apply.bean.TraininfoBean;
import com.evdabex.apply.bean.UpdateFileBean;
import com.evdabex.apply.bean.UpdateHeaderBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.bean.VersionBean;
import com.evdabex.apply.bean.VideoInfo;
import com.evdabex.apply.bean.VideoStateBean;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Thin wrapper over the Retrofit-generated MobileApi. Each method starts one request, composes it
 * with SchedulerTransformers.applyIoMainSchedulers() and hands the stream to the caller's
 * observer. Instance methods read the static service field directly, so call them only on an
 * instance from getInstance(), which creates service first. If a plain new ApiClient() is used
 * before either accessor has run, the first call throws NullPointerException.
 */
public class ApiClient {
    private static ApiClient instance;
    /**
     * Shared by getInstance() and getService(). It is built lazily from
     * RetrofitClient.getRetrofit() and then reused. Because it is public and static, code that
     * reads it before either accessor has run sees null.
     */
    public static volatile MobileApi service;

    /**
     * Double-checked creation of the singleton, locked on ApiClient.class. It then also makes sure
     * service exists, because every instance method below uses service without checking it for
     * null.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        // Service creation locks on MobileApi.class, the same monitor getService() uses.
        // Whichever accessor runs first creates the proxy, and the other finds it inside its own
        // synchronized block and skips creation. The inner null check stops a second create() when
        // two threads pass the outer check together.
        if (service == null) {
            synchronized (MobileApi.class) {
                if (service == null)
                    service = RetrofitClient.getRetrofit().create(MobileApi.class);
            }
        }
        return instance;
    }

    /**
     * Returns the service without creating an ApiClient. Use it when a caller wants the raw stream
     * to add its own operators or schedulers instead of using the wrapper methods.
     */
    public static MobileApi getService() {
        if (service == null) {
            synchronized (MobileApi.class) {
                if (service == null)
                    service = RetrofitClient.getRetrofit().create(MobileApi.class);
            }
        }
        return service;
    }

    /**
     * 登陆
     *
     * @param userName
     * @param password
     * @param push_id
     * @param observer
     */
    public void loginUser(String userName, String password, String push_id, ApiResultObserver<HttpResponse<UserBean>> observer) {
        // Uses plain subscribe(), not safeSubscribe(), so exceptions thrown by the observer's own
        // callbacks are not turned into onError. This class mixes both styles. Keep the same one
        // when you move or copy a call, or the observer's error behaviour changes.
        service.login(userName, password, push_id).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 发送验证码
     *
     * @param phone
     * @param observer
     */
    public void fetchMessage(String phone, ApiResultObserver<HttpResponse> observer) {
        service.sendCode(phone)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).subscribe(observer);
    }

    /**
     * 退出登陆
     *
     * @param TSSESSIONID
     * @param observer
     */
    public void fetchRecord(String TSSESSIONID, ApiResultObserver<HttpResponse> observer) {
        // Sends the logout request for the given session id. No local login state is cleared here.
        service.loginOut(TSSESSIONID).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 重置密码
     *
     * @param phone
     * @param code
     * @param password
     * @param observer
     */
    public void submitForm(String phone, String code, String password, ApiResultObserver<HttpResponse> observer) {
        // Calls modifyPassword with the phone, the verification code obtained through fetchMessage,
        // and the new password, in that order.
        service.modifyPassword(phone, code, password)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).subscribe(observer);
    }

    /**
     * 微课视频详情
     *
     * @param videoId
     * @param observer
     */
    public void fetchVideoInfo(String videoId, ApiResultObserver<HttpResponse<VideoInfo>> observer) {
        service.getVideoInfoById(videoId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 获取工作通知列表
     *
     * @param page
     * @param size
     * @param observer
     */
    public void fetchAnnouncements(int page, int size, ApiResultObserver<HttpResponse<AnnouncementListBean>> observer) {
        // safeSubscribe wraps the observer. If its onNext throws, the upstream request is disposed
        // and the exception is passed to onError. Exceptions thrown from onError or onComplete go
        // to RxJavaPlugins.onError. page and size are passed through unchecked, so zero or
        // negative values reach the server as given.
        service.getAnnouncements(page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 工作通知详情
     *
     * @param announcementId
     * @param observer
     */
    public void fetchAnnouncementDetail(String announcementId, ApiResultObserver<HttpResponse<AnnouncementDetailBean>> observer) {
        service.getAnnouncementDetail(announcementId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 通知公示
     *
     * @param page
     * @param size
     * @param observer
     */
    public void fetchAnnouncementPage(int page, int size, ApiResultObserver<HttpResponse<AnnouncementListBean>> observer) {
        service.getStationLetters(page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 通知公示详情
     *
     * @param letterId
     * @param observer
     */
    public void fetchAnnouncementInfo(String letterId, ApiResultObserver<HttpResponse<AnnouncementDetailBean>> observer) {
        service.getStationLetterDetail(letterId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 系统推送--站内信详情
     *
     * @param modelId
     * @param observer
     */
    public void fetchAnnouncementNotice(String modelId, ApiResultObserver<HttpResponse<AnnouncementDetailBean>> observer) {
        service.getPushStationLetterDetail(modelId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 意见反馈 -- 提交意见反馈
     *
     * @param feedbackTypeId 反馈类型id
     * @param feedTitle      反馈标题
     * @param feedContent    反馈内容
     * @param contactWay     联系方式
     * @param star           星级
     * @param observer
     */
    public void submitFeedback(int feedbackTypeId, String feedTitle, String feedContent, String contactWay, int star, ApiResultObserver<HttpResponse<FeedSuccess>> observer) {
        // star and feedbackTypeId are not range-checked. The type id is expected to come from
        // fetchFeedTypes.
        service.submitFeedback(feedbackTypeId, feedTitle, feedContent, contactWay, star).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }


    /**
     * 意见反馈 -- 获取反馈类型列表
     *
     * @param observer
     */
    public void fetchFeedTypes(ApiResultObserver<HttpResponse<ArrayList<FeedTypeBean>>> observer) {
        // Emits an ArrayList, so the observer's type must stay
        // HttpResponse<ArrayList<FeedTypeBean>>.
        service.getFeedbackTypes()
                .compose(SchedulerTransformers.applyIoMainSchedulers()).subscribe(observer);
    }

    /**
     * 多文件上传接口
     *
     * @param requestBody
     * @param observer
     */
    public void uploadFile(RequestBody requestBody, ApiResultObserver<UpdateFileBean> observer) {
        // The observer is typed on UpdateFileBean itself, not HttpResponse<UpdateFileBean>. This
        // stream emits the bean without the HttpResponse wrapper the other calls use, so the
        // observer type must keep matching what MobileApi.uploadFile returns.
        service.uploadFile(requestBody).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 上传 用户id、token、pushId 至服务器
     *
     * @param body
     * @param observer
     */
    public void uploadImage(RequestBody body, ApiResultObserver<HttpResponse> observer) {
        // The body goes to registerPush to bind the user id, token and push id on the server. No
        // image is sent.
        service.registerPush(body).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 书籍学习状态
     *
     * @param courseId
     * @param resourceId
     * @param observer
     */
    public void fetchBookState(int courseId, int resourceId, ApiResultObserver<HttpResponse<BookStateBean>> observer) {
        service.getBookLearning(courseId, resourceId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 取消学习状态
     *
     * @param activityId
     * @param observer
     */
    public void fetchRecordById(String activityId, ApiResultObserver<HttpResponse> observer) {
        // Cancels the learning state of a book course through cancelBookStudy.
        // fetchSettings is the video-course counterpart.
        service.cancelBookStudy(activityId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 书籍完成状态
     *
     * @param courseId
     * @param resourceId
     * @param observer
     */
    public void fetchBookStatus(int courseId, int resourceId, ApiResultObserver<HttpResponse<BookStateBean>> observer) {
        service.getBookComplete(courseId, resourceId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 微课学习状态
     *
     * @param courseId
     * @param resourceId
     * @param observer
     */
    public void fetchVideoState(int courseId, int resourceId, ApiResultObserver<HttpResponse<VideoStateBean>> observer) {
        service.getVideoCourseLearning(courseId, resourceId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 取消学习状态
     *
     * @param activityId
     * @param observer
     */
    public void fetchSettings(String activityId, ApiResultObserver<HttpResponse> observer) {
        // Video counterpart of fetchRecordById: calls cancelVideoCourseLearning with the activity
        // id.
        service.cancelVideoCourseLearning(activityId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 微课完成状态
     *
     * @param courseId
     * @param resourceId
     * @param observer
     */
    public void fetchVideoProgress(int courseId, int resourceId, ApiResultObserver<HttpResponse<VideoStateBean>> observer) {
        service.getVideoCourseComplete(courseId, resourceId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 查看培训生列表
     *
     * @param projectId
     * @param departmentId
     * @param observer
     */
    public void fetchMailUser(int projectId, int departmentId, ApiResultObserver<HttpResponse<MailUserInfoBean>> observer) {
        service.getUserListAll(projectId, departmentId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 提交个人信息
     *
     * @param name
     * @param sex       性别
     * @param trainUnit 培训单位
     * @param phone     手机号码
     * @param oldIdNum  身份证号码
     * @param remark    备注
     * @param headimg   头像访问路径
     * @param headPath  头像存放路径
     * @param observer
     */
    public void submitProfile(String name, String sex, String trainUnit, String phone,
                              String oldIdNum, String remark, String headimg, String headPath, ApiResultObserver<HttpResponse> observer) {
        // All eight values are Strings, so the compiler does not catch a swapped pair, such as
        // headimg and headPath. Keep the argument order identical to fixMyMessage.
        service.fixMyMessage(name, sex, trainUnit, phone, oldIdNum, remark, headimg, headPath).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 教学空间 工作培训列表
     *
     * @param projectId
     * @param departmentId
     * @param observer
     */
    public void fetchClassList(int projectId, int departmentId, ApiResultObserver<HttpResponse<List<ClassListBean>>> observer) {
        service.getClassList(projectId, departmentId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 我的班级
     *
     * @param page
     * @param size
     * @param observer
     */
    public void fetchClassRoster(int page, int size, ApiResultObserver<HttpResponse<List<ClassListBean>>> observer) {
        service.getMyClasses(page, size)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 班级信息详情
     *
     * @param classId
     * @param observer
     */
    public void fetchClassInfo(String classId, ApiResultObserver<HttpResponse<ClassListBean>> observer) {
        service.getClassDetail(classId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 报名工作培训
     *
     * @param classId
     * @param observer
     */
    public void removeItem(String classId, ApiResultObserver<HttpResponse> observer) {
        // Enrolls the current user in the class through enrollClassStudent. Nothing is removed.
        service.enrollClassStudent(classId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 微课资源
     *
     * @param classId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchVideoStatus(String classId, int page, int size, ApiResultObserver<HttpResponse<VideoStateBean>> observer) {
        service.getClassVideoResources(classId, page, size)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 书籍资源
     *
     * @param classId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchBookStatusByKey(String classId, int page, int size, ApiResultObserver<HttpResponse<BookStateBean>> observer) {
        service.getClassBookResources(classId, page, size)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 教学资料
     *
     * @param classId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchFile(String classId, int page, int size, ApiResultObserver<HttpResponse<FileBean>> observer) {
        service.getClassInfoResources(classId, page, size)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 标记资料为已读
     *
     * @param classId
     * @param observer
     */
    public void deleteRecord(String classId, ApiResultObserver<HttpResponse> observer) {
        // Calls markClassInfoRead with the class id. No record is deleted.
        service.markClassInfoRead(classId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 教学体会
     *
     * @param classId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchExperience(String classId, int page, int size, ApiResultObserver<HttpResponse<ExperienceBean>> observer) {
        service.getClassExperiences(classId, page, size)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 班级成员
     *
     * @param classId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchMailUserByKey(String classId, int page, int size, ApiResultObserver<HttpResponse<MailUserInfoBean>> observer) {
        service.getClassStudents(classId, page, size)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 教学体会 -- 学生管理身份获取教学班学生列表
     *
     * @param classId
     * @param observer
     */
    public void fetchStudentAdmins(String classId, ApiResultObserver<HttpResponse<StudentAdminListBean>> observer) {
        service.getManagedStudents(classId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取学生当前组织下的部门列表
     *
     * @param observer
     */
    public void fetchDepartments(ApiResultObserver<HttpResponse<DepartmentListBean>> observer) {
        service.getUserDepartments().compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 工作培训的必选微课列表
     *
     * @param activityId
     * @param resourceId
     * @param observer
     */
    public void fetchVideoHistory(int activityId, int resourceId, ApiResultObserver<HttpResponse<VideoStateBean>> observer) {
        service.getCompulsorySet(activityId, resourceId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 工作培训的参考书籍列表
     *
     * @param activityId
     * @param resourceId
     * @param observer
     */
    public void fetchBookHistory(int activityId, int resourceId, ApiResultObserver<HttpResponse<BookStateBean>> observer) {
        service.getBookReserved(activityId, resourceId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 首页
     *
     * @param observer
     */
    public void fetchHomeIndex(ApiResultObserver<HttpResponse<HomeIndex.DataBean>> observer) {
        service.getHomeIndex().compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 我纸加入或创建的期刊专栏列表
     *
     * @param page
     * @param size
     * @param observer
     */
    public void fetchColumns(int page, int size, ApiResultObserver<HttpResponse<ColumnListBean>> observer) {
        // Calls getColumns. fetchColumnPage has the same signature but calls getColumnEnroll.
        service.getColumns(page, size)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 我加入或创建的期刊专栏列表
     *
     * @param page
     * @param size
     * @param observer
     */
    public void fetchColumnPage(int page, int size, ApiResultObserver<HttpResponse<ColumnListBean>> observer) {
        // Calls getColumnEnroll. fetchColumns is the getColumns variant with identical
        // parameters.
        service.getColumnEnroll(page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 课程资源/课程论坛 -- 获取课程资源列表/论坛列表
     *
     * @param projectId
     * @param departmentId
     * @param observer
     */
    public void fetchForums(int projectId, int departmentId, ApiResultObserver<HttpResponse<ForumBean>> observer) {
        service.getForums(projectId, departmentId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 我参与的期刊专栏 还是全部中的我参与的哪个
     *
     * @param observer
     */
    public void fetchCategories(ApiResultObserver<HttpResponse<CategoryBean>> observer) {
        service.getCategories().compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 通过专栏码加入专栏
     *
     * @param columnCode
     * @param enrollStatus
     * @param observer
     */
    public void fetchByCode(String columnCode, int enrollStatus, ApiResultObserver<HttpResponse> observer) {
        // enrollStatus is sent alongside the column code as given. No value is checked here.
        service.enrollColumns(columnCode, enrollStatus).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 关于我们
     *
     * @param observer
     */
    public void fetchAbout(ApiResultObserver<HttpResponse<AboutBean>> observer) {
        service.getAbout().compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 活动详情包括课程列表， 里程碑记录，最终成绩（定级测试结果）
     *
     * @param classId
     * @param page
     * @param observer
     */
    public void fetchLevelResult(int classId, int page, ApiResultObserver<HttpResponse<LevelResultBean>> observer) {
        // Takes a page but no size.
        service.getMonthAndPeopleLevel(classId, page).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取班级同学列表
     *
     * @param classId
     * @param size
     * @param observer
     */
    public void fetchClassMailList(int classId, int size, ApiResultObserver<HttpResponse<ClassMailListBean>> observer) {
        // Takes a size but no page number.
        service.getClassmates(classId, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 动态消息列表
     *
     * @param newsType
     * @param page
     * @param size
     * @param observer
     */
    public void fetchDynamics(int newsType, int page, int size, ApiResultObserver<HttpResponse<DynamicListBean>> observer) {
        service.getDynamicNews(newsType, page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 动态消息详情
     *
     * @param noticeId
     * @param observer
     */
    public void fetchDynamic(String noticeId, ApiResultObserver<HttpResponse<DynamicBean>> observer) {
        service.getDynamicDetail(noticeId)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 获取当前学员信息
     *
     * @param observer
     */
    public void fetchCurrentUser(ApiResultObserver<HttpResponse<UserBean>> observer) {
        service.getUserInfo().compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 修改头像
     * @param requestBody
     * @param observer
     */
    public void uploadHeader(RequestBody requestBody, ApiResultObserver<UpdateHeaderBean> observer) {
        // Like uploadFile, the stream emits UpdateHeaderBean directly rather than inside
        // HttpResponse, and it is subscribed without the safeSubscribe wrapper.
        service.uploadAvatar(requestBody).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 搜索
     *
     * @param keyword
     * @param token
     * @param startDate
     * @param endDate
     * @param isBest
     * @param page
     * @param size
     * @param observer
     */
    public void searchAll(String keyword, String token, String startDate, String endDate, String isBest, int page, int size, ApiResultObserver<HttpResponse<SearchData>> observer) {
        // No filter is validated or defaulted here. keyword, dates, isBest, page and size reach
        // searchBySource as given.
        service.searchBySource(keyword, token, startDate, endDate, isBest, page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 搜索音频
     *
     * @param keyword
     * @param productIds
     * @param categoryIds
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void searchTracks(String keyword, String productIds, String categoryIds, int page, int size, int token, ApiResultObserver<HttpResponse<SearchTrackBean>> observer) {
        // token is an int here and in searchAlbums, but a String in searchAll. Each is passed
        // through unchanged.
        service.searchTracks(keyword, productIds, categoryIds, page, size, token).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 搜索专辑
     *
     * @param keyword
     * @param productIds
     * @param categoryIds
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void searchAlbums(String keyword, String productIds, String categoryIds, int page, int size, int token, ApiResultObserver<HttpResponse<SearchAlbumBean>> observer) {
        service.searchAlbums(keyword, productIds, categoryIds, page, size, token).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 根据部门id和用户信息，搜索部门下用户列表
     *
     * @param realName
     * @param departmentId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchMailUserPage(String realName, String departmentId, int page, int size, ApiResultObserver<HttpResponse<MailUserInfoBean>> observer) {
        service.searchUsersByDepartment(realName, departmentId, page, size)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(observer);
    }

    /**
     * 微课标记已读
     *
     * @param resourceId
     * @param observer
     */
    public void markRead(String resourceId, ApiResultObserver<HttpResponse> observer) {
        service.enrollVideos(resourceId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 期刊专栏 -- 课程列表
     *
     * @param courseId
     * @param observer
     */
    public void fetchColumnDetail(String courseId, ApiResultObserver<HttpResponse<ColumnDetailsBean>> observer) {
        service.getColumnDetail(courseId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 搜索
     *
     * @param keyword
     * @param productIds
     * @param categoryIds
     * @param page
     * @param observer
     */
    public void searchByKeyword(String keyword, String productIds, String categoryIds, int page, ApiResultObserver<HttpResponse<SearchData>> observer) {
        // Unlike searchAll, this takes no page size and no date range, and it is subscribed with
        // plain subscribe().
        service.searchByWord(keyword, productIds, categoryIds, page).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 书籍详情
     *
     * @param bookId
     * @param observer
     */
    public void fetchBookDetail(String bookId, ApiResultObserver<HttpResponse<BookDetailsBean>> observer) {
        service.getBookDetails(bookId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 书籍学习状态 已读
     *
     * @param bookId
     * @param observer
     */
    public void fetchRecordByName(String bookId, ApiResultObserver<HttpResponse> observer) {
        service.bookEnroll(bookId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 书籍定时
     *
     * @param timed
     * @param bookCourseId
     * @param bookCourseResourceId
     * @param observer
     */
    public void submitTimed(String timed, long bookCourseId, String bookCourseResourceId, ApiResultObserver<HttpResponse> observer) {
        // bookCourseId is a long while the resource id and timed are Strings. They are passed in
        // the order updateFileData declares.
        service.updateFileData(timed, bookCourseId, bookCourseResourceId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 教师列表
     *
     * @param courseType
     * @param id
     * @param userName
     * @param page
     * @param size
     * @param observer
     */
    public void fetchLeaveWords(int courseType, int id, String userName, int page, int size, ApiResultObserver<HttpResponse<LeavewordBean>> observer) {
        service.getNewsReviewList(courseType, id, userName, page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 删除评论
     *
     * @param resourceId
     * @param observer
     */
    public void fetchItemAlt(String resourceId, ApiResultObserver<HttpResponse> observer) {
        // Calls deleteComment with the given id, and the observer only sees the bare HttpResponse.
        service.deleteComment(resourceId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 发表评论
     *
     * @param activityId
     * @param scoreRank
     * @param comment
     * @param observer
     */
    public void submitCode(String activityId, int scoreRank, String comment, ApiResultObserver<HttpResponse> observer) {
        // Posts the comment with its score rank through leavewordBack. scoreRank is not
        // range-checked here.
        service.leavewordBack(activityId, scoreRank, comment).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 通过专栏编号获取较早期刊的专栏文章列表
     *
     * @param columnId
     * @param observer
     */
    public void fetchPeriodicals(String columnId, ApiResultObserver<HttpResponse<PeriodicalListData>> observer) {
        service.getPeriodicalList(columnId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 获取当前账号下的身份列表
     *
     * @param observer
     */
    public void fetchRoles(ApiResultObserver<HttpResponse<ArrayList<SwitchRoleBean>>> observer) {
        // Emits the account's roles as an ArrayList, subscribed without the safeSubscribe wrapper.
        service.getSwitchRoles().compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 根据部门id获取角色列表，及当前角色选中状态
     *
     * @param userId
     * @param separateId
     * @param observer
     */
    public void switchRole(String userId, String separateId, ApiResultObserver<HttpResponse<RoleSwitchBean>> observer) {
        // Switches the role through switchDepartmentRole, using userId and separateId in that
        // order.
        service.switchDepartmentRole(userId, separateId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 某一年的学分情况、培训中心的学分统计
     *
     * @param projectId
     * @param year
     * @param observer
     */
    public void fetchArchivesOther(int projectId, int year, ApiResultObserver<HttpResponse<ArchivesOtherDateBean>> observer) {
        service.getOtherYearCredit(projectId, year).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 期刊详情
     *
     * @param periodcalId
     * @param observer
     */
    public void fetchPeriodicalDate(String periodcalId, ApiResultObserver<HttpResponse<PeriodicalDateDetailsBean>> observer) {
        service.getPeriodicalDateDeatils(periodcalId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 评论列表
     *
     * @param dataType
     * @param dataId
     * @param orderField
     * @param page
     * @param size
     * @param observer
     */
    public void fetchComments(String dataType, String dataId, String orderField, int page, int size, ApiResultObserver<HttpResponse<CommentListBean>> observer) {
        service.getCommentList(dataType, dataId, orderField, page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }

    /**
     * 期刊文章详情
     *
     * @param columnId
     * @param observer
     */
    public void fetchPeriodicalArticle(String columnId, ApiResultObserver<HttpResponse<PeriodicalArticleDetailsBean>> observer) {
        service.getPeriodicalArticleDeatils(columnId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(observer);
    }


    /**
     * 获取我的学分明细列表
     *
     * @param observer
     */
    public void fetchArchivesNow(ApiResultObserver<HttpResponse<ArchivesNowDateBean>> observer) {
        service.getMyCredit().compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取活动最终成绩对应的培训信息及公示信息
     *
     * @param activityId
     * @param resultId
     * @param observer
     */
    public void fetchTrainInfo(int activityId, int resultId, ApiResultObserver<HttpResponse<TraininfoBean>> observer) {
        service.getTrainInfo(activityId, resultId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 停止/取消点赞
     * 取消点击此动态
     *
     * @param dataId
     * @param observer
     */
    public void removeEntry(String dataId, ApiResultObserver<HttpResponse> observer) {
        // Sends only the data id to getLikeDetails. This class keeps no like state of its own, so
        // the endpoint alone decides the outcome.
        service.getLikeDetails(dataId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 点击报名
     *
     * @param reviewEnrollId
     * @param enrollStatus
     * @param reviewUserId
     * @param followClassId
     * @param observer
     */
    public void submitFour(String reviewEnrollId, String enrollStatus, String reviewUserId, String followClassId, ApiResultObserver<HttpResponse> observer) {
        // All four values, including enrollStatus, are Strings, so their order must match
        // updateReviewClassEnroll exactly.
        service.updateReviewClassEnroll(reviewEnrollId, enrollStatus, reviewUserId, followClassId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取某一活动对应的原创文章列表及审批情况信息
     *
     * @param activityId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchArticles(String activityId, int page, int size, ApiResultObserver<HttpResponse<ArticleListBean>> observer) {
        service.getOriginalArticles(activityId, page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 原创文章详情
     *
     * @param reviewActivityId
     * @param observer
     */
    public void fetchArticleResults(String reviewActivityId, ApiResultObserver<HttpResponse<ArticleListBean.Results>> observer) {
        service.getOriginalDetails(reviewActivityId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 说课列表
     *
     * @param packageArtId
     * @param pageId
     * @param resourceId
     * @param observer
     */
    public void fetchPretrials(int packageArtId, int pageId, int resourceId, ApiResultObserver<HttpResponse<PretrialListBean>> observer) {
        // All three ids are ints, passed in the order getPretrialList declares.
        service.getPretrialList(packageArtId, pageId, resourceId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 审核原创文章
     *
     * @param reviewArtId
     * @param chooseId
     * @param userId
     * @param orgId
     * @param observer
     */
    public void submitFive(String reviewArtId, String chooseId, String userId, int orgId, ApiResultObserver<HttpResponse> observer) {
        // Calls submitPreTrialReview. orgId is an int here, while submitSix takes it as a String.
        service.submitPreTrialReview(reviewArtId, chooseId, userId, orgId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取关联评论点评列表
     *
     * @param dataType
     * @param page
     * @param size
     * @param observer
     */
    public void fetchLeaveAudits(String dataType, int page, int size, ApiResultObserver<HttpResponse<LeavewordAuditBean>> observer) {
        service.getLeavewordAudits(dataType, page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 审核原创文章
     *
     * @param reviewId
     * @param chooseId
     * @param userId
     * @param observer
     */
    public void submitThree(String reviewId, String chooseId, String userId, ApiResultObserver<HttpResponse> observer) {
        // Shares its doc title with submitFive, but calls updateLeavewordComment and sends no
        // orgId.
        service.updateLeavewordComment(reviewId, chooseId, userId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 撤销点赞
     *
     * @param commentId
     * @param chooseId
     * @param userId
     * @param observer
     */
    public void submitThreeAlt(String commentId, String chooseId, String userId, ApiResultObserver<HttpResponse> observer) {
        // Calls updateOriginalArticleStatus with the comment, choice and user ids.
        service.updateOriginalArticleStatus(commentId, chooseId, userId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 说课申请列表
     *
     * @param page
     * @param size
     * @param observer
     */
    public void fetchLectures(int page, int size, ApiResultObserver<HttpResponse<LectureListBean>> observer) {
        service.getLectures(page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    /**
     * 提交说课申请
     *
     * @param classEnrollId
     * @param enrollStatus
     * @param reason
     * @param lectureDate
     * @param observer
     */
    public void fetchLecture(String classEnrollId, int enrollStatus, String reason, String lectureDate, ApiResultObserver<HttpResponse<LectureBean>> observer) {
        // Submits a lecture application through getlectureForm and emits the resulting
        // LectureBean. lectureDate is sent as the caller formatted it.
        service.getlectureForm(classEnrollId, enrollStatus, reason, lectureDate).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 微课学习进度
     *
     * @param resourceId
     * @param observer
     */
    public void fetchProgress(String resourceId, ApiResultObserver<HttpResponse<ProgressBean>> observer) {
        service.getVideoProgress(resourceId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取勋章列表
     *
     * @param observer
     */
    public void fetchMedals(ApiResultObserver<HttpResponse<MedalBean>> observer) {
        service.getMedals().compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    /**
     * 获取试题列表
     *
     * @param examId
     * @param type
     * @param observer
     */
    public void fetchExam(String examId, String type, ApiResultObserver<HttpResponse<ExamBean>> observer) {
        service.getExamQuestions(examId, type).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    /**
     * 保存考试答案
     *
     * @param examId
     * @param questionId
     * @param answer
     * @param observer
     */
    public void submitExam(String examId, String questionId, String answer, ApiResultObserver<HttpResponse> observer) {
        // Saves one answer for one question. uploadExamScore submits the whole answer set as a
        // RequestBody.
        service.saveExamAnswer(examId, questionId, answer).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    /**
     * 上传考试分数
     *
     * @param requestBody
     * @param observer
     */
    public void uploadExamScore(RequestBody requestBody, ApiResultObserver<HttpResponse<ExamScoreBean>> observer) {
        // The caller builds the full answer payload. The result carries the computed score as
        // ExamScoreBean.
        service.submitExamAnswers(requestBody).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    /**
     * 考试详情
     *
     * @param id
     * @param observer
     */
    public void fetchExamDetails(String id, ApiResultObserver<HttpResponse<ExamDetailsBean>> observer) {
        // Reads the exam status through getExamStatus. fetchExamById returns the high-score record
        // instead.
        service.getExamStatus(id).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 考试详情
     *
     * @param id
     * @param observer
     */
    public void fetchExamById(String id, ApiResultObserver<HttpResponse<ExamBean>> observer) {
        // Has the same doc title as fetchExamDetails, but calls getHighScoreRecord and emits an
        // ExamBean rather than an ExamDetailsBean.
        service.getHighScoreRecord(id).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    /**
     * APP版本更新
     *
     * @param version
     * @param type
     * @param observer
     */
    public void fetchVersion(String version, int type, ApiResultObserver<HttpResponse<VersionBean>> observer) {
        // version and type are passed to getVersion unchanged. No comparison happens on the
        // client here.
        service.getVersion(version, type).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 微课视频课程和本次说课教师视频
     *
     * @param applicationId
     * @param observer
     */
    public void fetchForumDetail(String applicationId, ApiResultObserver<HttpResponse<ForumDetailBean>> observer) {
        service.getVideoLecture(applicationId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 学员的所有成绩、勋章
     *
     * @param trainUserId
     * @param observer
     */
    public void fetchStudentInfo(String trainUserId, ApiResultObserver<HttpResponse<StudentInfoBean>> observer) {
        service.getUserLearningInfo(trainUserId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 打分
     *
     * @param reviewId
     * @param chooseId
     * @param orgId
     * @param observer
     */
    public void submitSix(String reviewId, String chooseId, String orgId, ApiResultObserver<HttpResponse> observer) {
        // orgId is a String here, unlike the int in submitFive. Convert at the call site if the
        // two are fed from the same value.
        service.submitGrade(reviewId, chooseId, orgId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }
    /**
     * 取消打分
     *
     * @param reviewId
     * @param chooseId
     * @param observer
     */
    public void submitSeven(String reviewId, String chooseId, ApiResultObserver<HttpResponse> observer) {
        // Undoes submitGrade for the same review and choice ids. No orgId is sent.
        service.cancelGrade(reviewId, chooseId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 用户更改账户信息
     *
     * @param userId
     * @param body
     * @param observer
     */
    public void uploadFixMsg(String userId, RequestBody body, ApiResultObserver<HttpResponse<FixMsgBean>> observer) {
        // userId travels as its own argument. The RequestBody carries the rest of the change.
        service.modifyUserInfo(userId, body).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 查询组织树
     *
     * @param userId
     * @param observer
     */
    public void fetchOrgs(String userId, ApiResultObserver<HttpResponse<ArrayList<Org>>> observer) {
        // Emits the organization tree as an ArrayList<Org> for the given user.
        service.searchDepartments(userId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    public void submitUpload(RequestBody entity, ApiResultObserver<HttpResponse> observer) {
        // Posts the training class application to submitTrainClass. The observer gets only the
        // bare HttpResponse with no typed payload.
        service.submitTrainClass(entity).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 达标部门数据统计
     *
     * @param activityId
     * @param size
     * @param resultLevel
     * @param observer
     */
    public void fetchStatistics(String activityId, int size, int resultLevel, ApiResultObserver<HttpResponse<DataStatisticsBean>> observer) {
        // size and resultLevel are both ints, so a swapped pair still compiles. Keep the order of
        // getQualifiedDepartmentStatistics.
        service.getQualifiedDepartmentStatistics(activityId, size, resultLevel).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 课程资源---》课程详情---》 根据课程id,文章类别  获取评论列表
     *
     * @param courseId
     * @param dataType
     * @param observer
     */
    public void fetchCatalog(String courseId, int dataType, ApiResultObserver<HttpResponse<BookCatalog>> observer) {
        // Despite the doc title, this calls getBookDirectory and emits a BookCatalog, keyed by
        // course id and data type.
        service.getBookDirectory(courseId, dataType).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    //--------------------------------------------以上是b端接口-------------------------------------------------

    /**
     * 获取可报名列表
     *
     * @param courseId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchTrack(int courseId, int page, int size, ApiResultObserver<HttpResponse<TrackBean>> observer) {
        // Paged list of tracks that can be enrolled under the course.
        service.gethomeTrackList(courseId, page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取可报名详情
     *
     * @param trackId
     * @param observer
     */
    public void removeByCode(String trackId, ApiResultObserver<HttpResponse> observer) {
        // Enrolls in the track through enrollTrack. removeByName cancels the same
        // enrollment.
        service.enrollTrack(trackId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    /**
     * 获取可报名详情
     *
     * @param trackId
     * @param observer
     */
    public void removeByName(String trackId, ApiResultObserver<HttpResponse> observer) {
        // Cancels a track enrollment made through removeByCode.
        service.deleteTrack(trackId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取可报名专辑列表
     *
     * @param courseId
     * @param page
     * @param size
     * @param observer
     */
    public void fetchAlbum(int courseId, int page, int size, ApiResultObserver<HttpResponse<AlbumBean>> observer) {
        // Paged list of albums that can be enrolled under the course.
        service.getXimalaya(courseId, page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 报名专辑
     *
     * @param albumId
     * @param observer
     */
    public void removeByIdAlt(String albumId, ApiResultObserver<HttpResponse> observer) {
        // Enrolls in the album through submitAlbums. removeByKey cancels it.
        service.submitAlbums(albumId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 取消专辑报名状态
     *
     * @param albumId
     * @param observer
     */
    public void removeByKey(String albumId, ApiResultObserver<HttpResponse> observer) {
        // Cancels an album enrollment made through removeByIdAlt.
        service.deleteAlbum(albumId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }


    /**
     * 音频学习完成
     *
     * @param lessonId
     * @param observer
     */
    public void removeByToken(String lessonId, ApiResultObserver<HttpResponse> observer) {
        // Reports the track identified by lessonId as learned through progressTrack.
        service.progressTrack(lessonId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    public void fetchQuestions(ApiResultObserver<HttpResponse<QuestionsBean>> observer) {
        // Requests questionnaires with no paging arguments. fetchQuestionPage is the paged list of
        // the user's own questionnaires.
        service.getQuestionnaires().compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 获取我的问卷调查
     *
     * @param page
     * @param size
     * @param observer
     */
    public void fetchQuestionPage(int page, int size, ApiResultObserver<HttpResponse<QuestionsBean>> observer) {
        service.getMyQuestionnaires(page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 删除试卷
     *
     * @param paperId
     * @param observer
     */
    public void removeByAlias(String paperId, ApiResultObserver<HttpResponse> observer) {
        // Deletes the questionnaire through deleteMyQuestionnaire. The observer sees only the bare
        // HttpResponse.
        service.deleteMyQuestionnaire(paperId).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 回复
     *
     * @param pushId
     * @param reply
     * @param observer
     */
    public void fetchComment(String pushId, String reply, ApiResultObserver<HttpResponse<CommentBean>> observer) {
        // Sends the reply text for the given push id through updateComment and emits a
        // CommentBean.
        service.updateComment(pushId, reply).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    /**
     * 查询我的考试
     * @param page
     * @param size
     * @param observer
     */
    public void fetchMyExams(int page, int size, ApiResultObserver<HttpResponse<ExamMyBean>> observer) {
        service.getMyExams(page, size).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    public void fetchAuditPush(String dataId, String isPushed, ApiResultObserver<HttpResponse<AuditPushBean>> observer) {
        // isPushed is passed through as a String. Its value is not checked here.
        service.getAuditPush(dataId, isPushed).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    public void uploadPlain(RequestBody entity, ApiResultObserver<HttpResponse> observer) {
        // Posts the push request to pushMessage as built. Its content type and encoding are
        // whatever the caller set.
        service.pushMessage(entity).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }

    public void removeByCodeAlt(String qrCodeKey, ApiResultObserver<HttpResponse> observer) {
        // Asks generateQrCode to create a login QR code for the given key. Nothing is
        // removed.
        service.generateQrCode(qrCodeKey).compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(observer);
    }












    //--------------------------------------------以上是a端接口-------------------------------------------------
}
