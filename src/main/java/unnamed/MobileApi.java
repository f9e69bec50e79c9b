/*
 * Declares the HTTP endpoints of a mobile learning backend as a Retrofit service interface.
 * Retrofit builds an implementation at runtime, and each method turns its arguments into one
 * request whose JSON reply is converted into the type inside the returned RxJava Observable. Most
 * replies arrive in a shared HttpResponse envelope, while a few bodies are parsed straight into a
 * bean. A request runs only when its Observable is subscribed, not when the method is called. The
 * interface holds no fields, so its methods share no state and need no call order, though some
 * endpoints share a path and differ only in HTTP verb.
 */
package unnamed;

import io.reactivex.Observable;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.evdabex.apply.bean.AboutBean;
import com.evdabex.apply.bean.AlbumBean;
import com.evdabex.apply.bean.AlbumResultBean;
import com.evdabex.apply.bean.AllVideoBean;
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
import com.evdabex.apply.bean.HomeTrackAndAlbums;
import com.evdabex.apply.bean.InterestBean;
import com.evdabex.apply.bean.LeavewordAuditBean;
import com.evdabex.apply.bean.LeavewordBean;
import com.evdabex.apply.bean.LectureBean;
import com.evdabex.apply.bean.LectureListBean;
import com.evdabex.apply.bean.LevelResultBean;
import com.evdabex.apply.bean.MailUserInfoBean;
import com.evdabex.apply.bean.MedalBean;
import com.evdabex.apply.bean.OptionsBean;
import com.evdabex.apply.bean.Org;
import com.evdabex.apply.bean.PeriodicalArticleDetailsBean;
import com.evdabex.apply.bean.PeriodicalDateDetailsBean;
import com.evdabex.apply.bean.PeriodicalHotBean;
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
import com.evdabex.apply.bean.TrackSelfBean;
import com.evdabex.apply.bean.TraininfoBean;
import com.evdabex.apply.bean.UpdateFileBean;
import com.evdabex.apply.bean.UpdateHeaderBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.bean.VersionBean;
import com.evdabex.apply.bean.VideoInfo;
import com.evdabex.apply.bean.VideoRecommends;
import com.evdabex.apply.bean.VideoStateBean;
import com.evdabex.apply.bean.VideosBean;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MobileApi {

    @POST("api/mobile/user/login")
    @FormUrlEncoded
    Observable<HttpResponse<UserBean>> login(@Field("phone") String phone, @Field("password") String password, @Field("use") String use);

    @POST("api/mobile/upload/file/")
    Observable<UpdateFileBean> uploadFile(@Body RequestBody file);

    /**
     * A parameterless GET whose data is parsed into CategoryBean. The paging video queries
     * getAllVideos and getMicroVideos take a category id as a String in category_id. Their int
     * offset and limit are always sent, because primitives cannot be null. Because this path has
     * no trailing slash while many others do, the exact text must be kept when editing. Retrofit
     * sends the path as written and does not normalise slashes.
     */
    @GET("api/mobile/category")
    Observable<HttpResponse<CategoryBean>> getCategories();

    /**
     * Takes no parameters, so the URL is identical for every caller. Nothing in the request names
     * whose information is wanted. Compare getUserLearningInfo, which puts the other user's id
     * into the path. The data field is parsed into UserBean, the same target as login. A changed
     * field in UserBean therefore affects both calls at once. A failed request surfaces as an
     * onError on the returned Observable rather than an exception from this method.
     */
    @GET("api/mobile/user-info")
    Observable<HttpResponse<UserBean>> getUserInfo();

    /**
     * The data part is a JSON array. Retrofit passes the converter the full generic type taken
     * from the method signature, HttpResponse<ArrayList<AllVideoBean>>, after removing the
     * Observable wrapper. As a result, each array element is built as an AllVideoBean rather than
     * a generic map. Changing the declared element type here changes how every element is parsed.
     * The same mechanism lets getSwitchRoles, getFeedbackTypes and searchDepartments return typed
     * lists.
     */
    @GET("api/mobile/video/whole/")
    Observable<HttpResponse<ArrayList<AllVideoBean>>> getWholeVideos();

    /**
     * The payload type is the nested class HomeIndex.DataBean, not HomeIndex itself. The
     * envelope's data field is mapped onto DataBean, and no HomeIndex instance is created by this
     * call. Like the other parameterless GETs, it is cold: subscribing twice sends two requests. A
     * caller that wants a single fetch shared by several observers must share or cache the
     * Observable itself.
     */
    @GET("api/mobile/recommend/index/")
    Observable<HttpResponse<HomeIndex.DataBean>> getHomeIndex();

    /**
     * 获取视频课程学习
     *
     * @param offset 页数
     * @param limit  条数
     */
    @GET("api/mobile/videocourselearning")
    Observable<HttpResponse<VideoStateBean>> getVideoCourseLearning
    (@Query("offset") Integer offset,
     @Query("limit") Integer
             limit);

    /**
     * 获取视频课程完成
     *
     * @param offset 页数
     * @param limit  条数
     */
    @GET("api/mobile/videocoursecomplete")
    Observable<HttpResponse<VideoStateBean>> getVideoCourseComplete
    (@Query("offset") Integer offset,
     @Query("limit") Integer
             limit);

    /**
     * 获取 强制完成
     *
     * @param offset 页数
     * @param limit  条数
     */
    @GET("api/mobile/compulsoryset")
    Observable<HttpResponse<VideoStateBean>> getCompulsorySet
    (@Query("offset") Integer offset,
     @Query("limit") Integer
             limit);

    /**
     * 获取视频课程（分类）
     *
     * @param id     分类ID
     * @param offset 页数
     * @param limit  条数
     */
    @GET("api/mobile/video/all/")
    Observable<HttpResponse<VideosBean>> getAllVideos
    (@Query("category_id") String id,
     @Query("offset") int offset,
     @Query("limit") int
             limit);

    /**
     * 获取视频课程（微视频）
     *
     * @param id     分类ID
     * @param offset 页数
     * @param limit  条数
     */
    @GET("api/mobile/video/micro/")
    Observable<HttpResponse<VideosBean>> getMicroVideos
    (@Query("category_id") String id,
     @Query("offset") int offset,
     @Query("limit") int
             limit);

    @GET("api/mobile/videodetail/{id}")
    Observable<HttpResponse<VideoInfo>> getVideoInfoById(@Path("id") String id);

    /**
     * 获取视频讲座
     *
     * @param id 视频ID
     */
    @GET("api/mobile/video/lecture/")
    Observable<HttpResponse<ForumDetailBean>> getVideoLecture(@Query("id") String id);

    /**
     * 获取视频播放进度
     *
     * @param id 视频ID
     */
    @GET("api/mobile/videoprogress/")
    Observable<HttpResponse<ProgressBean>> getVideoProgress(@Query("id") String id);


    /**
     * 搜索资源
     *
     * @param word     关键字
     * @param category 分类ID
     * @param ordering 排序方式
     * @param type     资源类型
     * @param limit    条数
     * @param offset   页数
     */
    @GET("api/mobile/search")
    Observable<HttpResponse<SearchTrackBean>> searchTracks
    (@Query("category") String category,
     @Query("ordering") String ordering,
     @Query("word") String word,
     @Query("type") Integer type,
     @Query("limit") Integer limit,
     @Query("offset") Integer offset);

    /**
     * 搜索资源
     *
     * @param word     关键字
     * @param category 分类ID
     * @param ordering 排序方式
     * @param type     资源类型
     * @param limit    条数
     * @param offset   页数
     */
    @GET("api/mobile/search")
    Observable<HttpResponse<SearchAlbumBean>> searchAlbums
    (@Query("category") String category,
     @Query("ordering") String ordering,
     @Query("word") String word,
     @Query("type") Integer type,
     @Query("limit") Integer limit,
     @Query("offset") Integer offset);

    /**
     * 搜索
     *
     * @param word   关键字
     * @param type   资源类型
     * @param limit  条数
     * @param offset 页数
     */
    @GET("api/mobile/search")
    Observable<HttpResponse<SearchData>> searchByWord
    (@Query("word") String word,
     @Query("type") String type,
     @Query("limit") String limit,
     @Query("offset") Integer offset);


    /**
     * 根据来源Id 搜索
     *
     * @param category  分类ID
     * @param ordering  排序方式
     * @param source_id 来源ID
     * @param word      关键字
     * @param type      资源类型
     * @param limit     条数
     * @param offset    页数
     */
    @GET("api/mobile/search")
    Observable<HttpResponse<SearchData>> searchBySource
    (@Query("category") String category,
     @Query("ordering") String ordering,
     @Query("source_id") String source_id,
     @Query("word") String word,
     @Query("type") String type,
     @Query("limit") Integer limit,
     @Query("offset") Integer offset);


    //学习档案修改
    @PATCH("api/mobile/modify_user_info/{id}/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<HttpResponse<FixMsgBean>> modifyUserInfo(@Path("id") String id, @Body RequestBody file);

    /**
     * 送审   预审权限
     * @param resouuce_id   资源Id
     * @param review_status   审批状态
     * @param content   审批意见
     * @param is_recommended    是否推荐
     */
    @POST("api/mobile/review/pre/")
    @FormUrlEncoded
    Observable<HttpResponse> submitPreTrialReview(
            @Field("resource_id") String resouuce_id,
            @Field("review_status") String review_status,
            @Field("content") String content,
            @Field("is_recommended") int  is_recommended
    );


    /**
     * 获取预审列表  预审权限
     * @param offset   页数
     * @param limit     条数
     * @param review_status     审批状态
     */
    @GET("api/mobile/review/pre/")
    Observable<HttpResponse<PretrialListBean>> getPretrialList(        @Query("offset") Integer offset,
                                                                       @Query("limit") Integer limit,
                                                                       @Query("review_status") int review_status
    );


    /**
     * 报班审核
     * @param id   数据ID
     * @param accept_user_ids  需要转审的审批人ID
     * @param status    审批状态
     * @param content   审批意见
     */
    @PATCH("api/mobile/review/class/enroll/{id}/")
    @FormUrlEncoded
    Observable<HttpResponse>     updateReviewClassEnroll(
            @Path("id") String id,
            @Field("user_ids") String accept_user_ids,
            @Field("status") String status,
            @Field("content") String   content
    );

    /**
    * 获取评论列表
    * @param comments_type    评论类型
    * @param is_me   如果要获取自己的评论列表传 1
    * @param resource_id    原创文章ID /视频ID
    * @param limit   条数
    * @param offset   页数
    * */
    @GET("api/mobile/comment/")
    Observable<HttpResponse<CommentListBean>> getCommentList(
            @Query("comments_type") String comments_type,
            @Query("is_me") String is_me,
            @Query("resource_id") String resource_id,
            @Query("limit") int limit,
            @Query("offset") int offset
    );


    /**
     * 我的问卷
     * @param offset   页数
     * @param limit   条数
     */
    @GET("api/mobile/my/questionnaire/")
    Observable<HttpResponse<QuestionsBean>> getMyQuestionnaires
    (               @Query("offset") int offset,
                    @Query("limit") int
                            limit);

    /**
     * 获取问卷内容（问题和答案）
     */
    @GET("api/mobile/questionnaire/")
    Observable<HttpResponse<QuestionsBean>> getQuestionnaires();

    /**
     * 删除我的问卷
     * @param id  问卷ID
     */
    @DELETE("api/mobile/my/questionnaire/")
    Observable<HttpResponse> deleteMyQuestionnaire
    (@Query("id") String id);

    /**
     * 删除评论   以及评论的留言
     * @param ids  评论ID
     */
    @DELETE("api/mobile/comment/")
    Observable<HttpResponse> deleteComment
    (@Query("ids") String ids);

    /**
     * 修改评论
     * @param id  评论ID
     * @param content  评论内容
     */
    @PUT("api/mobile/comment/{id}/")
    @FormUrlEncoded
    Observable<HttpResponse<CommentBean>> updateComment(
            @Path("id") String id,
            @Field("content") String content);

    /**
     * 留言审核 留言审核权限
     * @param ids  留言id
     */
    @PUT("api/mobile/info_model_comment/")
    @FormUrlEncoded
    Observable<HttpResponse> updateLeavewordComment
    (@Query("ids") String ids,
     @Field("content") String content,
     @Field("use") String use);

    /**
     * 留言管理 留言管理权限
     * @param status  状态
     * @param offset   页数
     * @param limit   条数
     */
    @GET("api/mobile/info_model_comment/")
    Observable<HttpResponse<LeavewordAuditBean>> getLeavewordAudits
    (
            @Query("status") String status,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit
    );


    /**
     * 专栏列表
     * @param offset   页数
     * @param limit   条数
     */
    @GET("api/mobile/column/")
    Observable<HttpResponse<ColumnListBean>> getColumns
    (
            @Query("offset") Integer offset,
            @Query("limit") Integer limit
    );

    /**
     * 专栏信息
     * @param  id  专栏ID
     */
    @GET("api/mobile/column/{id}")
    Observable<HttpResponse<ColumnDetailsBean>> getColumnDetail
    (@Path("id") String id);

    /**
     * 报名
     * @param  ids  专栏IDs
     * @param  is_enroll  是否报名
     */
    @POST("api/mobile/column/enroll/")
    @FormUrlEncoded
    Observable<HttpResponse> enrollColumns(
            @Field("ids") String ids,
            @Field("is_enroll") int is_enroll
    );

    /**
     * 获取公告列表
     */
    @GET("api/mobile/announcement/")
    Observable<HttpResponse<AnnouncementListBean>> getAnnouncements
    (@Query("offset") int offset,
     @Query("limit") int limit);

    /**
     * 获取公告信息
     */
    @GET("api/mobile/announcement/{id}/")
    Observable<HttpResponse<AnnouncementDetailBean>> getAnnouncementDetail
    (@Path("id") String id);

    /**
     * 获取站内信
     */
    @GET("api/mobile/stationletter/")
    Observable<HttpResponse<AnnouncementListBean>> getStationLetters
    (@Query("offset") int offset,
     @Query("limit") int limit);

    /**
     * 获取站内信信息
     */
    @GET("api/mobile/stationletter/{id}/")
    Observable<HttpResponse<AnnouncementDetailBean>> getStationLetterDetail
    (@Path("id") String id);

    /**
     * 获取推送的站内信信息
     */
    @GET("api/mobile/app/push/stationletter/{id}/")
    Observable<HttpResponse<AnnouncementDetailBean>> getPushStationLetterDetail
    (@Path("id") String id);


    /**
     * 获取试题
     * @param  exampaper_id   试卷id
     * @param  user_exam_type   考试类型
     */
    @GET("api/mobile/question/")
    Observable<HttpResponse<ExamBean>> getExamQuestions
    (  @Query("exampaper_id") String exampaper_id,
       @Query("user_exam_type") String user_exam_type
    );

    /**
     * 用户交卷
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/mobile/question/")
    Observable<HttpResponse<ExamScoreBean>> submitExamAnswers(@Body RequestBody file);

    /**
     * 答题
     * @param  question_id   试题ID
     * @param  user_paper_record_id   考试纪录ID
     * @param  answer_id   答案ID
     */
    @POST("api/mobile/user/paper/record/redis/")
    @FormUrlEncoded
    Observable<HttpResponse>
    saveExamAnswer(    @Field("question_id") String question_id,
                       @Field("user_paper_record_id") String user_paper_record_id,
                       @Field("answer_id") String answer_id
    );

    /**
     * 获取学员考试状态
     * @param  exampaper_id   试卷ID
     */
    @GET("api/mobile/user/exam/status/")
    Observable<HttpResponse<ExamDetailsBean>> getExamStatus(
            @Query("exampaper_id") String exampaper_id
    );
    /**
     * 我的考试
     * @param  offset   页数
     * @param  limit   条数
     */
    @GET("api/mobile/exam/user/all/")
    Observable<HttpResponse<ExamMyBean>>
    getMyExams(
            @Query("offset") int offset,
            @Query("limit") int limit);


    /**
     * 获取考试最高得分记录
     * @param  user_paper_record_id   当前考试记录ID
     */
    @GET("api/mobile/user/record/high/score/")
    Observable<HttpResponse<ExamBean>> getHighScoreRecord(
            @Query("user_paper_record_id") String user_paper_record_id
    );

    /**
     * 删除视频课程学习
     * @param  ids    视频课程IDs
     */
    @DELETE("api/mobile/videocourselearning/")
    Observable<HttpResponse> cancelVideoCourseLearning(
            @Query("ids") String ids
    );


    /**
     * 视频课程（报名，取消报名）
     * @param  ids    视频课程IDs
     */
    @POST("api/mobile/videoenroll/")
    @FormUrlEncoded
    Observable<HttpResponse> enrollVideos(@Field("ids") String ids);

    /**
     * 获取别人家的用户信息
     * @param  id    用户ID
     */
    @GET("api/mobile/user_learn/{id}/")
    Observable<HttpResponse<StudentInfoBean>> getUserLearningInfo
    (@Path("id") String id);

    /**
     * 修改头像
     *
     * @param file
     */
    @POST("api/mobile/upload/avatar/")
    Observable<UpdateHeaderBean> uploadAvatar(@Body RequestBody file);


    @POST("/api/mobile/push/reg/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<HttpResponse> registerPush(@Body RequestBody file);


    /**
     * This path has no leading slash, so it resolves below the base URL's path, unlike
     * registerPush. The body is a caller-built RequestBody sent with JSON Content-Type and Accept
     * headers. The reply uses the raw HttpResponse type with no type argument. The converter
     * therefore gets no element type for the payload, and callers can rely only on what the
     * envelope class itself declares.
     */
    @POST("api/mobile/push/push/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<HttpResponse> pushMessage(@Body RequestBody file);

    /**
     * A parameterless GET whose data is parsed into DepartmentListBean. It uses a different path
     * from searchDepartments, which sends a search query to "departments/" and returns a list of
     * Org. The two calls cannot be swapped: their URLs and result types both differ. The trailing
     * slash is part of the path and is sent exactly as written.
     */
    @GET("api/mobile/user_departments/")
    Observable<HttpResponse<DepartmentListBean>> getUserDepartments();

    /**
     * Shares its path with switchDepartmentRole. Only the HTTP verb decides whether the server
     * lists choices (GET) or applies one (PUT). The data is a JSON array parsed element by element
     * into SwitchRoleBean through the generic type in the signature. An empty array yields an
     * empty list rather than null, as long as the server sends an empty array instead of omitting
     * data.
     */
    @GET("api/mobile/switch_department_role/")
    Observable<HttpResponse<ArrayList<SwitchRoleBean>>> getSwitchRoles();

    /**
     * A form-encoded PUT carrying department_id and role_id as strings. If either argument is
     * null, that field is omitted, and if both are null only an empty form is sent. The result is
     * parsed into RoleSwitchBean, a different type from the SwitchRoleBean list that the GET on
     * the same path returns. Code reading the switch result must therefore use this bean's fields,
     * not the list element's.
     */
    @PUT("api/mobile/switch_department_role/")
    @FormUrlEncoded
    Observable<HttpResponse<RoleSwitchBean>> switchDepartmentRole(
            @Field("department_id") String department_id,
            @Field("role_id") String role_id);

    /**
     * 获取班级列表
     */
    @GET("api/mobile/class/list/")
    Observable<HttpResponse<List<ClassListBean>>> getClassList
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);

     /**
     * 获取班级信息
     */
    @GET("api/mobile/class/detail/{id}/")
    Observable<HttpResponse<ClassListBean>> getClassDetail
    (@Path("id") String id);

    /**
     * 获取已报的班级
     */
    @GET("api/mobile/class/my/")
    Observable<HttpResponse<List<ClassListBean>>> getMyClasses
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);


    /**
     * 获取班级报名列表
     */
    @GET("api/mobile/class/traininfo/")
    Observable<HttpResponse<TraininfoBean>> getTrainInfo
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);




    /**
     * 报名课程班级
     * @param class_id 班级
     */
    @POST("api/mobile/class/enroll/student/")
    @FormUrlEncoded
    Observable<HttpResponse> enrollClassStudent(
            @Field("class_id") String class_id);

    /**
     * 提交班级报名请求
     * @param file
     */
    @POST("api/mobile/class/train_class/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<HttpResponse> submitTrainClass(@Body RequestBody file);

    /**
     * 标为已读
     * @param information_id 班级信息ID
     */
    @POST("api/mobile/class/info/read/")
    @FormUrlEncoded
    Observable<HttpResponse> markClassInfoRead(
            @Field("information_id") String information_id);

    /**
     * 获取反馈类型
     */
    @GET("api/mobile/feedbacktype/")
    Observable<HttpResponse<ArrayList<FeedTypeBean>>> getFeedbackTypes();

    /**
     * 提交反馈
     */
    @POST("api/mobile/feedback/")
    @FormUrlEncoded
    Observable<HttpResponse<FeedSuccess>> submitFeedback(
            @Field("question_type_id") Integer question_type_id,
            @Field("desc") String desc,
            @Field("contact") String contact,
            @Field("attachment") String attachment,
            @Field("client") Integer client);

    /**
     * 获取班级信息
     */
    @GET("api/mobile/class/info/resource/")
    Observable<HttpResponse<FileBean>> getClassInfoResources
    (@Query("class_id") String class_id,
     @Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 获取班级视频
     */
    @GET("api/mobile/class/video/resource/")
    Observable<HttpResponse<VideoStateBean>> getClassVideoResources
    (@Query("class_id") String class_id,
     @Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 获取班级图书
     */
    @GET("api/mobile/class/book/resource/")
    Observable<HttpResponse<BookStateBean>> getClassBookResources
    (@Query("class_id") String class_id,
     @Query("offset") Integer offset,
     @Query("limit") Integer limit);


    /**
     * 获取最新动态
     */
    @GET("api/mobile/news/")
    Observable<HttpResponse<DynamicListBean>> getDynamicNews
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit,
     @Query("type") int need_participate_checked);

    /**
     * 动态信息
     */
    @GET("api/mobile/news/{id}/")
    Observable<HttpResponse<DynamicBean>> getDynamicDetail
    (@Path("id") String id);

    /**
     * 获取应用通告权限
     */
    @GET("api/mobile/push/review/")
    Observable<HttpResponse<AuditPushBean>> getAuditPush
    (@Query("resource_id") String resource_id, @Query("resource_type") String type);

    /**
     * 获取部门达标统计
     */
    @GET("api/mobile/departments_qualified/")
    Observable<HttpResponse<DataStatisticsBean>> getQualifiedDepartmentStatistics
    (@Query("dept_id") String dept_id,
     @Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 获取往年学分
     */
    @GET("api/mobile/my_other_year_credit/")
    Observable<HttpResponse<ArchivesOtherDateBean>> getOtherYearCredit
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 获取本年度学分
     */
    @GET("api/mobile/my_credit/")
    Observable<HttpResponse<ArchivesNowDateBean>> getMyCredit();

    /**
     * 获取勋章
     */
    @GET("api/mobile/medal/")
    Observable<HttpResponse<MedalBean>> getMedals();

    /**
     * 获取经验
     */
    @GET("api/mobile/class/experience/")
    Observable<HttpResponse<ExperienceBean>> getClassExperiences
    (@Query("comments_id") String comments_id,
     @Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 获取班级通讯录
     */
    @GET("api/mobile/class/student/")
    Observable<HttpResponse<MailUserInfoBean>> getClassStudents
    (@Query("class_id") String class_id,
     @Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 获取班级同学
     */
    @GET("api/mobile/class/myself/classmate/")
    Observable<HttpResponse<ClassMailListBean>> getClassmates
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);


    /**
     * 获取班级管理
     */
    @GET("api/mobile/class/manage/student/")
    Observable<HttpResponse<StudentAdminListBean>> getManagedStudents
    (@Query("class_id") String class_id);

    /**
     * 获取部门列表
     */
    @GET("api/mobile/departments/")
    Observable<HttpResponse<ArrayList<Org>>> searchDepartments(@Query("search") String search);

    /**
     * 获取成员
     */
    @GET("api/mobile/user_list/")
    Observable<HttpResponse<MailUserInfoBean>> getUserListAll
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 获取成员
     */
    @GET("api/mobile/user_list/")
    Observable<HttpResponse<MailUserInfoBean>> searchUsersByDepartment
    (@Query("department_id") String department_id,
     @Query("search") String search,
     @Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 点赞
     * @param grade 评分
     * @param resource_id 点赞的视频ID/文章ID
     * @param type 资源类型
     */
    @POST("api/mobile/grade/")
    @FormUrlEncoded
    Observable<HttpResponse> submitGrade(@Field("grade") String grade,
                                  @Field("resource_id") String resource_id,
                                  @Field("resource_type") String type);

    /**
     * 取消点赞
     * @param gradeID 点赞的视频ID/文章ID
     * @param type 资源类型
     */
    @POST("api/mobile/cancel/grade/")
    @FormUrlEncoded
    Observable<HttpResponse> cancelGrade(            @Field("resource_id") String gradeID,
                                                     @Field("resource_type") String type);


    /**
     * 检查版本
     */
    @POST("api/mobile/version/")
    @FormUrlEncoded
    Observable<HttpResponse<VersionBean>> getVersion(@Field("version_name") String version_name,
                                              @Field("client") int client);


    /**
     * 发送 验证码
     */
    @POST("api/mobile/user/send_code")
    @FormUrlEncoded
    Observable<HttpResponse> sendCode(@Field("phone") String phone);

    /**
     * 修改密码
     */
    @POST("api/mobile/user/modify-pwd")
    @FormUrlEncoded
    Observable<HttpResponse> modifyPassword(@Field("phone") String phone,
                                     @Field("code") String code,
                                     @Field("new_password") String new_password);

    /**
     * 修改个人信息
     */
    @POST("api/mobile/user/modify-info")
    @FormUrlEncoded
    Observable<HttpResponse> fixMyMessage(@Field("job") String job,
                                   @Field("sex") String sex,
                                   @Field("identity_card") String identity_card,
                                   @Field("birthday") String birthday,
                                   @Field("politics") String politics,
                                   @Field("nation") String nation,
                                   @Field("education") String education,
                                   @Field("work_time") String work_time);

    /**
     * 用户退出登录
     */
    @GET("api/mobile/user/login-out")
    Observable<HttpResponse> loginOut
    (@Query("access_token") String access_token);

    /**
     * 生成二维码登录
     */
    @POST("api/mobile/generate/qrcode/")
    @FormUrlEncoded
    Observable<HttpResponse> generateQrCode(@Field("login_uuid") String login_uuid);

    /**
     * 获取选项
     */
    @GET("api/mobile/options/")
    Observable<HttpResponse<OptionsBean>> getOptions();

    /**
     * 获取我的兴趣
     */
    @GET("api/mobile/my_interest/")
    Observable<HttpResponse<List<InterestBean>>> getMyInterests();

    /**
     * 保存我的兴趣
     */
    @POST("api/mobile/my_interest/")
    @FormUrlEncoded
    Observable<HttpResponse> saveMyInterests(@Field("interest_ids") String interest_ids);


    /**
     * 获取热门期刊
     */
    @GET("api/mobile/periodical/hot/")
    Observable<HttpResponse<PeriodicalHotBean>> getPeriodicalHot();

    /**
     * 获取期刊列表
     */
    @GET("api/mobile/periodicals/{id}")
    Observable<HttpResponse<PeriodicalListData>> getPeriodicalList
    (@Path("id") String id);


    /**
     * 获取期刊文章详情
     */
    @GET("api/mobile/periodical/article/{id}")
    Observable<HttpResponse<PeriodicalArticleDetailsBean>> getPeriodicalArticleDeatils
    (@Path("id") String id);

    /**
     * 获取期刊详情
     */
    @GET("api/mobile/periodical/detail/{id}")
    Observable<HttpResponse<PeriodicalDateDetailsBean>> getPeriodicalDateDeatils
    (@Path("id") String id);

    /**
     * 评论点赞
     */
    @GET("api/mobile/good/{id}/")
    Observable<HttpResponse> getLikeDetails
    (@Path("id") String id);

    /**
     * 原创文章详情
     */
    @GET("api/mobile/original_article/{id}/")
    Observable<HttpResponse<ArticleListBean.Results>> getOriginalDetails
    (@Path("id") String id);

    /**
     * 修改原创文章状态
     */
    @PATCH("api/mobile/original_article/{id}/")
    @FormUrlEncoded
    Observable<HttpResponse> updateOriginalArticleStatus(@Path("id") String id,
                                                  @Field("status") String status,
                                                  @Field("downline_reason") String downline_reason);

    /**
     * 获取图书首页
     */
    @GET("api/mobile/book/index/")
    Observable<HttpResponse<ArrayList<BookStateBean>>> getBookIndex();

    /**
     * 获取图书信息
     */
    @GET("api/mobile/book/book/{id}")
    Observable<HttpResponse<BookDetailsBean>> getBookDetails
    (@Path("id") String id);

    /**
     * 图书正在学习
     */
    @GET("api/mobile/book/course/learning")
    Observable<HttpResponse<BookStateBean>> getBookLearning
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 图书通过审核完成学习
     */
    @GET("api/mobile/book/course/complete")
    Observable<HttpResponse<BookStateBean>> getBookComplete
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 图书强制完成
     */
    @GET("api/mobile/book/compulsory")
    Observable<HttpResponse<BookStateBean>> getBookReserved
    (@Query("offset") Integer offset,
     @Query("limit") Integer limit);

    /**
     * 删除正在学习的图书
     */
    @DELETE("api/mobile/book/course/learning/")
    Observable<HttpResponse> cancelBookStudy
    (@Query("ids") String ids);

    /**
     * 图书报名
     */
    @POST("api/mobile/book/enroll/")
    @FormUrlEncoded
    Observable<HttpResponse> bookEnroll(@Field("ids") String ids);

    /**
     * 获取图书目录
     */
    @GET("api/mobile/book/catalog/{id}")
    Observable<HttpResponse<BookCatalog>> getBookDirectory(
            @Path("id") String id, @Query("limit") int limit);

    /**
     * 提交阅读进度
     */
    @POST("api/mobile/book/progress/{id}/")
    @FormUrlEncoded
    Observable<HttpResponse> updateFileData
    (@Path("id") String id,@Field("words") long words,@Field("t") String file_address);

    /**
     * 按分类获取图书列表
     */
    @GET("api/mobile/book/list/")
    Observable<HttpResponse<BookStateBean>> getBooksCategory(
            @Query("category") String category,
            @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * 按分类获取图书列表
     */
    @GET("api/mobile/book/list/")
    Observable<HttpResponse<BookStateBean>> getBooksCategory(
            @Query("category") String category,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit);

    /**
     * 获取论坛列表
     */
    @GET("api/mobile/forum/")
    Observable<HttpResponse<ForumBean>> getForums(
            @Query("offset") Integer offset,
            @Query("limit") Integer limit);

    /**
     * 获取讲课申请列表
     */
    @GET("api/mobile/applylesson/")
    Observable<HttpResponse<LectureListBean>> getLectures(
            @Query("offset") Integer offset,
            @Query("limit") Integer limit);

    /**
     * 获取已报名专栏
     */
    @GET("api/mobile/columnenroll/")
    Observable<HttpResponse<ColumnListBean>> getColumnEnroll
    (@Query("offset") int offset, @Query("limit") int limit);


    /**
     * 获取已报名专辑
     */
    @GET("api/mobile/ximalaya/album/enroll/")
    Observable<HttpResponse<AlbumBean>> getXimalaya
    (@Query("offset") int offset, @Query("limit") int limit, @Query("is_complete") int is_complete) ;


    /**
     * 获取已报名声音
     */
    @GET("api/mobile/ximalaya/track/enroll/")
    Observable<HttpResponse<TrackBean>> gethomeTrackList
    (@Query("offset") int offset, @Query("limit") int limit, @Query("is_complete") int is_complete);


    /**
     * 获取文章列表
     */
    @GET("api/mobile/original_article/")
    Observable<HttpResponse<ArticleListBean>> getOriginalArticles
    (@Query("is_me") String is_me, @Query("offset") Integer offset,
     @Query("limit") Integer limit);

    //首页

    /**
     * 获取首页声音和专辑
     */
    @GET("api/mobile/ximalaya/index/")
    Observable<HttpResponse<HomeTrackAndAlbums>> getHomeTopTopic
    (@Query("limit") String limit);

    /**
     * 获取专辑列表
     */
    @GET("api/mobile/ximalaya/album/index/")
    Observable<HttpResponse<AlbumResultBean>> getHomeMenu
    (@Query("limit") int limit, @Query("offset") int offset);

    /**
     * 获取 推荐
     */
    @GET("api/mobile/recommend/video/")
    Observable<HttpResponse<VideoRecommends>> getVideoRecommendation
    (@Query("offset") int offset, @Query("limit") int limit);


    /**
     * 随机获取专辑
     */
    @GET("api/mobile/ximalaya/album/random/")
    Observable<HttpResponse<ArrayList<Album>>> getAlbumResults
    (@Query("limit") String list_item);

    /**
     * 专辑报名
     */
    @POST("api/mobile/ximalaya/album/enroll/")
    @FormUrlEncoded
    Observable<HttpResponse> submitAlbums(@Field("id") String album_id);

    /**
     * 取消专辑
     */
    @DELETE("api/mobile/ximalaya/album/enroll/")
    Observable<HttpResponse> deleteAlbum
    (@Query("ids") String list_item);


    /**
     * 声音的信息
     */
    @GET("api/mobile/ximalaya/track/{id}/")
    Observable<TrackSelfBean> getTrackSelfResults(@Path("id") String track_id);

    /**
     * 专辑的信息
     */
    @GET("api/mobile/ximalaya/album/{id}/")
    Observable<Album> getAlbumSelfResults(@Path("id") String album_id);

    /**
     * 报名声音
     */
    @POST("api/mobile/ximalaya/track/enroll/")
    @FormUrlEncoded
    Observable<HttpResponse> enrollTrack(@Field("id") String track_id);

    /**
     * 取消报名声音
     */
    @DELETE("api/mobile/ximalaya/track/enroll/")
    Observable<HttpResponse> deleteTrack(@Query("ids") String track_id);

    /**
     * 记录播放进度
     */
    @POST("api/mobile/ximalaya/track/progress/")
    @FormUrlEncoded
    Observable<HttpResponse> progressTrack(@Field("track_id") String track_id);

    /**
     * 提交讲课申请
     */
    @POST("api/mobile/applylesson/")
    @FormUrlEncoded
    Observable<HttpResponse<LectureBean>> getlectureForm(
            @Field("name") String name, @Field("apply_type") int apply_type,
            @Field("contact") String contact, @Field("content") String productIntroduce);
    /**
     * 获取留言列表
     */
    @GET("api/mobile/comment/")
    Observable<HttpResponse<LeavewordBean>> getNewsReviewList
    (
            @Query("status") int status,
            @Query("comments_type") int comments_type,
            @Query("is_me")  String is_me,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit);




    /**
     * 提交留言
     */
    @POST("api/mobile/comment/")
    @FormUrlEncoded
    Observable<HttpResponse> leavewordBack(
            @Field("content") String review_user_id,
            @Field("comments_type") int track_id,
            @Field("comments_id") String review_close_desc
    );

    /**
     * 图表(人物 月)
     */
    @GET("api/mobile/student/activity/")
    Observable<HttpResponse<LevelResultBean>> getMonthAndPeopleLevel(
            @Query("limit") int b_num,
            @Query("offset") int M_num
    );

    /**
     * 上报心跳统计（与其它接口同一服务器，见 base_url）
     */
    @GET("heartbeat")
    Observable<HttpResponse> sendHeartbeat(@Query("i") String i, @Query("et") String et, @Query("p") String p,
                                    @Query("cp") String cp, @Query("fp") String fp, @Query("tp") String tp,
                                    @Query("sp") String sp, @Query("ts") String ts, @Query("u") String u,
                                    @Query("c") String c, @Query("v") String v, @Query("cc") String cc,
                                    @Query("d") String d, @Query("pg") String pg, @Query("sq") String sq);

    /**
     * A parameterless GET whose data is parsed into AboutBean. It uses the same envelope as most
     * methods here, so errors and payload come through one HttpResponse. Nothing happens until the
     * Observable is subscribed, and disposing the subscription before the reply arrives cancels
     * the underlying call under the RxJava call adapter.
     */
    @GET("api/mobile/about/")
    Observable<HttpResponse<AboutBean>> getAbout();
}
