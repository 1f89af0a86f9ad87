package app.dispatch2;

import android.os.Build;

import app.api.model.User;

/**
 * Static helpers part B keeps together under this name: the premium checks on the account
 * (AppUtils.hasPremiumAccess, the profile's subscription card), the device description sent at
 * registration, and OkHttp's request-body rule.
 * The account flags are a guess: the code keeps only the calls, so an account counts as premium by
 * its accountType, and no account hides the subscription card.
 */
public final class PremiumChecks {

    private PremiumChecks() {
    }

    /** The account itself is premium (accountType "premium"). */
    public static boolean isPremiumUser(User user) {
        return user != null && "premium".equalsIgnoreCase(user.getAccountType());
    }

    /** Premium granted without a subscription: pro accounts (accountType "pro"). */
    public static boolean hasPremiumGrant(User user) {
        return user != null && "pro".equalsIgnoreCase(user.getAccountType());
    }

    /** No subscription card for accounts that never pay (premium or pro accounts). */
    public static boolean isExemptFromSubscription(User user) {
        return isPremiumUser(user) || hasPremiumGrant(user);
    }

    public static boolean hasSubscriptionHidden(User user) {
        return false;
    }

    /** The device description sent with the registration. */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }

    /** OkHttp's HttpMethod.permitsRequestBody. */
    public static boolean permitsRequestBody(String method) {
        return !("GET".equals(method) || "HEAD".equals(method));
    }

    /**
     * The pro account's user data after a pro login (AccountRepository.signIn): the service user's
     * uuid as id, the login's tokens, account type "pro".
     */
    public static User createSubscription(app.api.model.Subscription.ServiceUser serviceUser, app.api.model.LoginResponse login) {
        User user = new User();
        String uuid = serviceUser != null ? serviceUser.getUuid() : null;
        user.setId(uuid != null ? uuid : "");
        String accessToken = login != null ? login.getAccessToken() : null;
        user.setAccessToken(accessToken != null ? accessToken : "");
        String refreshToken = login != null ? login.getRefreshToken() : null;
        user.setRefreshToken(refreshToken != null ? refreshToken : "");
        user.setAccountType("pro");
        return user;
    }
}
