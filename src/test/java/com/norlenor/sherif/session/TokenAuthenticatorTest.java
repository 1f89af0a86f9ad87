package com.norlenor.sherif.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.account.AccountRepository;
import app.account.EmailCheckResult;

import com.norlenor.sherif.ApplicationMonSherif;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerB;
import testsupport.AppHostB;

/** A profile update answered 401 (expired access token): TokenAuthenticator refreshes the session and retries it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class TokenAuthenticatorTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheUpdateRetried() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        server.addUser("remi@example.com", "secret1", "Rémi", "Blanc");
        AccountRepository accounts = ApplicationMonSherif.instance.userRepository;
        accounts.signIn("remi@example.com", "secret1", false);
        String oldToken = io.sentry.internal.debugmeta.c_2.n.u();
        server.expireAccessTokens();
        int refreshes = server.received("refresh").size();

        // the phone number only; the other fields keep the stored user's values
        assertEquals(EmailCheckResult.SUCCESS, AccountRepository.updateProfile(accounts, "0699887766", null, null, null, null, null, null, null, 0xFE));
        assertEquals(refreshes + 1, server.received("refresh").size());
        assertEquals("0699887766", server.userByEmail("remi@example.com").get("phoneNumber").getAsString());
        assertNotEquals(oldToken, io.sentry.internal.debugmeta.c_2.n.u());
    }
}
