/*
 * Base for activities that host a ViewPager with a toolbar and a row of menu page icons. The setup
 * steps getBundle, init, initBase and initToolbar are protected and not called here; initBase
 * dereferences mViewPager, so it must run after view binding. The pager adapter is static and
 * shared by every instance, which lets notifyViewPagerDataSetChanged work without an activity
 * reference, and onDestroy releases it only if this pager still uses it. Page selection drives the
 * menu icons, each resume starts BluetoothService, and every non-empty method hands exceptions to
 * a new ExceptionUtils instead of letting them escape.
 */
package com.norlenor.monsherif.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.PagerAdapter;
import com.norlenor.monsherif.base.fragment.MediaBaseFragment;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.inappbilling.BillingManager;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

import java.util.List;

/**
 * Registered as the pager's page-change listener in initBase; of the three callbacks only
 * onPageSelected does any work.
 */
public abstract class BaseActivity extends AppCompatActivity implements
        ViewPager.OnPageChangeListener{

    // TAG
    public static final String TAG = BaseActivity.class.getSimpleName();

    // ACTIONS FROM MAIN ACTIVITY
    protected static PagerAdapter mPagerAdapter;
    /**
     * Static, so the value read by getBundle is seen by every instance and stays as last set when
     * a later intent carries no extras.
     */
    public static boolean mIsFirstConnect = false;

    // CONSTANT
    protected static final String ISFIRSTCONNECT = "ISFIRSTCONNECT";

    // VALUES
    protected List<String> pages;

    // COMPONENTS DEVICE
    @BindView(R.id.container)
    protected ViewPager mViewPager;
    /**
     * Both bindings are optional in BaseActivity_ViewBinding, so a layout without them leaves
     * these null; initToolbar checks mToolbar, while initBase uses mViewPager directly.
     */
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    // MANAGER
    protected AppManager mAppManager;

    // RESET
    protected MenuItem itemHome;
    /**
     * Menu items stay null until assigned; every use in this class checks for null first, so an
     * unassigned item is simply skipped.
     */
    protected MenuItem itemProfile;
    protected MenuItem itemMedia;
    protected MenuItem itemSettings;
    protected MenuItem itemBuy;

    /**
     * BUNDLE
     */
    protected void getBundle() {
        try {
            // With no extras the static flag keeps its old value; with extras but no
            // ISFIRSTCONNECT key, getBoolean returns false.
            if (getIntent().getExtras() != null) {
                mIsFirstConnect = getIntent().getExtras().getBoolean(ISFIRSTCONNECT);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * INIT
     */
    protected void init() {
        try {
            mAppManager = AppManager.getInstance(getApplication());
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * INIT BASE
     */
    protected void initBase() {
        try {
            // Each call builds a new adapter over this activity's support FragmentManager and
            // overwrites the static field, so the last activity to run initBase owns it.
            mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mPagerAdapter);
            // Without this registration onPageSelected never fires and the menu icons never change
            // tint.
            mViewPager.addOnPageChangeListener(this);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * NOTIFY DATA SET CHANGE
     */
    public static void notifyViewPagerDataSetChanged() {
        try {
            // Acts on the static adapter; if no initBase has run, or onDestroy has cleared it,
            // this throws NullPointerException, which the catch hands to ExceptionUtils.
            mPagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * INIT TOOLBAR
     */
    protected void initToolbar() {
        try {
            // TOOLBAR
            if (mToolbar != null) {
                // Must come first: getSupportActionBar returns null until a toolbar is set as the
                // action bar, and the two calls below would then throw.
                setSupportActionBar(mToolbar);
                mToolbar.setNavigationIcon(R.drawable.logonavbar);
                // Removes any navigation click listener, so taps on the logo icon trigger nothing
                // through the toolbar listener.
                mToolbar.setNavigationOnClickListener(null);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Returns all five menu items, settings included, to white. Each present item has its drawable
     * set again through HelperDesign.getDrawableWrapper and then gets a SRC_ATOP color filter,
     * which paints the color over the icon's opaque pixels while keeping its shape.
     */
    public void resetIconMenu() {
        try {
            // RESET
            if (itemHome != null) {
                itemHome.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.home));
            }
            if (itemHome != null)
                itemHome.getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);


            // RESET
            if (itemMedia != null) {
                itemMedia.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.media));
            }
            if (itemMedia != null)
                itemMedia.getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

            // RESET
            if (itemProfile != null) {
                itemProfile.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.profil));
            }
            if (itemProfile != null)
                itemProfile.getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);


            // RESET
            if (itemSettings != null) {
                itemSettings.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.settings));
            }
            if (itemSettings != null)
                itemSettings.getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

            // RESET
            if (itemBuy != null) {
                itemBuy.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.shop));
            }
            if (itemBuy != null)
                itemBuy.getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * ON ACTIVITY RESULT
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Forwards every result to the billing singleton so purchase flows started from any
            // subclass get their response; super runs first so fragments that started a request
            // still receive it.
            BillingManager.getInstance().onActivityResult(requestCode, resultCode, data);
            LogUtils.i(TAG, "onActivityResult");
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Required by OnPageChangeListener; scroll progress needs no handling here, only the final
     * selection does.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Clears every icon to white, then tints only the current page red. Pages map 0 home, 1 media,
     * 2 profile, 3 shop; settings is a screen of its own.
     */
    @Override
    public void onPageSelected(int position) {
        try {
            // Without this reset the previous page's icon would keep its tint, e.g. moving from
            // page 2 to page 0 would leave both profile and home tinted.
            resetIconMenu();

            if (mViewPager != null) {
                // The page is read from the pager, not from position. Anything above 3 leaves
                // every icon white.
                if (mViewPager.getCurrentItem() == 0) {
                    if (itemHome != null) {
                        itemHome.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.home));
                    }
                    if (itemHome != null)
                        itemHome.getIcon().setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP);
                }
                if (mViewPager.getCurrentItem() == 1) {
                    if (itemMedia != null) {
                        itemMedia.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.media));
                    }
                    if (itemMedia != null)
                        itemMedia.getIcon().setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP);

                    // Entering the media page also refreshes the media fragment's own pager
                    // through its static notify method.
                    MediaBaseFragment.notifyViewPagerDataSetChanged();
                }
                if (mViewPager.getCurrentItem() == 2) {
                    if (itemProfile != null) {
                        itemProfile.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.profil));
                    }
                    if (itemProfile != null)
                        itemProfile.getIcon().setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP);
                }
                if (mViewPager.getCurrentItem() == 3) {
                    if (itemBuy != null) {
                        itemBuy.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.shop));
                    }
                    if (itemBuy != null)
                        itemBuy.getIcon().setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP);
                }
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    /**
     * ON START
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * ON RESUME
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // Runs on every resume; starting a service that is already running delivers another
            // onStartCommand rather than creating a second instance.
            final Intent intentBluethooth = new Intent(this, BluetoothService.class);

            // From Android O (API 26) a service started this way must use startForegroundService
            // and then call startForeground within a few seconds; older versions use plain
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intentBluethooth);
            } else {
                startService(intentBluethooth);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * ON PAUSE
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * ON DESTROY
     */
    @Override
    public void onDestroy() {
        try {
            // Releases the static adapter only if this activity's pager still holds it; if a newer
            // instance replaced it in initBase, that adapter is left in place.
            if (mViewPager != null && mPagerAdapter != null && mViewPager.getAdapter() == mPagerAdapter) {
                mPagerAdapter = null;
            }
            super.onDestroy();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
