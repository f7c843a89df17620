/*
 * Holds the app's fixed settings: cache folder paths, the server base address, request endpoint
 * paths, a public key string, a device mode value, and one helper that resolves the runtime cache
 * folder. Most endpoint constants are relative paths with no host. A few are full addresses ending
 * in "?", so query parameters can follow directly: ABOUT_QS, BUSINESS_ITEM and the three order
 * detail pages. getRuntimeCacheDirectory appends RUNTIME_CACHE to external storage when it is
 * available, and otherwise to the app's own cache directory.
 */
package com.ralvedex.business.common;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.util.StorageUtil;

public class AppConfig {

    /**
     * Root of the app's cache tree, and RUNTIME_CACHE is a folder beneath it. Both begin and end
     * with a slash, so they can be joined directly after a directory path.
     */
    public static final String CACHE_ROOT_PATH = "/gopaly_business/";

    /**
     * Used by getRuntimeCacheDirectory. The leading slash lets it be appended straight onto a
     * directory path string.
     */
    public static final String RUNTIME_CACHE = "/gopaly_business/runtime/";

    /**
     * Ends with a slash, so a relative endpoint such as "User/login" can be concatenated onto it
     * to form the full request address.
     */
    public static final String BASE_URL = "https://api.merchant.example/bapi2/Home/";

    /**
     * B端登录
     */
    public static final String LOGIN = "User/login";

    /**
     * 退出登录
     */
    public static final String LOGOUT = "User/userquit";

    /**
     * app公钥
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGxZHtSU/8VAUmm5Tk2AsDphU6\rYR54HW4CkmhWKIdwpY5gk9p2I0CyuW0zT5GwxBeKi1DunKlBGAlqJxBnPHhx+l+0\rF6caHcmQCl2WiQBXQbS+TQTKKOFAFKcJJbUnbwnhT0Wo5BuS09FiG4yzQWd6cLJs\rvsNcY2Lknq34fnPDGwIDAQAB";

    /**
     * 订单列表
     */
    public static final String ORDER_LIST = "Order/orderlist";

    /**
     * 赠品订单
     */
    public static final String GIVE_ORDER_LIST = "Order/giveorderlist";

    /**
     * 待换单
     */
    public static final String ORDER_BACK_LIST = "Order/backorderlist";

    /**
     * 已退单
     */
    public static final String GIVE_ORDER_BACK_LIST = "Order/backgiveorderlist";

    /**
     * 再次订单列表
     */
    public static final String AGAIN_ORDER_LIST = "Order/reneworderlist";
    /**
     * 再次订单回头单列表
     */
    public static final String AGAIN_ORDER_BACK_LIST = "Order/backreneworderlist";

    /**
     * 变更结算状态
     */
    public static final String CHANG_SETTLE_STATUS = "Order/settlementstatus";

    /**
     * 结算流水
     */
    public static final String SETTLE_LIST = "Order/settlementlist";

    /**
     * 意见反馈
     */
    public static final String FEED_BACK = "User/feedback";

    /**
     * 消息
     */
    public static final String MESSAGE = "Order/newscount";

    /**
     * 消息列表
     */
    public static final String MESSAGE_LIST = "Order/newslist";

    /**
     * 推送列表
     */
    public static final String PUSH_LIST = "User/pushlist";
    /**
     * 开关推送
     */
    public static final String SET_PUSH = "User/pushset";
    /**
     * 关于页面
     */
    public static final String ABOUT_QS = "https://api.merchant.example/bapi2/Home/Business/aboutqs?";

    /**
     * 商家入会
     */
    public static final String BUSINESS_IN = "User/businessadd";

    /**
     * 商家项目
     */
    public static final String BUSINESS_ITEM = "https://api.merchant.example/bapi2/Home/Business/businessservices?";

    /**
     * 订单详情
     */
    public static final String ORDER_DETAILS = "https://api.merchant.example/bapi2/Home/Order/orderinfo?";

    /**
     * 赠品订单详情
     */
    public static final String GIVE_ORDER_DETAILS = "https://api.merchant.example/bapi2/Home/Order/giveorderinfo?";
    /**
     * 再来一单的详情
     */
    public static final String AGAIN_ORDER_DETAILS="https://api.merchant.example/bapi2/Home/Order/reneworderinfo?";

    /**
     * 优惠订单列表
     */
    public static final String PREFERSENTIAL_LIST = "Order/preferorderlist";
    /**
     * 优惠流水
     */
    public static final String YOUHUI_SETTLEMENT_LIST = "Order/prefersettlementlist";
    /**
     * 修改订单状态
     */
    public static final String UPDATE_ORDER_STATUS = "Order/upd_orderstatus";
    /**
     * 跟新优惠订单状态
     */
    public static final String UPDATE_PREFERENTIAL_ORDER_STATE = "Order/upd_preferorder";
    /**
     * 结算状态确认
     */
    public static final String UPDATE_SETTLEMENT_ORDER_STATUS = "Order/upd_setpreferstatus";

    /**
     * 绑定银行卡号
     */
    public static final String BANK_INFO = "Order/bankinfo";
    public static final String DEVICE_MODE = "1";

    /**
     * 获取运行期间的缓存文件夹
     */
    public static final String getRuntimeCacheDirectory() {
        // External storage is checked first. When it is present the result is the card path
        // followed by "/gopaly_business/runtime/".
        boolean isSdCardAvailable = StorageUtil.isSdCardAvailable();
        String path = AppConfig.RUNTIME_CACHE;
        if (isSdCardAvailable) {
            return StorageUtil.getSdCardPath() + path;
        }
        // The fallback joins a File with a String, which uses the File's path text, giving
        // something like ".../cache/gopaly_business/runtime/". Only the path is built here; no
        // directory is created.
        return AppAplication.getAppContext().getCacheDir() + path;
    }
}
