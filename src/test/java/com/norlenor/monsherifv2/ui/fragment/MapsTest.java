package com.norlenor.monsherifv2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.norlenor.monsherif.activities.view.MainActivity;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.BaseApplication;
import com.norlenor.monsherifv2.Objects.POI;
import com.norlenor.monsherifv2.ui.activities.PoiDetails;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import testsupport.AppHost;

/** The home map, the emergency map of the server's help points, and a point's details. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    private Application app;

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.grantDevice();
        app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.id = 5;
        SharedPreferencesManager.getNSPController().putUser(user);
    }

    /** The device's GPS gives a fix (and the Geocoder its address), as the system does. */
    private void deviceIsAt(double lat, double lng, String address) {
        Address found = new Address(Locale.FRANCE);
        found.setAddressLine(0, address);
        List<Address> addresses = new ArrayList<>();
        addresses.add(found);
        Geocoder geocoder = ReflectionHelpers.getField(((BaseApplication) app).getGpsManager(), "geocoder");
        shadowOf(geocoder).setFromLocation(addresses);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(location);
        idle(1);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** The app starts (splash: categories and points from the server) and Realm holds the points. */
    private void startApp(int expected) throws Exception {
        AppHost.runSplashscreen();
        long end = System.currentTimeMillis() + 20000;
        while (storedPoints() != expected && System.currentTimeMillis() < end) {
            idle(0);
            Thread.sleep(50);
        }
        assertEquals(expected, storedPoints());
    }

    private static int storedPoints() {
        Realm realm = Realm.getInstance(BaseApplication.Companion.getGlobalDataConfiguration());
        try {
            return realm.where(POI.class).findAll().size();
        } finally {
            realm.close();
        }
    }

    private static JsonObject point(int id, String name, double lat, double lng, String categoryId, String phone) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("latitude", lat);
        p.addProperty("longitude", lng);
        p.addProperty("category_id", categoryId);
        p.addProperty("emergencies_category", "hospital");
        p.addProperty("address", id + " Example Street");
        p.addProperty("zip_code", "75001");
        p.addProperty("city", "Paris");
        if (phone != null) p.addProperty("phone", phone);
        return p;
    }

    @Test
    public void homeMapShowsThePositionAndItsAddress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        deviceIsAt(48.8600, 2.3400, "3 Rue de Rivoli, 75001 Paris");

        MapView map = main.findViewById(R.id.map);
        assertEquals(48.8600, map.getMapCenter().getLatitude(), 1e-3);
        assertEquals(2.3400, map.getMapCenter().getLongitude(), 1e-3);
        assertEquals(app.getString(R.string.carte_you_are_there) + "3 Rue de Rivoli, 75001 Paris",
                ((TextView) main.findViewById(R.id.localisationActuelleText)).getText().toString());
    }

    @Test
    public void emergencyMapListsTheChosenCategoryNearestFirst() throws Exception {
        AppHost.server().pois().add(point(90, "Far Hospital", 48.8800, 2.3000, "1", null));
        AppHost.server().pois().add(point(91, "Near Hospital", 48.8601, 2.3401, "1", null));
        deviceIsAt(48.8600, 2.3400, "3 Rue de Rivoli, 75001 Paris");
        try {
            startApp(AppHost.server().pois().size());
        } finally {
            AppHost.server().pois().remove(AppHost.server().pois().size() - 1);
            AppHost.server().pois().remove(AppHost.server().pois().size() - 1);
        }
        // the main screen's bar has no page for it: a screen holds it as the pager did
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EmergencyMap()).commitNow();
        idle(1);
        GridView categories = main.findViewById(R.id.gridview_map);
        int hospital = -1;
        for (int i = 0; i < categories.getAdapter().getCount(); i++)
            if ("1".equals(((com.norlenor.monsherifv2.Objects.Category) categories.getAdapter().getItem(i)).getId())) hospital = i;
        categories.performItemClick(categories.getAdapter().getView(hospital, null, categories), hospital, hospital);
        idle(1);

        ListView list = main.findViewById(R.id.listview_map);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((POI) list.getAdapter().getItem(i)).getName());
        assertEquals(List.of("Near Hospital", "Central Hospital", "Far Hospital"), names);
    }

    @Test
    public void pointDetailsShowThePointDialItAndShareIt() throws Exception {
        startApp(AppHost.server().pois().size());
        Realm realm = Realm.getInstance(BaseApplication.Companion.getGlobalDataConfiguration());
        PoiDetails.Companion.setMCurrentPoiBase(realm.where(POI.class).equalTo("name", "Central Hospital").findAll().get(0));
        PoiDetails details = Robolectric.buildActivity(PoiDetails.class).setup().get();

        assertEquals("Central Hospital", ((TextView) details.findViewById(R.id.header_name)).getText().toString());
        assertEquals("1 Example Street", ((TextView) details.findViewById(R.id.mAddressStreet)).getText().toString());
        details.findViewById(R.id.action_call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+33100000000", dial.getData().getSchemeSpecificPart());
        details.findViewById(R.id.action_share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Central Hospital à 1 Example Street"));
        realm.close();
    }

    @Test
    public void aPointWithoutPhoneHasNoCallAction() {
        POI point = new POI();
        point.setName("Shelter");
        point.setMap_category("shelter");
        point.setPhoto("");
        point.setCover("");
        PoiDetails.Companion.setMCurrentPoiBase(point);
        PoiDetails details = Robolectric.buildActivity(PoiDetails.class).setup().get();

        assertEquals(android.view.View.GONE, details.findViewById(R.id.action_call).getVisibility());
        assertEquals(android.view.View.GONE, details.findViewById(R.id.phone).getVisibility());
    }
}
