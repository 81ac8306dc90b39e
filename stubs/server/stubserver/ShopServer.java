/*
 * A stand-in for the shop's server, which cannot be had. It answers the app's calls over HTTP (the
 * JDK's com.sun.net.httpserver) from its own state: the catalogue, texts and seeded customer come
 * from seed.json (beside this package), and each call reads and changes that state. SMS codes are
 * printed to System.out, as a gateway would send them. Image paths are served as solid-colour PNGs
 * drawn here, and the update package as a few bytes. A call can be taken down, as in maintenance or
 * a fault: it is then refused or fails.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {

    static class Type { int id, parentId; String typeName; }
    static class Spec { int specId, setUpNum; String price, priceTop, describe; }
    static class Product { int proId, typeId, deposit, perCrate; String proName; List<String> imgs, info; List<Spec> specs; }
    static class Banner { int place, type, data; String imgUrl, name; }
    static class Group { int id; String name, imgUrl; List<Integer> proIds; }
    static class Flash { int proId; String price; }
    static class Faq { int id; String title, answer, details; }
    static class Gift { int couponId, fullMoney; String proName, desc, rule; }
    static class Option { int id, money; }
    static class Customer {
        int customerId, certType;
        double balance;
        String userName, userPwd, lineMan, customerName, detailAddress, deliverTime, registrationDate;
        String status = "待审核", custUrl = "", shopUrl = "", licenseUrl = "", certUrl = "", companyName = "", registerNo = "", term = "";
        List<Integer> favs = new ArrayList<>();
        List<String> history = new ArrayList<>();
    }
    static class Cart { int id, customerId, proId, specId, count; }
    static class Item { int proId, specId, count; double price; }
    static class Order {
        int orderId, customerId, status, payType, couponId, paylogId;
        long ago, addTime, doneTime;
        double totalPrice, couponPrice;
        String orderNo, remark;
        List<Item> items;
    }
    static class PayLog { int paylogId, customerId, orderId; double amount; boolean paid; }
    static class Coupon { int id, customerId, isUse, cutMoney, fullMoney, startDays, endDays; String couponName, typeName, startTime, endTime; }
    static class Trade { int customerId; long ago, at; double money; String remark; }
    static class Deposit { int depositId, orderId, item; String applyStatus = ""; }
    static class Demand { int customerId; String name, addTime, status; }

    static class State {
        String hotline, version, apk;
        Map<String, String> texts;
        List<String> slots;
        List<Type> types;
        List<Product> products;
        List<Banner> banners;
        List<Group> activities, bestTypes;
        List<Flash> flash;
        List<Integer> quality;
        List<Faq> faq;
        List<Gift> gifts;
        List<Option> recharge;
        List<Customer> customers;
        List<Cart> cart = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Trade> trades = new ArrayList<>();
        List<Deposit> deposits = new ArrayList<>();
        List<PayLog> payLogs = new ArrayList<>();
        List<Demand> demands = new ArrayList<>();
    }

    /** The seeded customer in seed.json. */
    public static final String SEED_PHONE = "13800138000";
    public static final String SEED_PASSWORD = "abc123";

    private static final String[] ORDER_STATUS = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
    private static final String[] APPLY_STATUS = {"", "待处理", "已完成", "已驳回"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Boolean> down = new HashMap<>();
    private State st;
    private int seq = 100;
    private int openDays = 8;
    private HttpServer http;

    /** Starts a server with fresh seed state on the port (0: a free one) of 127.0.0.1. */
    public static ShopServer start(int port) {
        ShopServer s = new ShopServer();
        try {
            s.load(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 9096);
        System.out.println("shop stand-in on http://127.0.0.1:" + s.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The shop's staff send an order out: 待发货 becomes 待收货. */
    public synchronized void ship(int orderId) {
        order(orderId).status = 3;
    }

    /** The shop delivers on the next n days (8 as it starts); on none, no delivery time can be given. */
    public synchronized void openDays(int n) {
        openDays = n;
    }

    /** The shop's staff hand the customer a coupon, valid from today for 30 days. */
    public synchronized void giveCoupon(String phone, String name, int cutMoney, int fullMoney) {
        Coupon cp = new Coupon();
        cp.id = ++seq;
        cp.customerId = byPhone(phone).customerId;
        cp.couponName = name;
        cp.typeName = "满减券";
        cp.cutMoney = cutMoney;
        cp.fullMoney = fullMoney;
        cp.startTime = LocalDate.now().toString();
        cp.endTime = LocalDate.now().plusDays(30).toString();
        st.coupons.add(cp);
    }

    /** The shop delivers in these time slots from now on (it may have only one). */
    public synchronized void slots(String... slots) {
        st.slots = new ArrayList<>(Arrays.asList(slots));
    }

    /** The shop takes the call at the path down: it is refused (result 0), or, when broken, fails with HTTP 500. */
    public synchronized void takeDown(String path, boolean broken) {
        down.put(path.toLowerCase(), broken);
    }

    /** Every call is up again. */
    public synchronized void bringUp() {
        down.clear();
    }

    private void load(String file) throws IOException {
        st = gson.fromJson(new String(Files.readAllBytes(Paths.get(file)), UTF_8), State.class);
        long now = System.currentTimeMillis();
        for (Order o : st.orders) {
            o.addTime = now - o.ago * 60000;
            double total = 0;
            for (Item it : o.items) {
                it.price = unitPrice(spec(product(it.proId), it.specId));
                total += it.price * it.count;
            }
            o.totalPrice = r2(total);
            o.orderNo = orderNo(o);
            if (o.status == 4) {
                o.doneTime = o.addTime + 86400000;
            }
            if (o.payType == 1) {
                PayLog pl = payLog(o.customerId, o.orderId, r2(o.totalPrice - o.couponPrice));
                pl.paid = o.status >= 2 && o.status <= 4;
                o.paylogId = pl.paylogId;
            }
        }
        for (Trade t : st.trades) {
            t.at = now - t.ago * 60000;
        }
        for (Coupon c : st.coupons) {
            c.startTime = LocalDate.now().plusDays(c.startDays).toString();
            c.endTime = LocalDate.now().plusDays(c.endDays).toString();
        }
        for (Deposit d : st.deposits) {
            d.depositId = ++seq;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> p = new HashMap<>();
        Map<String, String[]> uploads = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), false, p);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        byte[] body = buffer.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(new String(body, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), p, uploads);
        } else {
            form(new String(body, UTF_8), true, p);
        }
        byte[] out;
        String mime = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("/img/")) {
                out = png(path);
                mime = "image/png";
            } else if (files.containsKey(path)) {
                out = files.get(path);
                mime = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.equals(st.apk)) {
                out = ("stand-in update package, version " + st.version).getBytes(UTF_8);
                mime = "application/vnd.android.package-archive";
            } else {
                try {
                    if (Boolean.TRUE.equals(down.get(path.toLowerCase()))) {
                        throw new IllegalStateException("down: " + path);
                    }
                    Object reply = down.containsKey(path.toLowerCase()) ? fail("系统维护中")
                            : route(path.toLowerCase(), p, uploads, "http://" + ex.getRequestHeaders().getFirst("Host"));
                    out = reply == null ? null : gson.toJson(reply).getBytes(UTF_8);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    ex.sendResponseHeaders(500, -1);
                    ex.close();
                    return;
                }
            }
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", mime);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, Map<String, String> p, Map<String, String[]> uploads, String host) {
        Customer c = customer(num(p.get("customerId")));
        switch (path) {
            // login, register, password
            case "/api/login/phonelogin": {
                Customer u = byPhone(p.get("userName"));
                if (u == null || !u.userPwd.equals(p.get("userPwd"))) {
                    return fail("手机号或密码错误");
                }
                return ok("登录成功", map("customerId", u.customerId, "userName", u.userName, "userPwd", u.userPwd));
            }
            case "/api/login/sendcode": {
                String phone = p.get("userName");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    return fail("手机号格式不正确");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                codeTimes.put(phone, System.currentTimeMillis());
                System.out.println("[SMS] " + phone + " 验证码 " + code);
                return ok("验证码已发送", null);
            }
            case "/api/login/enroll":
                if (byPhone(p.get("userName")) != null) {
                    return fail("该手机号已注册");
                }
                if (!code(p.get("userName"), p.get("code"))) {
                    return fail("验证码错误");
                }
                verified.add(p.get("userName"));
                return ok("验证成功", map("userName", p.get("userName")));
            case "/api/login/quantum": {
                List<Object> list = new ArrayList<>();
                for (String slot : st.slots) {
                    list.add(map("deliverTime", slot));
                }
                return ok("", list);
            }
            case "/api/login/register": {
                String phone = p.get("userName");
                if (byPhone(phone) != null) {
                    return fail("该手机号已注册");
                }
                if (!verified.contains(phone)) {
                    return fail("请先验证手机号");
                }
                if (blank(p, "userPwd", "lineMan", "customerName", "detailAddress")) {
                    return fail("请填写完整信息");
                }
                Customer u = new Customer();
                u.customerId = ++seq;
                u.userName = phone;
                u.userPwd = p.get("userPwd");
                u.lineMan = p.get("lineMan");
                u.customerName = p.get("customerName");
                u.detailAddress = p.get("detailAddress");
                u.deliverTime = p.get("deliverTime");
                u.registrationDate = LocalDate.now().toString();
                st.customers.add(u);
                verified.remove(phone);
                return ok("注册成功", null);
            }
            case "/api/login/retrieve":
            case "/api/personal/updatepassword": {
                Customer u = byPhone(p.get("userName"));
                if (u == null) {
                    return fail("该手机号未注册");
                }
                if (!code(p.get("userName"), p.get("code"))) {
                    return fail("验证码错误");
                }
                if (blank(p, "userPwd")) {
                    return fail("请输入新密码");
                }
                u.userPwd = p.get("userPwd");
                return ok("密码修改成功", null);
            }

            // home, best sellers, topics
            case "/api/home/broadcast": {
                List<Object> list = new ArrayList<>();
                for (Banner b : st.banners) {
                    if (b.place == num(p.get("type"))) {
                        list.add(map("imgUrl", b.imgUrl, "type", b.type, "data", b.data, "name", b.name));
                    }
                }
                return ok("", list);
            }
            case "/api/home/getlimittime": {
                List<Object> list = new ArrayList<>();
                for (Flash f : st.flash) {
                    Product pr = product(f.proId);
                    list.add(map("proId", pr.proId, "proName", pr.proName, "price", f.price, "imgUrl", pr.imgs.get(0)));
                }
                return ok("", list);
            }
            case "/api/home/getactivity": {
                List<Object> list = new ArrayList<>();
                for (Group g : st.activities) {
                    list.add(map("id", g.id, "name", g.name, "imgUrl", g.imgUrl));
                }
                return ok("", list);
            }
            case "/api/home/getproductbyid": {
                Group g = group(st.activities, num(p.get("activityId")));
                return g == null ? fail("活动不存在") : ok("", products(g.proIds, c));
            }
            case "/api/home/quality":
                return ok("", map("shopCartCount", rows(c).size(), "list", products(st.quality, c)));
            case "/api/home/phonenumber":
                return ok("", map("phoneNumer", st.hotline));
            case "/api/home/checkversion":
                return ok("", map("version", st.version, "downUrl", host + st.apk));
            case "/api/home/getbesttype": {
                List<Object> list = new ArrayList<>();
                for (Group g : st.bestTypes) {
                    list.add(map("id", g.id, "typeName", g.name));
                }
                return ok("", list);
            }
            case "/api/home/getbestproduct": {
                Group g = group(st.bestTypes, num(p.get("typeId")));
                return g == null ? fail("暂无数据") : ok("", products(g.proIds, c));
            }

            // search
            case "/api/home/commodity": {
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) {
                    return fail("请输入搜索内容");
                }
                if (c != null) {
                    c.history.remove(content);
                    c.history.add(0, content);
                }
                List<Integer> ids = new ArrayList<>();
                for (Product pr : st.products) {
                    if (pr.proName.contains(content)) {
                        ids.add(pr.proId);
                    }
                }
                return ok("", products(ids, c));
            }
            case "/api/home/history": {
                List<Object> list = new ArrayList<>();
                for (String name : c == null ? new ArrayList<String>() : c.history) {
                    list.add(map("name", name));
                }
                return ok("", list);
            }
            case "/api/home/deletehistory":
                if (c == null) {
                    return fail("请先登录");
                }
                c.history.clear();
                return ok("", new ArrayList<>());

            // categories, usual list
            case "/api/type/gettypes": {
                List<Object> list = new ArrayList<>();
                for (Type t : st.types) {
                    if (t.parentId == num(p.get("typeId"))) {
                        list.add(map("id", t.id, "typeName", t.typeName));
                    }
                }
                return ok("", list);
            }
            case "/api/type/getproductsbytype": {
                int typeId = num(p.get("typeId"));
                List<Integer> ids = new ArrayList<>();
                for (Product pr : st.products) {
                    if (pr.typeId == typeId || type(pr.typeId).parentId == typeId) {
                        ids.add(pr.proId);
                    }
                }
                return ok("", products(ids, c));
            }
            case "/api/shortcut/collection":
                return ok("", products(c == null ? new ArrayList<Integer>() : c.favs, c));
            case "/api/shortcut/purchase": {
                List<Integer> ids = new ArrayList<>();
                for (Order o : orders(c, 0)) {
                    for (Item it : o.items) {
                        if (!ids.contains(it.proId)) {
                            ids.add(it.proId);
                        }
                    }
                }
                return ok("", products(ids, c));
            }
            case "/api/shortcut/cancellation": {
                Product pr = product(num(p.get("proId")));
                if (c == null) {
                    return fail("请先登录");
                }
                if (pr == null) {
                    return fail("商品不存在");
                }
                if (c.favs.remove(Integer.valueOf(pr.proId))) {
                    return ok("已移出常用清单", null);
                }
                c.favs.add(pr.proId);
                return ok("已加入常用清单", null);
            }

            // goods, cart
            case "/api/commtdity/details": {
                Product pr = product(num(p.get("proId")));
                if (pr == null) {
                    return fail("商品不存在");
                }
                List<Object> specs = new ArrayList<>();
                for (Spec s : pr.specs) {
                    specs.add(spec(pr, s, c));
                }
                double money = 0;
                for (Cart r : rows(c)) {
                    money += unitPrice(spec(product(r.proId), r.specId)) * r.count;
                }
                return ok("", map("proName", pr.proName, "imgUrl", String.join(",", pr.imgs), "imgInfo", String.join(",", pr.info),
                        "collect", c != null && c.favs.contains(pr.proId) ? 1 : 0, "itemlist", specs,
                        "shopCart", map("totalMoney", r2(money), "totalCount", rows(c).size())));
            }
            case "/api/shopping/addshopcat": {
                Product pr = product(num(p.get("proId")));
                Spec s = pr == null ? null : spec(pr, num(p.get("specId")));
                if (c == null) {
                    return fail("请先登录");
                }
                if (s == null) {
                    return fail("商品不存在");
                }
                Cart r = row(c, pr.proId, s.specId);
                int count = num(p.get("count"));
                if (count <= 0) {
                    st.cart.remove(r);
                } else {
                    if (r == null) {
                        r = newRow(c, pr.proId, s.specId);
                    }
                    r.count = count;
                }
                return ok("", map("totalCount", rows(c).size()));
            }
            case "/api/shopping/shop": {
                List<Object> list = new ArrayList<>();
                for (Cart r : rows(c)) {
                    Product pr = product(r.proId);
                    Spec s = spec(pr, r.specId);
                    list.add(map("id", r.id, "proId", pr.proId, "proName", pr.proName, "price", unitPrice(s), "count", r.count,
                            "setUpNum", "" + s.setUpNum, "unit", unit(s), "imgUrl", pr.imgs.get(0)));
                }
                Map<String, Object> reply = ok("", list);
                reply.put("totalCount", list.size());
                return reply;
            }
            case "/api/shopping/upshopcartcount": {
                List<Cart> rs = rows(c, p.get("id"));
                if (rs.isEmpty()) {
                    return fail("购物车中没有这件商品");
                }
                if (num(p.get("count")) < 1) {
                    return fail("数量不能小于1");
                }
                rs.get(0).count = num(p.get("count"));
                return ok("", null);
            }
            case "/api/shopping/deleteshopcart": {
                List<Cart> rs = rows(c, p.get("id"));
                if (rs.isEmpty()) {
                    return fail("购物车中没有这件商品");
                }
                st.cart.removeAll(rs);
                return ok("删除成功", null);
            }
            case "/api/shopping/getgiveproduct": {
                double money = total(rows(c, p.get("shopcartIds")));
                Gift best = null;
                for (Gift g : st.gifts) {
                    if (g.fullMoney <= money && (best == null || g.fullMoney > best.fullMoney)) {
                        best = g;
                    }
                }
                return ok("", best == null ? null : map("proName", best.proName, "desc", best.desc, "couponId", best.couponId));
            }
            case "/api/shopping/getcoupondetail":
                for (Gift g : st.gifts) {
                    if (g.couponId == num(p.get("couponId"))) {
                        return ok("", g.rule);
                    }
                }
                return fail("优惠规则不存在");

            // confirm, place and pay orders
            case "/api/order/getshopcartproduct": {
                List<Cart> rs = rows(c, p.get("shopCartIds"));
                return rs.isEmpty() ? fail("请选择要结算的商品") : ok("", confirm(c, rs, 0));
            }
            case "/api/shopping/recurorder": {
                Order o = order(c, num(p.get("orderId")));
                if (o == null) {
                    return fail("订单不存在");
                }
                List<Cart> rs = new ArrayList<>();
                for (Item it : o.items) {
                    Cart r = row(c, it.proId, it.specId);
                    if (r == null) {
                        r = newRow(c, it.proId, it.specId);
                    }
                    r.count += it.count;
                    if (!rs.contains(r)) {
                        rs.add(r);
                    }
                }
                return ok("", confirm(c, rs, o.payType));
            }
            case "/api/order/shopcartorder":
                return placeOrder(c, p);
            case "/api/order/confirmpay":
                return pay(p);

            // orders
            case "/api/personal/myorder": {
                List<Object> list = new ArrayList<>();
                for (Order o : orders(c, Math.max(0, num(p.get("orderStatus"))))) {
                    List<Object> items = new ArrayList<>();
                    for (Item it : o.items) {
                        Product pr = product(it.proId);
                        Spec s = spec(pr, it.specId);
                        items.add(map("proName", pr.proName, "describe", s.describe, "price", it.price + "/" + unit(s), "count", it.count,
                                "imgUrl", pr.imgs.get(0)));
                    }
                    list.add(map("orderId", o.orderId, "orderNo", o.orderNo, "orderStatus", ORDER_STATUS[o.status], "status", o.status,
                            "totalPrice", o.totalPrice, "couponPrice", o.couponPrice, "paylogId", o.paylogId, "addTime", o.addTime,
                            "remark", o.remark, "itemlist", items));
                }
                // the shop's server answers a status with no orders with result 0, as the app's lists expect
                return list.isEmpty() ? fail("暂无订单") : ok("", list);
            }
            case "/api/order/detailsorder": {
                Order o = order(c, num(p.get("orderId")));
                if (o == null) {
                    return fail("订单不存在");
                }
                List<Object> items = new ArrayList<>();
                for (Item it : o.items) {
                    Product pr = product(it.proId);
                    items.add(map("proName", pr.proName, "imgUrl", pr.imgs.get(0), "marketPrice", it.price, "unit", unit(spec(pr, it.specId)),
                            "count", it.count, "totalPrice", r2(it.price * it.count)));
                }
                PayLog pl = payLog(o.paylogId);
                return ok("", map("orderItems", items, "order", map("orderStatus", o.status, "payLogId", o.paylogId, "orderNo", o.orderNo,
                        "totalPrice", o.totalPrice, "couponPrice", o.couponPrice, "addTime", time(o.addTime),
                        "payStatus", pl == null ? 2 : pl.paid ? 1 : 0)));
            }
            case "/api/order/updateorderstatus":
                return updateOrder(c, p);

            // coupons
            case "/api/order/getcoupons": {
                double money = Double.MAX_VALUE;
                if (p.containsKey("products")) {
                    money = 0;
                    List<Map<String, Double>> products = gson.fromJson(p.get("products"), new TypeToken<List<Map<String, Double>>>() {
                    }.getType());
                    for (Map<String, Double> m : products) {
                        money += m.get("money");
                    }
                }
                List<Object> list = new ArrayList<>();
                for (Coupon cp : st.coupons) {
                    if (c != null && cp.customerId == c.customerId && state(cp) == num(p.get("type")) && cp.fullMoney <= money) {
                        list.add(map("id", cp.id, "couponName", cp.couponName, "typeName", cp.typeName, "cutMoney", cp.cutMoney,
                                "fullMoney", cp.fullMoney, "startTime", cp.startTime, "endTime", cp.endTime, "isUse", state(cp),
                                "msg", new String[]{"立即使用", "已使用", "已过期"}[state(cp)]));
                    }
                }
                return ok("", list);
            }

            // profile, store documents, uploads
            case "/api/personal/myselfmsg":
                return c == null ? fail("请先登录") : ok("", profile(c));
            case "/api/personal/updateuserurl":
                if (c == null) {
                    return fail("请先登录");
                }
                if (!uploads.containsKey("custUrl")) {
                    return fail("请选择图片");
                }
                c.custUrl = store(uploads.get("custUrl"));
                return ok("修改成功", c.custUrl);
            case "/api/personal/uploadimg":
                return uploads.containsKey("imgUrl") ? ok("上传成功", store(uploads.get("imgUrl"))) : fail("上传失败");
            case "/api/personal/uploadshopimg":
                if (c == null || blank(p, "imgUrls")) {
                    return fail("请先上传门头照片");
                }
                c.shopUrl = p.get("imgUrls");
                return ok("保存成功", null);
            case "/api/personal/uploadlicence":
                if (c == null || blank(p, "licenseUrl")) {
                    return fail("请先上传营业执照");
                }
                c.licenseUrl = p.get("licenseUrl");
                c.companyName = p.getOrDefault("companyName", "");
                c.registerNo = p.getOrDefault("registerNo", "");
                c.term = p.getOrDefault("term", "");
                return ok("保存成功", null);
            case "/api/personal/preservation":
                if (c == null || blank(p, "certUrl")) {
                    return fail("请先上传证照");
                }
                c.certUrl = p.get("certUrl");
                c.certType = num(p.get("certType"));
                return ok("保存成功", null);
            case "/api/personal/consumer":
                if (c == null || blank(p, "lineMan", "customerName", "detailAddress")) {
                    return fail("请填写完整信息");
                }
                c.lineMan = p.get("lineMan");
                c.customerName = p.get("customerName");
                c.detailAddress = p.get("detailAddress");
                return ok("修改成功", null);

            // wallet, top-up
            case "/api/personal/tradedetailed": {
                long from = 0;
                if (num(p.get("type")) == 1) {
                    from = millis(LocalDate.now().with(DayOfWeek.MONDAY));
                } else if (num(p.get("type")) == 2) {
                    from = millis(LocalDate.now().withDayOfMonth(1));
                }
                List<Trade> trades = new ArrayList<>();
                for (Trade t : st.trades) {
                    if (c != null && t.customerId == c.customerId && t.at >= from) {
                        trades.add(t);
                    }
                }
                trades.sort((a, b) -> Long.compare(b.at, a.at));
                List<Object> list = new ArrayList<>();
                for (Trade t : trades) {
                    list.add(map("remark", t.remark, "money", t.money, "time", time(t.at)));
                }
                return ok("", list);
            }
            case "/api/personal/putforward": {
                List<Object> list = new ArrayList<>();
                for (Option o : st.recharge) {
                    list.add(map("id", o.id, "money", o.money));
                }
                return ok("", list);
            }
            case "/api/personal/recharge":
            case "/api/personal/makerecharge": {
                Option option = null;
                for (Option o : st.recharge) {
                    if (o.id == num(p.get("id"))) {
                        option = o;
                    }
                }
                if (c == null) {
                    return fail("请先登录");
                }
                if (option == null) {
                    return fail("充值金额不存在");
                }
                if (path.endsWith("makerecharge")) {
                    return ok("", map("paylogId", "" + payLog(c.customerId, 0, option.money).paylogId));
                }
                return ok("", map("balance", c.balance, "params", map("money", option.money)));
            }

            // deposits
            case "/api/personal/depositlist": {
                List<Object> list = new ArrayList<>();
                for (Deposit d : st.deposits) {
                    Order o = order(c, d.orderId);
                    if (o != null && d.applyStatus.isEmpty() == (num(p.get("applyStatus")) == 0)) {
                        list.add(deposit(d));
                    }
                }
                return ok("", list);
            }
            case "/api/personal/getdepositdetail": {
                Order o = null;
                for (Order x : st.orders) {
                    if (x.orderNo.equals(p.get("orderNo"))) {
                        o = x;
                    }
                }
                List<Object> items = new ArrayList<>();
                int sum = 0;
                int crates = 0;
                for (Deposit d : o == null ? new ArrayList<Deposit>() : deposits(o)) {
                    Map<String, Object> m = deposit(d);
                    m.put("applyStatus", Arrays.asList(APPLY_STATUS).indexOf(d.applyStatus));
                    sum += (Integer) m.get("depositPrce");
                    crates += Integer.parseInt((String) m.get("unitCount"));
                    items.add(m);
                }
                if (items.isEmpty()) {
                    return fail("押金单不存在");
                }
                Customer u = customer(o.customerId);
                return ok("", map("orderNo", o.orderNo, "customerName", u.customerName, "receiver", u.lineMan, "address", u.detailAddress,
                        "payType", o.payType == 1 ? "线上支付" : "货到付款", "addTime", time(o.addTime), "signInDate", time(o.doneTime),
                        "depositPrce", sum, "totalCount", crates, "item", items));
            }
            case "/api/personal/refunddeopsit":
                return refund(p.getOrDefault("depositId", ""));

            // questions, demands, texts
            case "/api/personal/getquestion": {
                List<Object> list = new ArrayList<>();
                for (Faq f : st.faq) {
                    list.add(map("id", f.id, "title", f.title));
                }
                return ok("", list);
            }
            case "/api/personal/getquestionbyid":
                for (Faq f : st.faq) {
                    if (f.id == num(p.get("id"))) {
                        return ok("", map("title", f.title, "answer", f.answer, "details", f.details));
                    }
                }
                return fail("问题不存在");
            case "/api/personal/savequestion": {
                if (c == null) {
                    return fail("请先登录");
                }
                if (blank(p, "title")) {
                    return fail("请输入问题");
                }
                Faq f = new Faq();
                f.id = ++seq;
                f.title = p.get("title");
                f.details = p.getOrDefault("details", "");
                f.answer = "客服会尽快回复您的问题";
                st.faq.add(f);
                return ok("提交成功", null);
            }
            case "/api/personal/newadd": {
                if (c == null) {
                    return fail("请先登录");
                }
                if (blank(p, "name", "brand", "specName", "telenumber", "referPrice", "describe")) {
                    return fail("请填写完整信息");
                }
                Demand d = new Demand();
                d.customerId = c.customerId;
                d.name = p.get("name");
                d.addTime = time(System.currentTimeMillis());
                d.status = "待处理";
                st.demands.add(0, d);
                return ok("提交成功", null);
            }
            case "/api/personal/newdemand": {
                List<Object> list = new ArrayList<>();
                for (Demand d : st.demands) {
                    if (c != null && d.customerId == c.customerId) {
                        list.add(map("name", d.name, "addTime", d.addTime, "status", d.status));
                    }
                }
                return ok("", list);
            }
            case "/api/personal/rule":
                return ok("", map("afterSaleRule", map("content", st.texts.get("rule").replace("{host}", host))));
            case "/api/personal/service":
            case "/api/personal/about":
                return ok("", map("termsOfService", map("content", st.texts.get(path.substring(14)).replace("{host}", host))));
            default:
                return null;
        }
    }

    private Map<String, Object> placeOrder(Customer c, Map<String, String> p) {
        List<Cart> rs = rows(c, p.get("shopCartIds"));
        if (rs.isEmpty()) {
            return fail("请选择要结算的商品");
        }
        Order o = new Order();
        o.items = new ArrayList<>();
        for (Cart r : rs) {
            Item it = new Item();
            it.proId = r.proId;
            it.specId = r.specId;
            it.count = r.count;
            it.price = unitPrice(spec(product(r.proId), r.specId));
            o.items.add(it);
        }
        o.totalPrice = total(rs);
        Coupon cp = null;
        if (p.containsKey("couponId")) {
            for (Coupon x : st.coupons) {
                if (x.id == num(p.get("couponId")) && x.customerId == c.customerId) {
                    cp = x;
                }
            }
            if (cp == null || state(cp) != 0 || cp.fullMoney > o.totalPrice) {
                return fail("优惠券不可用");
            }
            cp.isUse = 1;
            o.couponId = cp.id;
            o.couponPrice = cp.cutMoney;
        }
        o.orderId = ++seq;
        o.customerId = c.customerId;
        o.addTime = System.currentTimeMillis();
        o.orderNo = orderNo(o);
        o.payType = num(p.get("payType"));
        o.remark = p.get("remark");
        o.status = o.payType == 1 ? 1 : 2;
        if (o.payType == 1) {
            o.paylogId = payLog(c.customerId, o.orderId, Math.max(0, r2(o.totalPrice - o.couponPrice))).paylogId;
        }
        st.orders.add(o);
        st.cart.removeAll(rs);
        return ok("下单成功", map("state", o.payType == 1 ? 1 : 0, "paylogId", "" + o.paylogId));
    }

    private Map<String, Object> pay(Map<String, String> p) {
        PayLog pl = payLog(num(p.get("paylogId")));
        if (pl == null) {
            return fail("支付单不存在");
        }
        if (pl.paid) {
            return fail("该单已支付");
        }
        Order o = order(pl.orderId);
        if (o != null && o.status != 1) {
            return fail("订单" + ORDER_STATUS[o.status]);
        }
        int type = num(p.get("paytype"));
        if (type == 1) {
            Customer c = customer(pl.customerId);
            if (o == null) {
                return fail("充值不能使用余额支付");
            }
            if (c.balance < pl.amount) {
                return fail("余额不足");
            }
            c.balance = r2(c.balance - pl.amount);
            trade(c, "订单支付 " + o.orderNo, -pl.amount);
            pl.paid = true;
            o.status = 2;
            return ok("支付成功", null);
        }
        if (type == 2) {
            // WeChat Pay's app payment request carries an appid and a sign made with the merchant
            // key. This one has a fixed partnerid, no appid and an empty sign.
            return ok("", map("payResult", map("requestData", gson.toJson(map("partnerid", "stand-in", "prepayid", "wx" + pl.paylogId,
                    "noncestr", Long.toHexString(random.nextLong()), "timestamp", "" + System.currentTimeMillis() / 1000,
                    "package", "Sign=WXPay", "sign", "")))));
        }
        if (type == 8) {
            // Alipay's app payment takes a signed order string with app_id and biz_content. This
            // one is only the unsigned trade number, amount and subject.
            return ok("", map("payResult", map("requestData", "out_trade_no=" + pl.paylogId + "&total_amount=" + pl.amount
                    + "&subject=" + (o == null ? "钱包充值" : "订单 " + o.orderNo))));
        }
        return fail("不支持的支付方式");
    }

    private Map<String, Object> updateOrder(Customer c, Map<String, String> p) {
        Order o = order(c, num(p.get("orderId")));
        if (o == null) {
            return fail("订单不存在");
        }
        int doType = num(p.get("doType"));
        if (doType == 0) {
            if (o.status != 1 && o.status != 2) {
                return fail("该订单不能取消");
            }
            for (Coupon cp : st.coupons) {
                if (cp.id == o.couponId) {
                    cp.isUse = 0;
                }
            }
            PayLog pl = payLog(o.paylogId);
            if (pl != null && pl.paid) {
                c.balance = r2(c.balance + pl.amount);
                trade(c, "订单取消退款 " + o.orderNo, pl.amount);
            }
            o.status = 5;
            return ok("操作成功", null);
        }
        if (doType == 1) {
            if (o.status != 3) {
                return fail("该订单不能确认收货");
            }
            o.status = 4;
            o.doneTime = System.currentTimeMillis();
            for (int i = 0; i < o.items.size(); i++) {
                if (product(o.items.get(i).proId).deposit > 0) {
                    Deposit d = new Deposit();
                    d.depositId = ++seq;
                    d.orderId = o.orderId;
                    d.item = i;
                    st.deposits.add(d);
                }
            }
            return ok("操作成功", null);
        }
        return fail("不支持的操作");
    }

    /** ids: the deposit ids joined with ",". */
    private Map<String, Object> refund(String ids) {
        List<Deposit> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (Deposit d : st.deposits) {
                if (("" + d.depositId).equals(id.trim())) {
                    found.add(d);
                }
            }
        }
        if (found.isEmpty()) {
            return fail("押金单不存在");
        }
        int applied = 0;
        for (Deposit d : found) {
            if (d.applyStatus.isEmpty()) {
                d.applyStatus = APPLY_STATUS[1];
                applied++;
            }
        }
        return applied == 0 ? fail("已申请过退押金") : ok("退押金申请已提交", null);
    }

    private Map<String, Object> confirm(Customer c, List<Cart> rs, int isCash) {
        List<Object> list = new ArrayList<>();
        for (Cart r : rs) {
            Product pr = product(r.proId);
            Spec s = spec(pr, r.specId);
            list.add(map("id", r.id, "proId", pr.proId, "proName", pr.proName, "describe", s.describe, "marketPrice", unitPrice(s),
                    "count", r.count, "imgUrl", pr.imgs.get(0)));
        }
        List<Object> days = new ArrayList<>();
        for (int i = 1; i <= openDays; i++) {
            List<Object> times = new ArrayList<>();
            for (String slot : st.slots) {
                times.add(map("times", slot));
            }
            days.add(map("itemName", LocalDate.now().plusDays(i).toString(), "timelist", times));
        }
        return map("prolist", list, "lineMan", c.lineMan, "detailAddress", c.detailAddress, "totalMoney", total(rs),
                "timelist", days, "deliverTime", days.isEmpty() ? null : c.deliverTime, "isCash", isCash);
    }

    private Map<String, Object> profile(Customer c) {
        int shouhou = 0;
        for (Deposit d : st.deposits) {
            if (order(c, d.orderId) != null && d.applyStatus.equals(APPLY_STATUS[1])) {
                shouhou++;
            }
        }
        return map("userName", c.userName, "telenumber", c.userName, "lineMan", c.lineMan,
                "customerName", c.customerName, "detailAddress", c.detailAddress, "deliverTime", c.deliverTime, "status", c.status,
                "balance", c.balance, "custUrl", c.custUrl, "shopUrl", c.shopUrl, "licenseUrl", c.licenseUrl, "certUrl", c.certUrl,
                "certType", c.certType, "companyName", c.companyName, "registerNo", c.registerNo, "term", c.term,
                "registrationDate", c.registrationDate, "countWaitPayOrder", orders(c, 1).size(), "countWaitShopOrder", orders(c, 2).size(),
                "countcollectGood", orders(c, 3).size(), "countShouhou", shouhou);
    }

    private Map<String, Object> deposit(Deposit d) {
        Order o = order(d.orderId);
        Item it = o.items.get(d.item);
        Product pr = product(it.proId);
        Spec s = spec(pr, it.specId);
        int crates = (it.count + pr.perCrate - 1) / pr.perCrate;
        return map("depositId", d.depositId, "orderNo", o.orderNo, "proName", pr.proName, "grayPrice", s.priceTop, "price", s.price,
                "count", it.count, "unit", unit(s), "unitCount", "" + crates, "depDesc", pr.deposit + "/框", "depositPrce", crates * pr.deposit,
                "imgUrl", pr.imgs.get(0), "applyStatus", d.applyStatus);
    }

    private Map<String, Object> spec(Product pr, Spec s, Customer c) {
        Cart r = c == null ? null : row(c, pr.proId, s.specId);
        return map("specId", "" + s.specId, "setUpNum", "" + s.setUpNum, "price", s.price, "priceTop", s.priceTop, "describe", s.describe,
                "cartCount", r == null ? 0 : r.count);
    }

    private List<Object> products(List<Integer> ids, Customer c) {
        List<Object> list = new ArrayList<>();
        for (int id : ids) {
            Product pr = product(id);
            if (pr.specs.isEmpty()) {
                continue; // no spec on sale: listed nowhere, only its details open
            }
            List<Object> specs = new ArrayList<>();
            for (Spec s : pr.specs) {
                specs.add(spec(pr, s, c));
            }
            list.add(map("proId", pr.proId, "proName", pr.proName, "price", pr.specs.get(0).price, "imgUrl", pr.imgs.get(0),
                    "collect", c != null && c.favs.contains(pr.proId) ? 1 : 0, "speclist", specs));
        }
        return list;
    }

    Customer customer(int id) {
        for (Customer c : st.customers) {
            if (c.customerId == id) {
                return c;
            }
        }
        return null;
    }

    private Customer byPhone(String phone) {
        for (Customer c : st.customers) {
            if (c.userName.equals(phone)) {
                return c;
            }
        }
        return null;
    }

    private Product product(int id) {
        for (Product pr : st.products) {
            if (pr.proId == id) {
                return pr;
            }
        }
        return null;
    }

    private Spec spec(Product pr, int specId) {
        for (Spec s : pr.specs) {
            if (s.specId == specId) {
                return s;
            }
        }
        return null;
    }

    private Type type(int id) {
        for (Type t : st.types) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    private Group group(List<Group> groups, int id) {
        for (Group g : groups) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    private List<Cart> rows(Customer c) {
        List<Cart> list = new ArrayList<>();
        for (Cart r : st.cart) {
            if (c != null && r.customerId == c.customerId) {
                list.add(r);
            }
        }
        return list;
    }

    /** The customer's cart rows named in a comma-separated id list; empty entries are skipped. */
    private List<Cart> rows(Customer c, String ids) {
        List<Cart> list = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            for (Cart r : rows(c)) {
                if (("" + r.id).equals(id.trim())) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    private Cart row(Customer c, int proId, int specId) {
        for (Cart r : rows(c)) {
            if (r.proId == proId && r.specId == specId) {
                return r;
            }
        }
        return null;
    }

    private Cart newRow(Customer c, int proId, int specId) {
        Cart r = new Cart();
        r.id = ++seq;
        r.customerId = c.customerId;
        r.proId = proId;
        r.specId = specId;
        st.cart.add(r);
        return r;
    }

    private double total(List<Cart> rs) {
        double sum = 0;
        for (Cart r : rs) {
            sum += unitPrice(spec(product(r.proId), r.specId)) * r.count;
        }
        return r2(sum);
    }

    /** The customer's orders, newest first; status 0 means all of them. */
    private List<Order> orders(Customer c, int status) {
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders) {
            if (c != null && o.customerId == c.customerId && (status == 0 || o.status == status)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.addTime, a.addTime));
        return list;
    }

    Order order(int orderId) {
        for (Order o : st.orders) {
            if (o.orderId == orderId) {
                return o;
            }
        }
        return null;
    }

    /** The order if it is the customer's. */
    private Order order(Customer c, int orderId) {
        Order o = order(orderId);
        return o != null && c != null && o.customerId == c.customerId ? o : null;
    }

    private List<Deposit> deposits(Order o) {
        List<Deposit> list = new ArrayList<>();
        for (Deposit d : st.deposits) {
            if (d.orderId == o.orderId) {
                list.add(d);
            }
        }
        return list;
    }

    private PayLog payLog(int customerId, int orderId, double amount) {
        PayLog pl = new PayLog();
        pl.paylogId = ++seq;
        pl.customerId = customerId;
        pl.orderId = orderId;
        pl.amount = amount;
        st.payLogs.add(pl);
        return pl;
    }

    PayLog payLog(int id) {
        for (PayLog pl : st.payLogs) {
            if (pl.paylogId == id) {
                return pl;
            }
        }
        return null;
    }

    void trade(Customer c, String remark, double money) {
        Trade t = new Trade();
        t.customerId = c.customerId;
        t.remark = remark;
        t.money = r2(money);
        t.at = System.currentTimeMillis();
        st.trades.add(t);
    }

    /** 0 unused, 1 used, 2 expired. */
    private static int state(Coupon cp) {
        return cp.isUse == 1 ? 1 : LocalDate.parse(cp.endTime).isBefore(LocalDate.now()) ? 2 : 0;
    }

    private boolean code(String phone, String code) {
        Long sent = codeTimes.get(phone);
        if (code == null || !code.equals(codes.get(phone)) || System.currentTimeMillis() - sent > 600000) {
            return false;
        }
        codeTimes.put(phone, 0L);
        return true;
    }

    private String store(String[] upload) {
        String name = upload[0];
        String path = "/upload/" + (++seq) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
        files.put(path, upload[1].getBytes(ISO_8859_1));
        return path;
    }

    /** A solid-colour square whose colour follows the path, so different images look different. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Reads a query string or url-encoded form. The app builds queries by hand, so there "+" stays a plus. */
    private static void form(String text, boolean plusIsSpace, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(decode(pair.substring(0, eq), plusIsSpace), decode(pair.substring(eq + 1), plusIsSpace));
            }
        }
    }

    private static String decode(String s, boolean plusIsSpace) throws IOException {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
    }

    /** Text parts go into p; file parts into uploads as {file name, bytes as ISO-8859-1 text}. */
    private static void multipart(String body, String boundary, Map<String, String> p, Map<String, String[]> uploads) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String value = part.substring(head + 4, part.length() - 2);
            if (file.find()) {
                uploads.put(name.group(1), new String[]{file.group(1), value});
            } else {
                p.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    private static boolean blank(Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (p.get(key) == null || p.get(key).trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static int num(String s) {
        return s != null && s.trim().matches("-?\\d{1,9}") ? Integer.parseInt(s.trim()) : -1;
    }

    private static double unitPrice(Spec s) {
        return Double.parseDouble(s.price.substring(0, s.price.indexOf('/')));
    }

    private static String unit(Spec s) {
        return s.price.substring(s.price.indexOf('/') + 1);
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String orderNo(Order o) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(o.addTime)) + String.format("%05d", o.orderId);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return map("result", 1, "msg", msg, "data", data);
    }

    private static Map<String, Object> fail(String msg) {
        return map("result", 0, "msg", msg);
    }
}
