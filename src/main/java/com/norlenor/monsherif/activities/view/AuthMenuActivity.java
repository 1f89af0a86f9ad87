/*
 * Offers the choice between signing in and registering. onCreate sets the layout, binds the views,
 * makes this instance reachable through the static BaseAuth.mAuthMenuActivity, and tints the icon
 * before sliding the button block upward. When the slide ends, its transform is dropped and the
 * block is pinned to the parent's bottom through real layout params. The two buttons open
 * SignInActivity or RegistrationActivity.
 */
package com.norlenor.monsherif.activities.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseAuth;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class AuthMenuActivity extends AppCompatActivity {
    public static final String TAG = AuthMenuActivity.class.getSimpleName();

    //region View
    @BindView(R.id.rl_auth_menu)
    protected RelativeLayout mRlAuthMenu;
    @BindView(R.id.ll_auth_menu_button)
    protected LinearLayout mLlAuthMenuButton;
    @BindView(R.id.bt_connexion)
    protected Button mBtConnexion;
    @BindView(R.id.bt_inscription)
    protected Button mBtInscription;
    @BindView(R.id.iv_icon)
    protected ImageView mIvIcon;
    //endregion View

    //region Instance
    public static void newInstance(Activity activity) {
        try {
            activity.startActivity(new Intent(activity, AuthMenuActivity.class));
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Instance

    //region Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_auth_menu);
            ButterKnife.bind(this);
            BaseAuth.mAuthMenuActivity = this;
            initBackground();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Cycle

    //region Init
    public void initBackground() {
        try {
            // SRC_ATOP paints white over the icon's opaque pixels and leaves its transparent ones
            // transparent.
            mIvIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
            slideToAbove();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Init

    //region OnClick
    public void slideToAbove() {
        try {
            final Animation slide = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
            // The 2000 ms set here replaces whatever duration the bottom_to_top resource declares.
            slide.setDuration(2000);
            // Fill-after keeps the last frame drawn until onAnimationEnd replaces it with real
            // layout params.
            slide.setFillAfter(true);
            slide.setFillEnabled(true);
            mLlAuthMenuButton.startAnimation(slide);
            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        // The transform is cleared first. New params of the block's current width
                        // and height then place it at the parent's bottom with a 130 px bottom
                        // margin. Rules from the old params are not carried over.
                        mLlAuthMenuButton.clearAnimation();
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mLlAuthMenuButton.getWidth(), mLlAuthMenuButton.getHeight());
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        lp.setMargins(0, 0, 0, 130);
                        mLlAuthMenuButton.setLayoutParams(lp);
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.bt_inscription)
    public void inscription(View view) {
        try {
            RegistrationActivity.newInstance(this);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @OnClick(R.id.bt_connexion)
    public void connexion(View view) {
        try {
            SignInActivity.newInstance(this);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion OnClick

    //region activity life cycle
    @Override
    public void onResume(){
        // The lifecycle overrides only call the superclass, passing any exception to
        // ExceptionUtils instead of letting it propagate.
        try{
            super.onResume();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPause() {
        try{
            super.onPause();
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroy() {
        try{
            super.onDestroy();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion activity life cycle

}
