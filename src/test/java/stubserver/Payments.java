package stubserver;

/**
 * Among the tests alone: what the payment provider's notice would do for a paid pay log, which
 * billing never sends here. A top-up adds to the wallet; an order awaits shipping.
 */
public final class Payments {
    public static void markPaid(ShopServer server, int paylogId) {
        synchronized (server) {
            ShopServer.PayLog pl = server.payLog(paylogId);
            pl.paid = true;
            ShopServer.Order o = server.order(pl.orderId);
            if (o != null) {
                o.status = 2;
                return;
            }
            ShopServer.Customer c = server.customer(pl.customerId);
            c.balance = Math.round((c.balance + pl.amount) * 100) / 100.0;
            server.trade(c, "钱包充值", pl.amount);
        }
    }
}
