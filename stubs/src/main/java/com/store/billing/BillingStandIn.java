// Stand-in for the store's billing service (none is served here). It has no store behind it, so it
// answers "unpaid"; only a test's own call to setPaidForTest changes that.
package com.store.billing;

public final class BillingStandIn {

    private static volatile boolean paid = false;

    private BillingStandIn() {
    }

    public static boolean isSubscriptionPaid() {
        return paid;
    }

    // The purchase flow: without a store nothing can be bought, so the answer is the current state.
    public static boolean purchaseSubscription() {
        return paid;
    }

    public static void setPaidForTest(boolean value) {
        paid = value;
    }
}
