/*
 * Builds the backend request URLs and keeps a little shared session state. Every address starts
 * with HTTP, which the JVM system property baoxianwang.http can override before the class loads.
 * The methods append a fixed path and, where they take arguments, a query string built by plain
 * string concatenation. The static user_id, address and check fields are mutable global values
 * with static getters and setters; ECApplication sets user_id at startup.
 */
package com.example.administrator.baoxianwang;

/**
最终接口析构类
 */

public class URLS {
    /**
     * Read once when the class initializes; changing the property later does not affect HTTP or
     * BANNER.
     */
    public static final String HTTP = System.getProperty("baoxianwang.http", "http://203.0.113.10:9096");
    /**
     * Same address as getbestsellerbanner(0).
     */
    public static final String BANNER = HTTP + "/api/home/Broadcast?type=0";
    /**
     * A complete customer-service web page address that does not use HTTP.
     */
    public static final String KEFU = "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID";

    //首次登录
    public static String getFirstlogin(String userName, String userPwd) {
        // Arguments are inserted without URL encoding, so callers must encode characters such as
        // '&', '=' or spaces; e.g. userPwd 'a&b' would yield userPwd=a plus a separate empty
        // parameter named b.
        return HTTP + "/api/login/phonelogin?userName=" + userName + "&userPwd=" + userPwd;
    }

    //判断是否在时间段内
    public static String getperiodtime() {
        return HTTP + "/api/login/quantum";
    }

    //注册
    public static String getregist(String userName, String code) {
        return HTTP + "/api/login/enroll?userName=" + userName + "&code=" + code;
    }

    //发送验证码
    public static String getcode(String userName) {
        return HTTP + "/api/login/SendCode?userName=" + userName;
    }

    //注册最后(输入密码授权)
    public static String getnowregist(String userName, String userPwd, String lineMan, String customerName, String deliverTime, String detailAddress, String userCode) {
        // Seven values are joined in this fixed order; a null argument appears as the text 'null'
        // because of string concatenation.
        return HTTP + "/api/login/register?userName=" + userName + "&userPwd=" + userPwd + "&lineMan=" + lineMan + "&customerName=" + customerName + "&deliverTime=" + deliverTime + "&detailAddress=" + detailAddress + "&userCode=" + userCode;
    }

    //找回密码(输入密码)
    public static String getretrivepassword(String userName, String userPwd, String code) {
        return HTTP + "/api/login/Retrieve?userName=" + userName + "&userPwd=" + userPwd + "&code=" + code;
    }

    //修改Url
    public static String modify() {
        // Returns a bare path with no query string, like the other methods here that take no
        // arguments.
        return HTTP + "/api/personal/updateUserUrl";
    }

    //首页轮播
    public static String getshuffing() {
        return HTTP + "/api/homepage/sowingList";
    }

    //修改密码
    public static String reSetPwd(){
        return HTTP + "/api/personal/updatePassword";
    }


    public static String getbestelling() {
        return HTTP + "/api/home/GetBestType";
    }

    //热销品广告横幅
    public static String getbestsellerbanner(int type) {
        // type is appended as a decimal integer, e.g. 2 gives '/api/home/Broadcast?type=2'.
        return HTTP + "/api/home/Broadcast?type=" + type;
    }

    //热销品广告列表炫表
    public static String getbestellinglist(int typeId) {
        return HTTP + "/api/home/GetBestProduct?typeId=" + typeId;
    }

    //优质大白菜
    public static String getgoodvegetable(int customerId) {
        return HTTP + "/api/home/Quality?customerId=" + customerId;
    }

    //限时特惠
    public static String getsedcondskill() {
        return HTTP + "/api/home/GetLimitTime";
    }

    //活动
    public static String getprojecs() {
        return HTTP + "/api/home/GetActivity";
    }

    //活动内商品列表详情
    public static String getprojecslist(int activityId) {
        return HTTP + "/api/home/GetProductById?activityId=" + activityId;
    }

    //商品搜索
    public static String getshopsousuo(String content, int customerId) {
        // content goes in unencoded, so the caller has to encode any spaces or non-ASCII text.
        return HTTP + "/api/home/commodity?content=" + content + "&customerId=" + customerId;
    }

