/*
 * Runs account operations as blocking retrofit2 calls, each made with execute(), so the calling
 * thread waits for every reply. The results are copied into the shared c_2.n object and into
 * preferences reached through its m field. Most methods first pass a flag to c_2.n.G and then let
 * c_2.n.x() pick which services to call. signIn and loadAccountState fill the same settings from
 * the same kinds of responses, and loadAccountState reads back the organization identifier that
 * signIn stored. Values written before a failing step stay in place; nothing is rolled back.
 */
package app.account;

import app.session.CacheHolder;
import app.session.SessionHolder;

import b4.RxSharedPreferences;

import ce.Intrinsics;

import app.alerts.AlertSender;

import io.sentry.config.ExceptionLogger;
import io.sentry.internal.debugmeta.c_2;

import app.api.model.AuthTokens;
import app.api.model.ButtonSettings;
import app.api.model.ButtonSettingsResponse;
import app.api.model.ClientIdRequest;
import app.api.model.EmbeddedItems;
import app.api.model.EmbeddedResponse;
import app.api.model.ItemEntry;
import app.api.model.ItemList;
import app.api.model.ItemsResponse;
import app.api.model.LoginRequest;
import app.api.model.LoginResponse;
import app.api.model.RefreshTokenRequest;
import app.api.model.SavedItem;
import app.api.model.SubscriptionsResponse;
import app.api.model.Subscription;
import app.api.model.TokenResponse;
import app.api.model.TypedNameValue;
import app.api.model.User;
import app.api.model.UuidItem;

import retrofit2.Response;

import app.api.CoreApiService;

import tuples.NameValuePair;

import od.MapBuilder;
import od.StringJoiner;

import pb.CacheRepository;
import pb.KeyRepository;

import app.dispatch2.PremiumChecks;

import v1.SharedPreferencesEditor;
import v1.SharedPreferencesWrapper;


/**
 * Account calls with two backends: in pro mode userService and apiService are used, otherwise
 * authService and sessionService. All stored state goes through c_2.n. Each
 * step reads it again and skips only that step's write when it is null, so network calls still go
 * out. Every method except getCurrentUser catches Exception and reports through EmailCheckResult
 * or by logging, never by throwing.
 */
public final class AccountRepository {

    /**
     * Its cache.service serves checkEmailUsed, the non-pro sign-in and the non-pro client check,
     * and its cache.register serves saveProfile.
     */
    public final CacheHolder authService;
    /**
     * Used by updateProfile for the user update and by the non-pro branch of refreshSession for
     * the token refresh.
     */
    public final CacheRepository sessionService;
    public final RxSharedPreferences settings;
    /**
     * Its service handles the pro sign-in follow-up requests, the pro token refresh,
     * sendOneClickMessage, loadAccountState and the remote save in saveRecordsCode.
     */
    public final KeyRepository apiService;
    /**
     * Reached through repository.service, only for the pro login and the pro client-id check.
     */
    public final SessionHolder userService;

    /**
     * Only stores references; no request is made and c_2.n is not touched until a method runs.
     */
    public AccountRepository(CacheHolder authService, SessionHolder userService, CacheRepository sessionService, KeyRepository apiService, AlertSender moshConfig, RxSharedPreferences settings) {
        this.authService = authService;
        this.userService = userService;
        this.sessionService = sessionService;
        this.apiService = apiService;
        this.settings = settings;
    }

