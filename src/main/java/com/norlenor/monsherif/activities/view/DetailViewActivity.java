/*
 * Shows one saved media file full screen. newInstance passes a media type and a file name as
 * extras and starts this activity for a result. getBundle reads them back, and init picks the
 * picture or the video view from the type. A picture loads from the camera picture directory and
 * closes on tap. A video loads from the movie directory, plays, and closes when playback
 * completes; any other type shows neither view.
 */
package com.norlenor.monsherif.activities.view;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.squareup.picasso.Picasso;

public class DetailViewActivity extends Activity {
    public static final String TAG = DetailViewActivity.class.getSimpleName();

    //region View
    @BindView(R.id.frame)
    protected FrameLayout mFrame;
    @BindView(R.id.vv_frame)
    protected VideoView mVvFrame;
    @BindView(R.id.iv_frame)
    protected ImageView mIvFrame;
    //endregion View

    //region Variable
    private int mMediaTypeDefault;
    /**
     * File name inside the picture or movie directory, taken from the ASTRING extra.
     */
    private String mName;
    //endregion Variable

    //region Instance
    public static void newInstance(Activity activity, int mediyTypeDefault, String name) {
        try {
            Intent detailViewActivityIntent = new Intent(activity, DetailViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("AINT", mediyTypeDefault);
            bundle.putString("ASTRING", name);
            detailViewActivityIntent.putExtras(bundle);
            // Request code 1 lets the caller recognise this screen's return. Nothing here calls
            // setResult, so the caller gets RESULT_CANCELED by default.
            activity.startActivityForResult(detailViewActivityIntent, 1);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Instance

    //region Cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_view);
            ButterKnife.bind(this);
            getBundle();
            init();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
    //endregion Cycle

    //region Init
    public void getBundle() {
        try {
            // Without extras both fields keep their defaults, 0 and null.
            if (getIntent().getExtras() != null) {
                mMediaTypeDefault = getIntent().getExtras().getInt("AINT");
                mName = getIntent().getExtras().getString("ASTRING");
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void init() {
        try {
            // 1 shows a picture, 2 plays a video
            switch (mMediaTypeDefault) {
                case 1:

                    mIvFrame.setVisibility(View.VISIBLE);
                    Picasso.with(getBaseContext())
                            .load(Uri.parse("file://" + HelperCamera.directoryPicture().getPath() + "/" + mName))
                            .fit()
                            .centerCrop()
                            .into(mIvFrame);


                    // A tap anywhere on the picture closes the screen.
                    mIvFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                finish();
                            } catch (Exception e) {
                                new ExceptionUtils(e);
                            }
                        }
                    });
                    break;

                case 2:
                    mVvFrame.setVisibility(View.VISIBLE);
                    mVvFrame.setVideoURI(Uri.parse("file://" + HelperCamera.directoryMovie().getPath() + "/" + mName));
                    // start is called before the player is ready; VideoView keeps the request and
                    // begins once preparation finishes.
                    mVvFrame.start();
                    mVvFrame.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(final MediaPlayer mp) {
                            try {
                                // Starts the player again once prepared and after each video size
                                // change; calling start on a playing player keeps it playing.
                                mp.start();
                                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                                    @Override
                                    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
                                        mp.start();
                                    }
                                });
                            } catch (Exception e) {
                                new ExceptionUtils(e);
                            }
                        }
                    });
                    mVvFrame.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            try {
                                // Reaching the end of playback closes the screen, so a video plays
                                // once.
                                finish();
                            } catch (Exception e) {
                                new ExceptionUtils(e);
                            }
                        }
                    });

                    break;

            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    //endregion Init

    //region activity life cycle
    @Override
    public void onResume(){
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
