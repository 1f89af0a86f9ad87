package com.norlenor.monsherif.base.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.modals.database.DBSettingApp;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.views.AnimationDrawableCustom;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a frame animation with one dot per frame. The dot of the frame that just finished is red
 * and the rest are grey.
 */
public class BaseBuyFragment extends BaseFragment implements AnimationDrawableCustom.IAnimationFinishListener {

    @BindView(R.id.animation_drawable)
    protected View      mAnimationDrawable;
    @BindView(R.id.ll_buy_dots)
    protected LinearLayout mLlBuyDots;
    @BindView(R.id.price_monsherif)
    protected TextView  mPriceMonSherif;
    private   boolean   initDone   = false;

    private AnimationDrawableCustom frameAnimation;
    private ArrayList<ImageView>    listCircles;

    public void init(View view) {
        try {

            // init can run again, so any running animation from an earlier call is stopped before
            // it is replaced.
            if (frameAnimation != null && frameAnimation.isRunning()) {
                frameAnimation.stop();
            }
            frameAnimation = new AnimationDrawableCustom();
            frameAnimation.setAnimationFinishListener(this);
            mAnimationDrawable.setBackground(frameAnimation);
            frameAnimation.start();

            if (listCircles != null) {
                for (ImageView oldCircle : listCircles) {
                    this.mLlBuyDots.removeView(oldCircle);
                }
            }
            listCircles = new ArrayList<>();

            // Dot index i stands for frame i, which is the id that onAnimationFinished receives.
            for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
                ImageView img = new ImageView(getContext());
                img.setImageDrawable(HelperDesign.getDrawableWrapper(getContext(), R.drawable.grey_circle));
                img.setPadding(10, 0, 10, 0);
                this.mLlBuyDots.addView(img);
                listCircles.add(img);
            }

            // If the animation has no frames, get(0) throws. The exception is caught, so the price
            // below is never loaded.
            listCircles.get(0).setImageDrawable(HelperDesign.getDrawableWrapper(this
                                                                                        .getContext(), R.drawable.red_circle));
            // Until this is set, and again after onPause, finish callbacks leave the dots
            // unchanged.
            initDone = true;

            /* Get price of MonSherif from local database*/

            CrudController crudController = DBManager.getInstance(getActivity().getApplication()).crudController();
            List<DBSettingApp> settingApps = crudController.get(crudController.getHelper().getSettingAppDao());

            // Only the first settings row is used. An empty table leaves the price text as it is
            // in the layout.
            if (settingApps.size() != 0) {
                mPriceMonSherif.setText(settingApps.get(0).getButton_price().toString());
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onAnimationFinished(int id) {
        try {
            Log.d("monapp", "id : " + String.valueOf(id));

            if (initDone) {
                for (int i = 0; i < listCircles.size(); i++) {
                    // For example, id 2 with four dots makes dot 2 red and dots 0, 1 and 3 grey.
                    // An id outside 0..size-1 makes every dot grey.
                    if (id == i) {
                        listCircles.get(i).setImageDrawable(HelperDesign.getDrawableWrapper(this
                                                                                                    .getContext(), R.drawable.red_circle));
                    } else if (id != i) {
                        listCircles.get(i).setImageDrawable(HelperDesign.getDrawableWrapper(this
                                                                                                    .getContext(), R.drawable.grey_circle));
                    }
                }
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Cleared before stopping, so dots stop updating once the fragment is paused.
            initDone = false;
            // frameAnimation is null if init never ran. The resulting exception goes to
            // ExceptionUtils after super.onPause has already run.
            frameAnimation.stop();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
