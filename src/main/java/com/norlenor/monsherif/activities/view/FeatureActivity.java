/*
 * Shows a horizontally scrolling list of seven app features that snaps into place, with a row of
 * dot indicators beneath it. onCreate builds the Feature objects from string and drawable
 * resources. It adds one grey circle ImageView per feature to the bound LinearLayout and hands
 * both the features and the circle list to FeatureAdapter. A scroll listener then recolours the
 * circles and fades the item views so that only the first visible position is red and fully
 * opaque. ButterKnife.bind must run before the circles are added, because mLlFeatures is only set
 * by the binding. Every step catches exceptions and passes them to ExceptionUtils instead of
 * letting them propagate.
 */
package com.norlenor.monsherif.activities.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.FeatureAdapter;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.ArrayList;

public class
FeatureActivity extends AppCompatActivity
{
    public static final String TAG = FeatureActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private ArrayList<Drawable> listDrawable;
    private ArrayList<String> listTitle;
    private ArrayList<String> listTxt1;
    private ArrayList<String> listTxt2;
    private FeatureAdapter featureAdapter;
    /**
     * One indicator per feature, in the same order as the features list, so index j here matches
     * adapter position j; the same list object is given to FeatureAdapter and recoloured by the
     * scroll listener.
     */
    private ArrayList<ImageView> listCircles;

    /**
     * Set by ButterKnife.bind in onCreate through an optional lookup, so it stays null when the
     * layout has no toolbar, a case initToolbar checks for.
     */
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    /**
     * Container that receives the indicator circles, one per feature, in the loop in onCreate.
     */
    @BindView(R.id.ll_features)
    protected LinearLayout mLlFeatures;

    /**
     * Methode qui sert a demarrer cette activity
     *
     * @param activity l'activity appelante
     */
    public static void newInstance(Activity activity)
    {
        try {
            activity.startActivity(new Intent(activity, FeatureActivity.class));
            // The fade transition is set right after startActivity so that it replaces the default
            // animation for this launch.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            // A failure to start is caught and handed to ExceptionUtils, so the calling activity
            // never receives the exception.
            new ExceptionUtils(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_feature);
            ButterKnife.bind(this);
            initToolbar();

            // The RecyclerView is looked up directly with findViewById rather than through the
            // ButterKnife binding.
            recyclerView = (RecyclerView) findViewById(R.id.horizontal_recycler_view);

            ArrayList<Feature> features = new ArrayList<Feature>();

            // Each Feature gets a number, a kind string, the same title string twice, an
            // explanation and the drawable passed as its resource id converted to a String rather
            // than as a Drawable.
            Feature feature1 = new Feature(1, getString(R.string.kind_sms),
                    getString(R.string.feature_sms_title),
                    getString(R.string.feature_sms_title),
                    getString(R.string.feature_sms_exp),
                    String.valueOf(R.drawable.sms_s));
            features.add(feature1);

            Feature feature2 = new Feature(2, getString(R.string.kind_alarm),
                    getString(R.string.feature_alarm_title),
                    getString(R.string.feature_alarm_title),
                    getString(R.string.feature_alarm_exp),
                    String.valueOf(R.drawable.alarm_s));
            features.add(feature2);

            Feature feature3 = new Feature(4, getString(R.string.kind_picture),
                    getString(R.string.feature_photo_title),
                    getString(R.string.feature_photo_title),
                    getString(R.string.feature_photo_exp),
                    String.valueOf(R.drawable.photograph_s));
            features.add(feature3);

            Feature feature4 = new Feature(5, getString(R.string.kind_video),
                    getString(R.string.feature_video_title),
                    getString(R.string.feature_video_title),
                    getString(R.string.feature_video_exp),
                    String.valueOf(R.drawable.movie_s));
            features.add(feature4);

            Feature feature5 = new Feature(6, getString(R.string.kind_lock),
                    getString(R.string.feature_lock_phone_title),
                    getString(R.string.feature_lock_phone_title),
                    getString(R.string.feature_lock_phone_exp),
                    String.valueOf(R.drawable.block_s));
            features.add(feature5);

            Feature feature6 = new Feature(7, getString(R.string.kind_recorder),
                    getString(R.string.feature_dictaphone_title),
                    getString(R.string.feature_dictaphone_title),
                    getString(R.string.feature_dictaphone_exp),
                    String.valueOf(R.drawable.record_s));
            features.add(feature6);

            Feature feature7 = new Feature(8, getString(R.string.kind_voice_call),
                    getString(R.string.feature_voice_call_title),
                    getString(R.string.feature_voice_call_title),
                    getString(R.string.feature_voice_call_exp),
                    String.valueOf(R.drawable.call_s));
            features.add(feature7);

            listCircles = new ArrayList<>();
            // Runs once per feature, so seven features add seven grey circles; the count must
            // equal the adapter's item count for index j in the scroll listener to line up with
            // adapter positions.
            for(int i = 0 ; i < features.size() ; i++){
                ImageView imageView = new ImageView(this);
                imageView.setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.grey_circle));
                // setPadding takes raw pixels, so the 10 px gap on each side of a circle looks
                // smaller on denser screens.
                imageView.setPadding(10, 0, 10, 0);
                mLlFeatures.addView(imageView);
                listCircles.add(imageView);
            }

            featureAdapter = new FeatureAdapter(FeatureActivity.this, features, listCircles);
            // Horizontal and not reversed, so position 0 sits at the start edge and higher
            // positions follow it.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(featureAdapter);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState);
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);

                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }

                }
            });


            linearLayoutManager.findFirstVisibleItemPosition();

            LinearSnapHelper snapHelper = new LinearSnapHelper();
            // The snap helper settles each scroll with the nearest item centred, and the listener
            // below recomputes the indicators on every scroll step while this happens.
            snapHelper.attachToRecyclerView(recyclerView);

            // Met en evidence l'element visible et son indicateur
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);
                        // Returns the adapter position of the first partly visible item, or
                        // RecyclerView.NO_POSITION (-1) when nothing is laid out, in which case no
                        // j matches and every circle turns grey; for example, with items 2 and 3
                        // on screen, circle 2 turns red and circle 3 grey.
                        int position = linearLayoutManager.findFirstVisibleItemPosition();
                        for(int j = 0; j < listCircles.size(); j++){
                            if (position == j){
                                listCircles.get(j).setImageDrawable(HelperDesign.getDrawableWrapper(FeatureActivity.this, R.drawable.red_circle));
                                // findViewByPosition returns null for positions not currently laid
                                // out, so only on-screen item views get their alpha set; views off
                                // screen keep the alpha they last had.
                                if(linearLayoutManager.findViewByPosition(j) != null){
                                    linearLayoutManager.findViewByPosition(j).setAlpha(1.0f);
                                }

                            }else if (position != j){
                                listCircles.get(j).setImageDrawable(HelperDesign.getDrawableWrapper(FeatureActivity.this, R.drawable.grey_circle));
                                if(linearLayoutManager.findViewByPosition(j) != null){
                                    linearLayoutManager.findViewByPosition(j).setAlpha(0.5f);
                                }
                            }
                        }

                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }

                }
            });

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Methode qui sert a initialiser la tool bar
     */
    protected void initToolbar() {
        try {
            if (mToolbar != null) {
                setSupportActionBar(mToolbar);
                // Once setSupportActionBar has run, getSupportActionBar returns the action bar
                // backed by mToolbar, and these calls are only reached when mToolbar is not null.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setTitle(getString(R.string.settings_feature));
                // Gestion des boutons dans la toolbar
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();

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
