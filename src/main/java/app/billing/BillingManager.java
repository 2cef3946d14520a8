package app.billing;

public final class BillingManager {
}
