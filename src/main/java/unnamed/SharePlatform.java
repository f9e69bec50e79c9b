package unnamed;

/**
 * The platforms a share can go to, each with its name on the share board and the package of its
 * app.
 */
public enum SharePlatform {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm"),
    DINGTALK("钉钉", "com.alibaba.android.rimet"),
    SINA("新浪微博", "com.sina.weibo"),
    QQ("QQ", "com.tencent.mobileqq"),
    FACEBOOK("Facebook", "com.facebook.katana"),
    VKONTAKTE("VKontakte", "com.vkontakte.android"),
    LINKEDIN("LinkedIn", "com.linkedin.android"),
    KAKAO("KakaoTalk", "com.kakao.talk");

    public final String label;
    public final String packageName;

    SharePlatform(String label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }

    public ShareItem toShareItem() {
        return new ShareItem(this, label);
    }
}