    //分类
    public static String gettypes(int typeId) {
        return HTTP + "/api/type/getTypes?typeId=" + typeId;
    }

    //台头加载商品列表
    public static String getProductsByType(int typeId) {
        return HTTP + "/api/type/getProductsByType?typeId=" + typeId;
    }

    //订单快捷下单商品列表
    public static String getcommonlyusedlist(int customerId) {
        return HTTP + "/api/Shortcut/Collection?customerId=" + customerId;
    }

    //复购订单快捷下单商品列表
    public static String getpurchase(int customerId) {
        return HTTP + "/api/Shortcut/purchase?customerId=" + customerId;
    }

    //订单快捷下单删除
    public static String postcancellation() {
        return HTTP + "/api/Shortcut/cancellation";
    }

    //商品详情
    public static String getgooddetails(int proId, int customerId) {
        return HTTP + "/api/commtdity/details?proId=" + proId + "&customerId=" + customerId;
    }

    //订单详情
    public static String getdetailsOrder(int customerId, int orderId) {
        return HTTP + "/api/order/detailsOrder?customerId=" + customerId + "&orderId=" + orderId;
    }

    //支付方式
    public static String getPayMethods(int platformType) {
        return HTTP + "/api/order/getPayMethods?platformType=" + platformType;
    }

    //购物车生产订单
    public static String shopCartOrder() {
        return HTTP + "/api/order/ShopCartOrder";
    }

    //GetShopCartProduct
    public static String getShopCartProduct(int customerId, String shopCartIds) {
        // shopCartIds is inserted verbatim as one string; this method gives it no format.
        return HTTP + "/api/order/GetShopCartProduct?customerId=" + customerId + "&shopCartIds=" + shopCartIds;
    }

    //再次支付
    public static String getconfirmPay(int paylogId, int paytype) {
        return HTTP + "/api/order/confirmPay?paylogId=" + paylogId + "&paytype=" + paytype;
    }

    //订单再次购买
    public static String again() {
        return HTTP + "/api/Shopping/RecurOrder";
    }

    //购物车列表
    public static String getshopcar(int customerId) {
        return HTTP + "/api/Shopping/Shop?customerId=" + customerId;
    }

    //订单优惠券
    public static String getCoupons() {
        return HTTP + "/api/order/getCoupons";
    }

    //购物车加减数量
    public static String postupShopCartCount() {
        return HTTP + "/api/Shopping/upShopCartCount";
    }

    //删除购物车
    public static String getdeleteshopcat(int customerId, int id) {
        return HTTP + "/api/Shopping/deleteShopCart?customerId=" + customerId + "&id=" + id;
    }

    //赠送商品GetGiveProduct，
    public static String getGiveProduct(int customerId, String shopcartIds) {
        return HTTP + "/api/Shopping/GetGiveProduct?customerId=" + customerId + "&shopcartIds=" + shopcartIds;
    }

    //优惠券优详情
    public static String getCouponDetail(int couponId) {
        return HTTP + "/api/Shopping/GetCouponDetail?couponId=" + couponId;
    }

    //订单出添加购物车
    public static String postaddShopcat() {
        return HTTP + "/api/Shopping/addShopcat";
    }

    //设定个人
    public static int user_id = -1;
    /**
     * user_id starts at -1, the same value ECApplication.login treats as no saved user, and
     * setUser_id replaces it.
     */
    public static int getUser_id() {
        return user_id;
    }

    public static void setUser_id(int user) {
        URLS.user_id = user;
    }

    //地址管理
    public static int address;
    /**
     * address defaults to 0 and, being public, can change through setAddress or by direct
     * assignment.
     */
    public static int getAddress() {
        return address;
    }

    public static void setAddress(int address) {
        URLS.address = address;
    }

    //个人中心
    public static String getmypage(int customerId) {
        return HTTP + "/api/personal/MyselfMsg?customerId=" + customerId;
    }

    //上传营业执照
    public static String postuploadLicence() {
        return HTTP + "/api/personal/uploadLicence";
    }

    //上传图片
    public static String postuploadImg() {
        return HTTP + "/api/personal/uploadImg";
    }

    //上传门头照片
    public static String postuploadShopImg() {
        return HTTP + "/api/personal/uploadShopImg";
    }

