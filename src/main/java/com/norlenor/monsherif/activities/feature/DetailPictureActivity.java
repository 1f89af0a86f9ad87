package com.norlenor.monsherif.activities.feature;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.interfaces.MaterialDialogCustom;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.MaterialDialogUtils;
import com.norlenor.monsherif.utils.PermissionsUtils;
import com.norlenor.monsherif.utils.SnackBarUtils;

/**
 * Detail screen for the picture feature: collects its permissions one at a time, then starts the
 * feature through a stop/confirm dialog.
 */
public class DetailPictureActivity extends BaseDetailActivity implements MaterialDialogCustom {

    public static final String TAG = DetailPictureActivity.class.getSimpleName();
    @BindString(R.string.feature_photo_title)
    protected String mStringFeatureTitle;
    @BindString(R.string.feature_photo_exp)
    protected String mStringFeatureExp;

    /**
     * Uses the same four extra keys as the other detail screens, read back by getBundle.
     */
    public static void newInstance(Activity activity, Feature feature, boolean isNewFeature, int numActionClick, int numButtonClick) {
        try {
            Intent featureIntent = new Intent(activity, DetailPictureActivity.class);
            Bundle args = new Bundle();
            args.putParcelable("FEATURE", feature);
            args.putBoolean("BOOLEAN", isNewFeature);
            args.putInt("ACTIONCLICK", numActionClick);
            args.putInt("CLICKID", numButtonClick);
            featureIntent.putExtras(args);
            activity.startActivity(featureIntent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_detail_feature);
            ButterKnife.bind(this);
            getBundle();
            initToolbar();
            init();
            initViewTitle(mStringFeatureTitle, mStringFeatureExp, R.color.colorPicture, R.drawable.photograph);
            initView();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void initView() {
        try {
            // Media type 1 is the picture type (HelperCamera.MEDIA_TYPE_IMAGE).
            MEDIA_TYPE_DEFAULT = 1;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.ib_feature_file)
    public void file(View view) {
        try {
            Intent newIntent = new Intent();
            newIntent.setAction(Intent.ACTION_VIEW);
            newIntent.setDataAndType(Uri.parse("file://" + HelperCamera.directoryPicture().getPath()), "*/*");
            startActivity(newIntent);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.bt_feature_validate)
    public void validate(View view) {
        try {
            mView = view;
            // Permissions are checked in the order 2 (camera), 3, 4 (storage). The feature starts
            // only when all three already return 0.
            if (PermissionsUtils.checkPermissions(this, 2, true) == 0)
                if (PermissionsUtils.checkPermissions(this, 3, true) == 0)
                    if (PermissionsUtils.checkPermissions(this, 4, true) == 0) {
                        putClick();
                        MaterialDialogUtils.INSTANCE.stopFeature(this, this, mActionClick);
                    }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Each grant requests the next code in the same order, and the grant for 4 starts the
            // feature. A denial at any step stops the chain with a snackbar.
            if (requestCode == 2) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    PermissionsUtils.checkPermissions(this, 3, true);
                else
                    SnackBarUtils.simpleMessage(this, mView, getString(R.string.permission_feature));
            } else if (requestCode == 3) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    PermissionsUtils.checkPermissions(this, 4, true);
                else
                    SnackBarUtils.simpleMessage(this, mView, getString(R.string.permission_feature));
            } else if (requestCode == 4) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    putClick();
                    MaterialDialogUtils.INSTANCE.stopFeature(this, this, mActionClick);
                } else SnackBarUtils.simpleMessage(this, mView, getString(R.string.permission_feature));
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void getChoose(Object itemObject, Object choose) {
        try {
            finish();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            finish();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