    /**
     * Maps the outcome to a result. A request that throws gives NETWORK_ERROR, and a failed status
     * or null body gives API_ERROR. A body equal to Boolean.TRUE gives EMAIL_ALREADY_USED, and any
     * other non-null body gives EMAIL_NOT_ALREADY_USED, for example Boolean.FALSE or the string
     * "true", since a String never equals a Boolean.
     */
    public final EmailCheckResult checkEmailUsed(String email) {
        try {
            c_2 debugMetaHelper = c_2.n;
            if (debugMetaHelper != null) {
                // G(false) runs before x() is read, so the check below sees the state after that
                // call.
                debugMetaHelper.G(false);
            }
            c_2 debugMetaHelper2 = c_2.n;
            // If x() still returns true, no request is made and NOT_IMPLEMENTED is returned.
            if (debugMetaHelper2 != null && true == debugMetaHelper2.x()) {
                return EmailCheckResult.NOT_IMPLEMENTED;
            }
            Response apiResponse;
            try {
                // The email is sent as a one-entry map keyed "email".
                apiResponse = this.authService.cache.service.checkEmail(MapBuilder.of(new NameValuePair("email", email))).execute();
            } catch (Exception e2) {
                ExceptionLogger.log(e2);
                return EmailCheckResult.NETWORK_ERROR;
            }
            // Both a successful status and a non-null body are needed to reach the comparison;
            // anything else falls through to API_ERROR.
            if (apiResponse.isSuccessful()) {
                Object body = apiResponse.body();
                if (body != null) {
                    try {
                        return body.equals(Boolean.TRUE) ? EmailCheckResult.EMAIL_ALREADY_USED : EmailCheckResult.EMAIL_NOT_ALREADY_USED;
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                        return EmailCheckResult.SUCCESS;
                    }
                }
            }
            return EmailCheckResult.API_ERROR;
        } catch (Exception e3) {
            ExceptionLogger.log(e3);
            return EmailCheckResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Being static, this works without a repository and reaches state only through c_2.n. Both
     * branches call L(null) and set K, M and C to empty strings; only the branch taken when x()
     * returns true also calls E(""). An exception is logged and the method returns normally,
     * possibly after some of these calls have already run.
     */
    public static void clearSession() {
        try {
            c_2 debugMetaHelper = c_2.n;
            if (debugMetaHelper != null && true == debugMetaHelper.x()) {
                c_2 debugMetaHelper2 = c_2.n;
                if (debugMetaHelper2 != null) {
                    debugMetaHelper2.L(null);
                }
                c_2 debugMetaHelper3 = c_2.n;
                if (debugMetaHelper3 != null) {
                    debugMetaHelper3.K("");
                }
                c_2 debugMetaHelper4 = c_2.n;
                if (debugMetaHelper4 != null) {
                    debugMetaHelper4.M("");
                }
                c_2 debugMetaHelper5 = c_2.n;
                if (debugMetaHelper5 != null) {
                    debugMetaHelper5.C("");
                }
                c_2 debugMetaHelper6 = c_2.n;
                if (debugMetaHelper6 != null) {
                    debugMetaHelper6.E("");
                }
            } else {
                c_2 debugMetaHelper7 = c_2.n;
                if (debugMetaHelper7 != null) {
                    debugMetaHelper7.L(null);
                }
                c_2 debugMetaHelper8 = c_2.n;
                if (debugMetaHelper8 != null) {
                    debugMetaHelper8.K("");
                }
                c_2 debugMetaHelper9 = c_2.n;
                if (debugMetaHelper9 != null) {
                    debugMetaHelper9.M("");
                }
                c_2 debugMetaHelper10 = c_2.n;
                if (debugMetaHelper10 != null) {
                    debugMetaHelper10.C("");
                }
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * The non-pro path makes one request. The pro path makes five requests in order (login,
     * subscriptions, organization, user settings, device UUIDs), each using data from earlier
     * replies. The first failure ends the chain with NETWORK_ERROR or API_ERROR, and whatever was
     * stored before it stays.
     */
    public final EmailCheckResult signIn(String email, String password, boolean proVersion) {
        CoreApiService service = this.apiService.service;
        try {
            c_2 debugMetaHelper = c_2.n;
            if (debugMetaHelper != null) {
                // proVersion goes to G before x() is read, so the branch below follows what x()
                // returns after that call.
                debugMetaHelper.G(proVersion);
            }
            c_2 debugMetaHelper2 = c_2.n;
            if (debugMetaHelper2 == null || true != debugMetaHelper2.x()) {
                Response apiResponse;
                try {
                    // Non-pro path: email and password go out as a two-entry map.
                    apiResponse = this.authService.cache.service.signIn(MapBuilder.of(new NameValuePair("email", email), new NameValuePair("password", password))).execute();
                } catch (Exception e16) {
                    ExceptionLogger.log(e16);
                    return EmailCheckResult.NETWORK_ERROR;
                }
                if (apiResponse.isSuccessful()) {
                    Object obj6 = apiResponse.body();
                    // Once the status is successful and the body is non-null, SUCCESS is returned
                    // even if the cast or a store fails, because those failures are only logged.
                    if (obj6 != null) {
                        try {
                            User user = (User) obj6;
                            c_2 debugMetaHelper15 = c_2.n;
                            if (debugMetaHelper15 != null) {
                                String refreshToken = user.getRefreshToken();
                                // The refresh token goes to M and the access token to K, with a
                                // null token stored as "".
                                debugMetaHelper15.M(refreshToken == null ? "" : refreshToken);
                            }
                            c_2 debugMetaHelper16 = c_2.n;
                            if (debugMetaHelper16 != null) {
                                String accessToken = user.getAccessToken();
                                debugMetaHelper16.K(accessToken != null ? accessToken : "");
                            }
                            c_2 debugMetaHelper17 = c_2.n;
                            if (debugMetaHelper17 != null) {
                                debugMetaHelper17.L(user);
                            }
                        } catch (Exception e15) {
                            ExceptionLogger.log(e15);
                        }
                        return EmailCheckResult.SUCCESS;
                    }
                }
                // Reached when the non-pro status fails or the body is null; nothing has been
                // stored.
                return EmailCheckResult.API_ERROR;
            }
            Response loginResponse;
            try {
                // Pro path: the login request carries the fixed first value 3 together with the
                // credentials.
                loginResponse = this.userService.repository.service.login(new LoginRequest(3, email, password)).execute();
            } catch (Exception e14) {
                ExceptionLogger.log(e14);
                return EmailCheckResult.NETWORK_ERROR;
            }
            Object obj;
            // A failed status or empty body ends here with API_ERROR before anything is stored.
            if (!loginResponse.isSuccessful() || (obj = loginResponse.body()) == null) {
                return EmailCheckResult.API_ERROR;
            }
            LoginResponse tokens = (LoginResponse) obj;
            // The tokens are stored before the subscriptions call, and here they are passed as
            // returned, with no "" substitution. A failure while storing is logged and the flow
            // continues.
            try {
                c_2 debugMetaHelper3 = c_2.n;
                if (debugMetaHelper3 != null) {
                    debugMetaHelper3.M(tokens.getRefreshToken());
                }
                c_2 debugMetaHelper4 = c_2.n;
                if (debugMetaHelper4 != null) {
                    debugMetaHelper4.K(tokens.getAccessToken());
                }
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
            Response subscriptionsResponse;
            try {
                subscriptionsResponse = service.getSubscriptions().execute();
            } catch (Exception e13) {
                ExceptionLogger.log(e13);
                return EmailCheckResult.NETWORK_ERROR;
            }
            Object obj2;
            if (!subscriptionsResponse.isSuccessful() || (obj2 = subscriptionsResponse.body()) == null) {
                return EmailCheckResult.API_ERROR;
            }
            SubscriptionsResponse subscriptions = (SubscriptionsResponse) obj2;
            // Only the entry returned by StringJoiner.first is used from here on. A null
            // getEmbedded() throws inside the outer try and ends as UNKNOWN_ERROR.
            Subscription subscription = (Subscription) StringJoiner.first(subscriptions.getEmbedded().getSubscriptions());
            if (subscription == null) {
                return EmailCheckResult.API_ERROR;
            }
            c_2 debugMetaHelper5 = c_2.n;
            if (debugMetaHelper5 != null) {
                String subscriptionUuid = subscription.getSubscriptionUuid();
                // c_2.n.m must be a SharedPreferencesWrapper for this cast to succeed; the
                // subscription UUID is written under its own key before the organization request.
                SharedPreferencesEditor edit = (SharedPreferencesEditor) ((SharedPreferencesWrapper) debugMetaHelper5.m).edit();
                edit.putString("SHARED_PREF_SUBSCRIPTION_UUID", subscriptionUuid);
                edit.apply();
            }
            Response organizationResponse;
            try {
                // The organization id nested in the subscription is the request argument. A null
                // along that chain throws and ends as UNKNOWN_ERROR.
                organizationResponse = service.getOrganization(subscription.getOrganization().getOu().getId()).execute();
            } catch (Exception e12) {
                ExceptionLogger.log(e12);
                return EmailCheckResult.NETWORK_ERROR;
            }
            // The OU identifier is stored only after this request succeeds with a body;
            // loadAccountState later reads it back from the same key.
            if (organizationResponse.isSuccessful() && organizationResponse.body() != null) {
                c_2 debugMetaHelper6 = c_2.n;
                if (debugMetaHelper6 != null) {
                    String ouIdentifier = subscription.getOrganization().getOu().getId();
                    SharedPreferencesEditor edit = (SharedPreferencesEditor) ((SharedPreferencesWrapper) debugMetaHelper6.m).edit();
                    edit.putString("SHARED_PREF_OU_IDENTIFIER", ouIdentifier);
                    edit.apply();
                }
                // body() is read again; the null check guards the same response checked above.
                ButtonSettingsResponse buttonSettingsResponse = (ButtonSettingsResponse) organizationResponse.body();
                if (buttonSettingsResponse != null) {
                    ButtonSettings buttonSettings = buttonSettingsResponse.getButtonSettings();
                    if (buttonSettings != null) {
                        c_2 debugMetaHelper7 = c_2.n;
                        if (debugMetaHelper7 != null) {
                            // Storing the do-not-track flag has its own catch, so a preferences
                            // failure does not stop the one-click, two-click and long-click values
                            // from being passed to J, H and I.
                            boolean isDoNotTrack = buttonSettings.getDoNotTrack();
                            try {
                                SharedPreferencesEditor edit2 = (SharedPreferencesEditor) ((SharedPreferencesWrapper) debugMetaHelper7.m).edit();
                                edit2.putBoolean("SHARED_PREF_MESSAGE_DO_NOT_TRACK", isDoNotTrack);
                                edit2.apply();
                            } catch (Exception e2) {
                                ExceptionLogger.log(e2);
                            }
                        }
                        c_2 debugMetaHelper8 = c_2.n;
                        if (debugMetaHelper8 != null) {
                            debugMetaHelper8.J(buttonSettings.getOneClick());
                        }
                        c_2 debugMetaHelper9 = c_2.n;
                        if (debugMetaHelper9 != null) {
                            debugMetaHelper9.H(buttonSettings.getTwoClick());
                        }
                        c_2 debugMetaHelper10 = c_2.n;
                        if (debugMetaHelper10 != null) {
                            debugMetaHelper10.I(buttonSettings.getLongClick());
                        }
                        Response userSettingsResponse;
                        try {
                            // User settings are fetched for the organization's service-user UUID,
                            // not for a stored user id.
                            userSettingsResponse = service.getUserSettings(subscription.getOrganization().getServiceUser().getUuid()).execute();
                        } catch (Exception e5) {
                            ExceptionLogger.log(e5);
                            return EmailCheckResult.NETWORK_ERROR;
                        }
                        if (userSettingsResponse.isSuccessful()) {
                            Object obj4 = userSettingsResponse.body();
                            if (obj4 != null) {
                                c_2 debugMetaHelper11 = c_2.n;
                                if (debugMetaHelper11 != null) {
                                    // Finds the first item whose name matches the one-click
                                    // message key; break stops at the first match. Example: items
                                    // [recordsCode="A1", oneClickMessage="Help",
                                    // oneClickMessage="Other"] give E("Help"). No match or a null
                                    // value gives E("").
                                    EmbeddedItems embedded = ((ItemsResponse) obj4).getEmbedded();
                                    String alertMessage = null;
                                    if (embedded != null) {
                                        ItemEntry[] items = embedded.getItems();
                                        if (items != null) {
                                            ItemEntry alertEntry = null;
                                            for (ItemEntry itemEntry : items) {
                                                if (Intrinsics.areEqual(itemEntry.getName(), "monsherifpro-oneClickMessage")) {
                                                    alertEntry = itemEntry;
                                                    break;
                                                }
                                            }
                                            if (alertEntry != null) {
                                                alertMessage = alertEntry.getValue();
                                            }
                                        }
                                    }
                                    if (alertMessage == null) {
                                        alertMessage = "";
                                    }
                                    debugMetaHelper11.E(alertMessage);
                                }
                                c_2 debugMetaHelper12 = c_2.n;
                                if (debugMetaHelper12 != null) {
                                    // The same scan runs for the records-code item over a fresh
                                    // read of body(). The value defaults to "" and is passed to C,
                                    // so a missing item replaces any earlier code with "".
                                    String recordsCode = "";
                                    ItemsResponse itemsResponse = (ItemsResponse) userSettingsResponse.body();
                                    if (itemsResponse != null) {
                                        EmbeddedItems embedded2 = itemsResponse.getEmbedded();
                                        if (embedded2 != null) {
                                            ItemEntry[] items2 = embedded2.getItems();
                                            if (items2 != null) {
                                                ItemEntry recordsEntry = null;
                                                for (ItemEntry itemEntry : items2) {
                                                    if (Intrinsics.areEqual(itemEntry.getName(), "monsherifpro-recordsCode")) {
                                                        recordsEntry = itemEntry;
                                                        break;
                                                    }
                                                }
                                                if (recordsEntry != null) {
                                                    String value = recordsEntry.getValue();
                                                    if (value != null) {
                                                        recordsCode = value;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    debugMetaHelper12.C(recordsCode);
                                }
                                Response devicesResponse;
                                try {
                                    // The device list is requested last; the uuid of its first
                                    // item becomes the stored device UUID.
                                    devicesResponse = service.getEmbeddedUuids().execute();
                                } catch (Exception e4) {
                                    ExceptionLogger.log(e4);
                                    return EmailCheckResult.NETWORK_ERROR;
                                }
                                if (devicesResponse.isSuccessful()) {
                                    Object obj5 = devicesResponse.body();
                                    if (obj5 != null) {
                                        c_2 debugMetaHelper13 = c_2.n;
                                        if (debugMetaHelper13 != null) {
                                            ItemList embedded3 = ((EmbeddedResponse) obj5).getEmbedded();
                                            // A null embedded list, items array, first item or
                                            // uuid returns API_ERROR. By then the tokens,
                                            // subscription UUID, OU identifier, click settings,
                                            // message and records code have all been stored.
                                            if (embedded3 == null) {
                                                return EmailCheckResult.API_ERROR;
                                            }
                                            UuidItem[] uuidItems = embedded3.getItems();
                                            if (uuidItems == null) {
                                                return EmailCheckResult.API_ERROR;
                                            }
                                            UuidItem uuidItem = (UuidItem) StringJoiner.first(uuidItems);
                                            if (uuidItem == null) {
                                                return EmailCheckResult.API_ERROR;
                                            }
                                            String deviceUuid = uuidItem.getUuid();
                                            if (deviceUuid == null) {
                                                return EmailCheckResult.API_ERROR;
                                            }
                                            SharedPreferencesEditor edit3 = (SharedPreferencesEditor) ((SharedPreferencesWrapper) debugMetaHelper13.m).edit();
                                            edit3.putString("SHARED_PREF_DEVICE_UUID", deviceUuid);
                                            edit3.apply();
                                        }
                                        c_2 debugMetaHelper14 = c_2.n;
                                        if (debugMetaHelper14 != null) {
                                            Object loginBody = loginResponse.body();
                                            // loginResponse.body() was already checked non-null
                                            // before the tokens were read, and it is not
                                            // reassigned since.
                                            Intrinsics.checkNotNull(loginBody);
                                            // The user passed to L is built by
                                            // PremiumChecks.createSubscription from the service
                                            // user and the login reply, not from a profile
                                            // request.
                                            debugMetaHelper14.L(PremiumChecks.createSubscription(subscription.getOrganization().getServiceUser(), (LoginResponse) loginBody));
                                        }
                                        // If c_2.n is null, the device UUID and
                                        // user data are skipped and SUCCESS is still returned.
                                        return EmailCheckResult.SUCCESS;
                                    }
                                }
                                // Reached when the device request fails or returns no body.
                                return EmailCheckResult.API_ERROR;
                            }
                        }
                        // Reached when the user-settings request fails or returns no body.
                        return EmailCheckResult.API_ERROR;
                    }
                }
                // Reached when the organization body or its button settings are null.
                return EmailCheckResult.API_ERROR;
            }
            // Reached when the organization request fails or returns no body.
            return EmailCheckResult.API_ERROR;
        } catch (Exception e17) {
            ExceptionLogger.log(e17);
            return EmailCheckResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Nothing is stored apart from the flag passed to G. The pro path counts any successful status
     * as SUCCESS even with an empty body; the non-pro path also needs a non-null body.
     */
    public final EmailCheckResult verifyClientId(String clientId, boolean proVersion) {
        try {
            c_2 debugMetaHelper = c_2.n;
            if (debugMetaHelper != null) {
                debugMetaHelper.G(proVersion);
            }
            c_2 debugMetaHelper2 = c_2.n;
            if (debugMetaHelper2 != null && true == debugMetaHelper2.x()) {
                Response apiResponse;
                try {
                    // The client id goes in a ClientIdRequest, with a fixed string as the first
                    // argument.
                    apiResponse = this.userService.repository.service.checkClientId("ClientId monsherifpro", new ClientIdRequest(clientId)).execute();
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                    return EmailCheckResult.NETWORK_ERROR;
                }
                return !apiResponse.isSuccessful() ? EmailCheckResult.API_ERROR : EmailCheckResult.SUCCESS;
            }
            Response apiResponse2;
            try {
                // On the non-pro path the client id is the only argument.
                apiResponse2 = this.authService.cache.service.verifyClient(clientId).execute();
            } catch (Exception e2) {
                ExceptionLogger.log(e2);
                return EmailCheckResult.NETWORK_ERROR;
            }
            return (apiResponse2.isSuccessful() && apiResponse2.body() != null) ? EmailCheckResult.SUCCESS : EmailCheckResult.API_ERROR;
        } catch (Exception e3) {
            ExceptionLogger.log(e3);
            return EmailCheckResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Registers through authService only. G and x() are not consulted, so the same endpoint is
     * used whichever mode was set last.
     */
    public final EmailCheckResult saveProfile(User user) {
        Response apiResponse;
        try {
            CacheRepository cacheRepository = this.authService.cache;
            String firstname = user.getFirstname();
            String lastname = user.getLastname();
            String phoneNumber = user.getPhoneNumber();
            // PremiumChecks.getDeviceInfo() is called three times, and each result is passed
            // separately, as the fourth, fifth and eighth arguments of register.
            String deviceInfo = PremiumChecks.getDeviceInfo();
            String deviceInfo2 = PremiumChecks.getDeviceInfo();
            String password = user.getPassword();
            apiResponse = cacheRepository.register(firstname, lastname, phoneNumber, deviceInfo, deviceInfo2, user.getEmail(), password, PremiumChecks.getDeviceInfo()).execute();
            // Any exception thrown while reading the user or building and running the call,
            // including one from a null user argument, is reported as NETWORK_ERROR.
            Intrinsics.checkNotNull(apiResponse);
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return EmailCheckResult.NETWORK_ERROR;
        }
        try {
            Object obj;
            // A failed status or null body returns API_ERROR with nothing stored.
            if (!apiResponse.isSuccessful() || (obj = apiResponse.body()) == null) {
                return EmailCheckResult.API_ERROR;
            }
            try {
                // The returned user takes the caller's gender, customer type and birth date before
                // being passed to L; its other fields come from the response.
                User user2 = (User) obj;
                c_2 debugMetaHelper = c_2.n;
                if (debugMetaHelper != null) {
                    String refreshToken = user2.getRefreshToken();
                    debugMetaHelper.M(refreshToken == null ? "" : refreshToken);
                }
                c_2 debugMetaHelper2 = c_2.n;
                if (debugMetaHelper2 != null) {
                    String accessToken = user2.getAccessToken();
                    debugMetaHelper2.K(accessToken != null ? accessToken : "");
                }
                c_2 debugMetaHelper3 = c_2.n;
                if (debugMetaHelper3 != null) {
                    user2.setGender(user.getGender());
                    user2.setCustomerType(user.getCustomerType());
                    user2.setBirthDate(user.getBirthDate());
                    debugMetaHelper3.L(user2);
                }
            } catch (Exception e2) {
                // A failure while storing is only logged, and SUCCESS is still returned below.
                ExceptionLogger.log(e2);
            }
        } catch (Exception e3) {
            ExceptionLogger.log(e3);
            return EmailCheckResult.UNKNOWN_ERROR;
        }
        return EmailCheckResult.SUCCESS;
    }

    /**
     * Sends a full update. Every field left null, by the caller or by the mask, is filled from the
     * current user or with "", so the request always carries all five values. Example: mask 0x05
     * with firstname "Ann", and a current user with lastname "Lee" and phone "555", sends "Ann",
     * "Lee" and "555". Gender, birth date and customer type are not sent; they change only the
     * local copy after success.
     */
    public static EmailCheckResult updateProfile(AccountRepository repository, String phoneNumber, String firstname, String lastname, String email, Boolean isRemoteSync, String gender, String birthDate, String customerType, int mask) {
        // Each set bit of mask puts the matching argument back to its default (null)
        if ((mask & 1) != 0) {
            phoneNumber = null;
        }
        if ((mask & 2) != 0) {
            firstname = null;
        }
        if ((mask & 4) != 0) {
            lastname = null;
        }
        if ((mask & 8) != 0) {
            email = null;
        }
        if ((mask & 0x10) != 0) {
            isRemoteSync = null;
        }
        if ((mask & 0x20) != 0) {
            gender = null;
        }
        if ((mask & 0x40) != 0) {
            birthDate = null;
        }
        if ((mask & 0x80) != 0) {
            customerType = null;
        }
        try {
            // The current user is read before the request and again after it. With no user, the
            // request still goes out with an empty id and empty fields unless arguments supply
            // them.
            User currentUser = repository.getCurrentUser();
            Response apiResponse;
            try {
                String userId;
                if (currentUser == null || (userId = currentUser.getId()) == null) {
                    userId = "";
                }
                String firstnameValue;
                if (firstname == null) {
                    firstnameValue = currentUser != null ? currentUser.getFirstname() : null;
                    if (firstnameValue == null) {
                        firstnameValue = "";
                    }
                } else {
                    firstnameValue = firstname;
                }
                String lastnameValue;
                if (lastname == null) {
                    lastnameValue = currentUser != null ? currentUser.getLastname() : null;
                    if (lastnameValue == null) {
                        lastnameValue = "";
                    }
                } else {
                    lastnameValue = lastname;
                }
                String phoneNumberValue;
                if (phoneNumber == null) {
                    phoneNumberValue = currentUser != null ? currentUser.getPhoneNumber() : null;
                    if (phoneNumberValue == null) {
                        phoneNumberValue = "";
                    }
                } else {
                    phoneNumberValue = phoneNumber;
                }
                String emailValue;
                if (email == null) {
                    emailValue = currentUser != null ? currentUser.getEmail() : null;
                    if (emailValue == null) {
                        emailValue = "";
                    }
                } else {
                    emailValue = email;
                }
                // Remote sync falls back to the current user's flag, then to false. For example, a
                // null argument with no current user sends false.
                boolean remoteSync;
                if (isRemoteSync != null) {
                    remoteSync = isRemoteSync;
                } else {
                    Boolean currentRemoteSync = currentUser != null ? currentUser.getRecordsRemoteSync() : null;
                    remoteSync = currentRemoteSync != null ? currentRemoteSync.booleanValue() : false;
                }
                // The update always goes through sessionService, whatever x() returns.
                apiResponse = repository.sessionService.updateUser(userId, firstnameValue, lastnameValue, phoneNumberValue, emailValue, remoteSync).execute();
            } catch (Exception e3) {
                ExceptionLogger.log(e3);
                return EmailCheckResult.NETWORK_ERROR;
            }
            try {
                Response response = apiResponse;
                Object obj2 = apiResponse.body();
                // A successful status and a non-null body are both needed; otherwise API_ERROR is
                // returned and the local user is left unchanged.
                if (response.isSuccessful() && obj2 != null) {
                    try {
                        User user = (User) obj2;
                        // If this second read returns null, the method returns UNKNOWN_ERROR even
                        // though the server accepted the update.
                        User currentUser2 = repository.getCurrentUser();
                        if (currentUser2 == null) {
                            return EmailCheckResult.UNKNOWN_ERROR;
                        }
                        String id = user.getId();
                        // Merge rule: a non-null argument wins, otherwise the stored value is
                        // kept. The id comes from the response when present.
                        currentUser2.setId(id == null ? currentUser2.getId() : id);
                        currentUser2.setFirstname(firstname == null ? currentUser2.getFirstname() : firstname);
                        currentUser2.setLastname(lastname == null ? currentUser2.getLastname() : lastname);
                        currentUser2.setPhoneNumber(phoneNumber == null ? currentUser2.getPhoneNumber() : phoneNumber);
                        currentUser2.setEmail(email == null ? currentUser2.getEmail() : email);
                        currentUser2.setRecordsRemoteSync(isRemoteSync != null ? isRemoteSync.booleanValue() : currentUser2.getRecordsRemoteSync());
                        String accountType = user.getAccountType();
                        // The account type always comes from the response, so a null there
                        // overwrites the stored type with "".
                        currentUser2.setAccountType(accountType != null ? accountType : "");
                        currentUser2.setGender(gender == null ? currentUser2.getGender() : gender);
                        currentUser2.setBirthDate(birthDate == null ? currentUser2.getBirthDate() : birthDate);
                        currentUser2.setCustomerType(customerType == null ? currentUser2.getCustomerType() : customerType);
                        c_2 debugMetaHelper = c_2.n;
                        if (debugMetaHelper != null) {
                            // Only the merged user from the second read is passed to L. A failure
                            // during the merge is logged, and SUCCESS is still returned.
                            debugMetaHelper.L(currentUser2);
                        }
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                    return EmailCheckResult.SUCCESS;
                }
                return EmailCheckResult.API_ERROR;
            } catch (Exception e2) {
                ExceptionLogger.log(e2);
                return EmailCheckResult.UNKNOWN_ERROR;
            }
        } catch (Exception e4) {
            ExceptionLogger.log(e4);
            return EmailCheckResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Both paths send the refresh token read from preferences under the user-data refresh-token
     * key, or "" when c_2.n or the value is null. Only the non-pro path maps 401 and 403 to
     * NEED_TO_DISCONNECT; the pro path returns API_ERROR for every failed status.
     */
    public final EmailCheckResult refreshSession() {
        String refreshToken;
        try {
            c_2 debugMetaHelper = c_2.n;
            if (debugMetaHelper != null && true == debugMetaHelper.x()) {
                Response apiResponse;
                try {
                    KeyRepository keyRepository = this.apiService;
                    c_2 debugMetaHelper2 = c_2.n;
                    // The token is read from m as a SharedPreferencesWrapper with "" as the
                    // default.
                    if (debugMetaHelper2 == null || (refreshToken = ((SharedPreferencesWrapper) debugMetaHelper2.m).getString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", "")) == null) {
                        refreshToken = "";
                    }
                    apiResponse = keyRepository.service.refreshTokens(new RefreshTokenRequest(refreshToken)).execute();
                } catch (Exception e2) {
                    ExceptionLogger.log(e2);
                    return EmailCheckResult.NETWORK_ERROR;
                }
                try {
                    Object body = apiResponse.body();
                    if (apiResponse.isSuccessful() && body != null) {
                        c_2 debugMetaHelper3 = c_2.n;
                        if (debugMetaHelper3 != null) {
                            // The new refresh token goes to M before the access token goes to K,
                            // with nulls stored as "".
                            String newRefreshToken = ((TokenResponse) body).getRefreshToken();
                            debugMetaHelper3.M(newRefreshToken == null ? "" : newRefreshToken);
                        }
                        c_2 debugMetaHelper4 = c_2.n;
                        if (debugMetaHelper4 != null) {
                            String accessToken = ((TokenResponse) body).getAccessToken();
                            debugMetaHelper4.K(accessToken != null ? accessToken : "");
                        }
                        return EmailCheckResult.SUCCESS;
                    }
                    // A failed status or null body stores nothing, so the old tokens remain.
                    return EmailCheckResult.API_ERROR;
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                    return EmailCheckResult.UNKNOWN_ERROR;
                }
            }
            CacheRepository cacheRepository = this.sessionService;
            c_2 debugMetaHelper5 = c_2.n;
            if (debugMetaHelper5 == null || (refreshToken = ((SharedPreferencesWrapper) debugMetaHelper5.m).getString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", "")) == null) {
                refreshToken = "";
            }
            // This request has no catch of its own, so a request that throws reaches the outer
            // catch and gives UNKNOWN_ERROR instead of NETWORK_ERROR.
            Response apiResponse2 = cacheRepository.service.refreshToken(MapBuilder.of(new NameValuePair("refreshToken", refreshToken))).execute();
            Response response2 = apiResponse2;
            Object body2 = apiResponse2.body();
            // A successful status is enough on this path: a null body stores "" for both tokens.
            // The access token is passed to K before the refresh token goes to M, the reverse of
            // the pro order.
            if (response2.isSuccessful()) {
                c_2 debugMetaHelper6 = c_2.n;
                if (debugMetaHelper6 != null) {
                    AuthTokens authTokens = (AuthTokens) body2;
                    String accessToken = authTokens != null ? authTokens.getAccessToken() : null;
                    if (accessToken == null) {
                        accessToken = "";
                    }
                    debugMetaHelper6.K(accessToken);
                }
                c_2 debugMetaHelper7 = c_2.n;
                if (debugMetaHelper7 != null) {
                    AuthTokens authTokens2 = (AuthTokens) body2;
                    String refreshToken2 = authTokens2 != null ? authTokens2.getRefreshToken() : null;
                    debugMetaHelper7.M(refreshToken2 != null ? refreshToken2 : "");
                }
                return EmailCheckResult.SUCCESS;
            }
            int i = response2.code();
            // Example: status 401 or 403 gives NEED_TO_DISCONNECT, and status 500 gives API_ERROR.
            if (i == 401 || i == 403) {
                return EmailCheckResult.NEED_TO_DISCONNECT;
            }
            return EmailCheckResult.API_ERROR;
        } catch (Exception e3) {
            ExceptionLogger.log(e3);
            return EmailCheckResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Always uses apiService, whatever x() returns. The message is saved as an item under the
     * current user's id, or "" when there is none. On success E receives the value echoed in the
     * response rather than the argument, and "" when that value is null.
     */
    public final EmailCheckResult sendOneClickMessage(String alertMessage) {
        String str;
        Response apiResponse;
        try {
            KeyRepository keyRepository = this.apiService;
            c_2 debugMetaHelper = c_2.n;
            User user;
            if (debugMetaHelper == null || (user = debugMetaHelper.v()) == null || (str = user.getId()) == null) {
                str = "";
            }
            TypedNameValue typedNameValue = new TypedNameValue("monsherifpro-oneClickMessage", alertMessage);
            apiResponse = keyRepository.service.saveItem(str, typedNameValue).execute();
        } catch (Exception e2) {
            ExceptionLogger.log(e2);
            return EmailCheckResult.NETWORK_ERROR;
        }
        try {
            // A failed status or null body leaves the stored message untouched and returns
            // API_ERROR.
            if (apiResponse.isSuccessful()) {
                Object obj = apiResponse.body();
                if (obj != null) {
                    c_2 debugMetaHelper2 = c_2.n;
                    if (debugMetaHelper2 != null) {
                        String str2 = ((SavedItem) obj).getValue();
                        debugMetaHelper2.E(str2 != null ? str2 : "");
                    }
                    return EmailCheckResult.SUCCESS;
                }
            }
            return EmailCheckResult.API_ERROR;
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return EmailCheckResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Does nothing unless x() returns true, and returns silently at the first failed or empty
     * response. It repeats the organization and user-settings steps of the pro sign-in, using the
     * stored OU identifier and the current user's id in their place. When nothing is stored, the
     * requests go out with "".
     */
    public final void loadAccountState() {
        CoreApiService service = this.apiService.service;
        try {
            c_2 debugMetaHelper = c_2.n;
            if (debugMetaHelper == null || true != debugMetaHelper.x()) {
                return;
            }
            c_2 debugMetaHelper2 = c_2.n;
            Response organizationResponse;
            try {
                String ouIdentifier;
                if (debugMetaHelper2 == null || (ouIdentifier = ((SharedPreferencesWrapper) debugMetaHelper2.m).getString("SHARED_PREF_OU_IDENTIFIER", "")) == null) {
                    ouIdentifier = "";
                }
                // The organization is looked up by the identifier that signIn wrote to
                // preferences.
                organizationResponse = service.getOrganization(ouIdentifier).execute();
            } catch (Exception e) {
                ExceptionLogger.log(e);
                return;
            }
            if (!organizationResponse.isSuccessful()) {
                return;
            }
            Object obj = organizationResponse.body();
            if (obj == null) {
                return;
            }
            // A null button-settings object returns before any value is written.
            ButtonSettings buttonSettings = ((ButtonSettingsResponse) obj).getButtonSettings();
            if (buttonSettings == null) {
                return;
            }
            c_2 debugMetaHelper3 = c_2.n;
            if (debugMetaHelper3 != null) {
                boolean isDoNotTrack = buttonSettings.getDoNotTrack();
                try {
                    SharedPreferencesEditor edit = (SharedPreferencesEditor) ((SharedPreferencesWrapper) debugMetaHelper3.m).edit();
                    edit.putBoolean("SHARED_PREF_MESSAGE_DO_NOT_TRACK", isDoNotTrack);
                    edit.apply();
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
            }
            c_2 debugMetaHelper4 = c_2.n;
            if (debugMetaHelper4 != null) {
                debugMetaHelper4.J(buttonSettings.getOneClick());
            }
            c_2 debugMetaHelper5 = c_2.n;
            if (debugMetaHelper5 != null) {
                debugMetaHelper5.H(buttonSettings.getTwoClick());
            }
            c_2 debugMetaHelper6 = c_2.n;
            if (debugMetaHelper6 != null) {
                debugMetaHelper6.I(buttonSettings.getLongClick());
            }
            Response userSettingsResponse;
            try {
                c_2 debugMetaHelper7 = c_2.n;
                User user;
                String userId;
                // The user id comes from v(); signIn used the service-user UUID for the same
                // request.
                if (debugMetaHelper7 == null || (user = debugMetaHelper7.v()) == null || (userId = user.getId()) == null) {
                    userId = "";
                }
                userSettingsResponse = service.getUserSettings(userId).execute();
            } catch (Exception e2) {
                ExceptionLogger.log(e2);
                return;
            }
            Object obj2 = userSettingsResponse.body();
            // A successful status and a non-null body are both needed; otherwise the message and
            // records code keep their old values.
            if (userSettingsResponse.isSuccessful() && obj2 != null) {
                c_2 debugMetaHelper8 = c_2.n;
                if (debugMetaHelper8 != null) {
                    // The first one-click message item wins. With no match, E("") clears any
                    // earlier message.
                    EmbeddedItems embedded = ((ItemsResponse) obj2).getEmbedded();
                    String alertMessage = null;
                    if (embedded != null) {
                        ItemEntry[] items = embedded.getItems();
                        if (items != null) {
                            ItemEntry alertEntry = null;
                            for (ItemEntry itemEntry : items) {
                                if (Intrinsics.areEqual(itemEntry.getName(), "monsherifpro-oneClickMessage")) {
                                    alertEntry = itemEntry;
                                    break;
                                }
                            }
                            if (alertEntry != null) {
                                alertMessage = alertEntry.getValue();
                            }
                        }
                    }
                    if (alertMessage == null) {
                        alertMessage = "";
                    }
                    debugMetaHelper8.E(alertMessage);
                }
                c_2 debugMetaHelper9 = c_2.n;
                if (debugMetaHelper9 != null) {
                    String recordsCode = "";
                    // The first records-code item wins. When it is missing, C("") clears any
                    // earlier code.
                    EmbeddedItems embedded2 = ((ItemsResponse) obj2).getEmbedded();
                    if (embedded2 != null) {
                        ItemEntry[] items2 = embedded2.getItems();
                        if (items2 != null) {
                            ItemEntry recordsEntry = null;
                            for (ItemEntry itemEntry : items2) {
                                if (Intrinsics.areEqual(itemEntry.getName(), "monsherifpro-recordsCode")) {
                                    recordsEntry = itemEntry;
                                    break;
                                }
                            }
                            if (recordsEntry != null) {
                                String value = recordsEntry.getValue();
                                if (value != null) {
                                    recordsCode = value;
                                }
                            }
                        }
                    }
                    debugMetaHelper9.C(recordsCode);
                }
            }
        } catch (Exception e3) {
            ExceptionLogger.log(e3);
        }
    }

    /**
     * The lock is this repository only. Other methods read and write through
     * c_2.n without it.
     */
    public final synchronized User getCurrentUser() {
        User user;
        // Returns null when c_2.n is null; otherwise returns the result of v().
        c_2 debugMetaHelper = c_2.n;
        user = null;
        if (debugMetaHelper != null) {
            user = debugMetaHelper.v();
        }
        return user;
    }

    /**
     * When x() is not true, the code is passed straight to C and no request is made. Otherwise the
     * code is saved remotely under the current user's id, and only the value returned by the
     * server is passed to C. A thrown request, failed status or empty body leaves the stored code
     * unchanged, and because the method returns void the caller gets no signal.
     */
    public final void saveRecordsCode(String code) {
        String str;
        try {
            c_2 debugMetaHelper = c_2.n;
            if (debugMetaHelper == null || !debugMetaHelper.x()) {
                c_2 debugMetaHelper2 = c_2.n;
                if (debugMetaHelper2 != null) {
                    debugMetaHelper2.C(code);
                }
                return;
            }
            Response apiResponse;
            try {
                KeyRepository keyRepository = this.apiService;
                c_2 debugMetaHelper3 = c_2.n;
                User currentUser;
                // With no current user or id, the item is saved under an empty id.
                if (debugMetaHelper3 == null || (currentUser = debugMetaHelper3.v()) == null || (str = currentUser.getId()) == null) {
                    str = "";
                }
                TypedNameValue typedNameValue = new TypedNameValue("monsherifpro-recordsCode", code);
                apiResponse = keyRepository.service.saveItem(str, typedNameValue).execute();
            } catch (Exception e2) {
                ExceptionLogger.log(e2);
                return;
            }
            try {
                if (apiResponse.isSuccessful()) {
                    Object obj = apiResponse.body();
                    if (obj != null) {
                        c_2 debugMetaHelper4 = c_2.n;
                        if (debugMetaHelper4 != null) {
                            String str3 = ((SavedItem) obj).getValue();
                            // A null value in the reply is stored as "".
                            debugMetaHelper4.C(str3 != null ? str3 : "");
                        }
                    }
                }
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Exception e3) {
            ExceptionLogger.log(e3);
        }
    }
}