    //消费者
    public static String getuserinformation(int customerId, String lineMan, String customerName, String telenumber, String detailAddress) {
        return HTTP + "/api/personal/Consumer?customerId=" + customerId + "&lineMan=" + lineMan + "&customerName=" + customerName + "&telenumber=" + telenumber + "&detailAddress=" + detailAddress;
    }

    //使用协议
    public static String getrule() {
        return HTTP + "/api/personal/Rule";
    }

    //服务热线
    public static String getservice() {
        return HTTP + "/api/personal/Service";
    }

    //关于我们
    public static String getabout() {
        return HTTP + "/api/personal/About";
    }

    //常见问题classification
    public static String getcommonproblem() {
        return HTTP + "/api/personal/GetQuestion";
    }

    //常见问题单个详情
    public static String getcommonproblemdetails(int id) {
        return HTTP + "/api/personal/GetQuestionById?id=" + id;
    }

    //平台偏好设置
    public static String getpreservation() {
        return HTTP + "/api/personal/preservation";
    }

    //需求添加
    public static String getdemand(int customerId, String name, int typeId, String brand, String specName, String telenumber, String referPrice, String describe) {
        // Eight values are joined in fixed order; referPrice and describe are strings, so any
        // formatting is left to the caller.
        return HTTP + "/api/personal/NewAdd?customerId=" + customerId + "&name=" + name + "&typeId=" + typeId + "&brand=" + brand + "&specName=" + specName + "&telenumber=" + telenumber + "&referPrice=" + referPrice + "&describe=" + describe;
    }

    //需求列表
    public static String getdemandlist(int customerId){
        return HTTP + "/api/personal/NewDemand?customerId=" + customerId;
    }

    //保存常见问题
    public static String savequestion() {
        return HTTP + "/api/personal/saveQuestion";
    }

    //全部明细
    public static String getalldetails(int customerId, int type) {
        return HTTP + "/api/personal/tradeDetailed?customerId=" + customerId + "&type=" + type;
    }

    //提现列表
    public static String putforward() {
        return HTTP + "/api/personal/Putforward";
    }

    public static String getMayapplyfor(int customerId, int applyStatus) {
        return HTTP + "/api/personal/depositList?customerId=" + customerId + "&applyStatus=" + applyStatus;
    }

    //保证金详情
    public static String getdetailspositorder(String orderNo) {
        // orderNo is a string and goes into the query unencoded, as does depositId below.
        return HTTP + "/api/personal/GetDepositDetail?orderNo=" + orderNo;
    }

    //保证金退款
    public static String getrefunddeopsit(String depositId) {
        return HTTP + "/api/personal/refundDeopsit?depositId=" + depositId;
    }

    //我的订单全部和退货
    public static String getMyOrder(int customerId, int orderStatus) {
        // Of the two overloads, this one filters by orderStatus, and the one below leaves the
        // parameter out entirely.
        return HTTP + "/api/personal/MyOrder?customerId=" + customerId + "&orderStatus=" + orderStatus;
    }

    public static String getMyOrder(int customerId) {
        return HTTP + "/api/personal/MyOrder?customerId=" + customerId;
    }

    //充值方式列表
    public static String getrecharge(int customerId, int id) {
        return HTTP + "/api/personal/recharge?customerId=" + customerId + "&id=" + id;
    }

    //提交充值
    public static String makeRecharge(int customerId, int id) {
        // Builds the same customerId and id query as getrecharge, but on the makeRecharge path.
        return HTTP + "/api/personal/makeRecharge?customerId=" + customerId + "&id=" + id;
    }

    //0取消 1确认收货
    public static String updateOrderStatus(int customerId, int orderId, int doType) {
        // Nothing limits doType to 0 or 1; any int is sent as-is.
        return HTTP + "/api/order/updateOrderStatus?customerId=" + customerId + "&orderId=" + orderId + "&doType=" + doType;
    }

    //退出此充值单号
    public static boolean check = true;

    /**
     * check starts true and is public and static, so setCheck and direct writes both change the
     * one shared value.
     */
    public static boolean isCheck() {
        return check;
    }

    public static void setCheck(boolean check) {
        URLS.check = check;
    }
}
