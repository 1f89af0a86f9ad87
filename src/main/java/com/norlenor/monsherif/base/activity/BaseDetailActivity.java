/*
 * Base Android screen for setting what a button click does: it reads the click type, click id,
 * feature and validate flag from the launching intent, shows only the sections a subclass turns
 * on, and writes the choice to the button-event table. A subclass calls getBundle before init,
 * because init reads the validate flag to choose between the validate and send buttons, and init
 * must also run before any database method because it creates mCrudController. The contact section
 * shows the application-wide list of checked contacts, which setListContact, the adapter and the
 * counter all share. The file section lists one media directory, plays audio in place and deletes
 * files on request. Each method catches its own exceptions and passes them to ExceptionUtils, so a
 * failure leaves the screen partly set up instead of crashing.
 */
package com.norlenor.monsherif.base.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.activities.view.DetailViewActivity;
import com.norlenor.monsherif.adapters.FileAdapter;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.interfaces.MaterialDialogCustom;
import com.norlenor.monsherif.modals.app.ContactListClass;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.modals.database.DBButtonEvent;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.BaseApplication;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.lib.ButtonExtension;
import com.norlenor.monsherifv2.ui.contact.ContactAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views bound by ButterKnife and the state shared by the contact, file and read-more
 * helpers that subclasses call.
 */
public class BaseDetailActivity extends AppCompatActivity {

    public static final String TAG = BaseDetailActivity.class.getSimpleName();

    //region Button Val and Init

    @BindView(R.id.frame)
    protected RelativeLayout mFrame;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.ll_feature_sound)
    protected LinearLayout mLlFeatureSound;

    @BindView(R.id.ll_feature_contact)
    protected LinearLayout mLlFeatureContact;

    @BindView(R.id.ll_add_contact)
    protected LinearLayout mLlAddContact;

    @BindView(R.id.rv_feature_file)
    protected RecyclerView mRvFeatureFile;

    @BindView(R.id.tv_count_contact)
    protected TextView mTvCountContact;

    @BindView(R.id.iv_rv_feature_file)
    protected ImageView mIvRvFeatureFile;

    @BindView(R.id.tv_count_file)
    protected TextView mTvCountFile;

    @BindView(R.id.iv_rv_feature_contact)
    protected ImageView mIvRvFeatureContact;

    @BindView(R.id.rv_feature_contact)
    protected RecyclerView mRvFeatureContact;

    @BindView(R.id.ll_feature_file)
    protected LinearLayout mLlFeatureFile;

    @BindView(R.id.cb_feature_choice_lock)
    protected CheckBox mCbFeatureChoiceLock;

    @BindView(R.id.cb_feature_choice_wipe)
    protected CheckBox mCbFeatureChoiceWipe;

    @BindView(R.id.ib_feature_file)
    protected ImageButton mIbFeatureFile;

    @BindView(R.id.et_feature_message)
    protected EditText mEtFeatureMessage;

    @BindView(R.id.bt_feature_validate)
    protected Button mBtFeatureValidate;

    @BindView(R.id.bt_feature_send)
    protected Button mBtFeatureSend;

    //endregion

    //region Alarm Val

    @BindView(R.id.ll_alarm)
    protected LinearLayout mLlAlarm;

    @BindView(R.id.rv_detail_alaram)
    protected RecyclerView mRvDetailAlarm;

    @BindView(R.id.tv_feature_title_file)
    protected TextView mTvFeatureTitleFile;

    @BindView(R.id.tv_feature_text)
    protected TextView mTvFeatureText;

    @BindView(R.id.tv_feature_text_more)
    protected TextView mTvFeatureTextMore;

    /**
     * Request code for picking a contact; none of the methods here reads it.
     */
    static final int PICK_CONTACT_REQUEST = 1;
    /**
     * Click kinds read from the ACTIONCLICK extra; putClick uses them to choose which
     * shared-preferences slot gets the event id.
     */
    protected final int ACTION_SIMPLE_CLICK = 1;
    protected final int ACTION_DOUBLE_CLICK = 2;
    protected final int ACTION_LONG_CLICK = 3;
    //endregion

    protected Context mContext;
    protected ArrayList<DBContact> mListContact;
    /**
     * File names, without paths, from the directory for MEDIA_TYPE_DEFAULT; getListMedia rebuilds
     * it and the file adapter shows it.
     */
    protected ArrayList<String> mListMedia;

    protected View mView;
    protected MaterialDialogCustom mMaterialDialogCustom;

    protected boolean nopez;
    /**
     * Tells the layout listener in accordionReadMore to collapse the text once; the listener
     * clears it again after acting.
     */
    protected boolean mExpendableReadMore;
    /**
     * True when the description is shown in full; displayReadMore flips it on each tap of the
     * "read more" view.
     */
    protected boolean mExpended;

    //region Adapters and adapters Val

    protected ContactAdapter mContactAdapter;
    protected FileAdapter mFileAdapter;

    //endregion

    //region Database Val

    protected boolean mIsValidate;
    protected Feature mFeature;
    /**
     * Holds one of the ACTION_* values when the intent carried one; otherwise it stays 0.
     */
    protected int mActionClick;
    /**
     * Id of the button event being edited; it stays null when the intent has no CLICKID extra.
     */
    protected Integer mClickId;
    protected Long mButtonEventId;

    protected CrudController mCrudController;
    //endregion

    protected int AUTH_NEW_SMS = 4;
    /**
     * Media type for the file section. Here it is 0, and the switches below only handle 1
     * (picture), 2 (movie) and 3 (audio), so a subclass assigns it before showing files.
     */
    protected int MEDIA_TYPE_DEFAULT = 0;

    /**
     * True while an audio file is playing. The file item click uses it to decide between stopping
     * and starting playback.
     */
    protected boolean mIsRecording = false;
    protected MediaPlayer mMediaPlayer = null;

    /**
     * Intent extra keys read by getBundle.
     */
    protected static final String BOOLEAN = "BOOLEAN";
    protected static final String FEATURE = "FEATURE";
    protected static final String ACTIONCLICK = "ACTIONCLICK";
    protected static final String CLICKID = "CLICKID";

    protected AppManager mAppManager;

    @OnClick(R.id.tv_feature_text_more)
    public void displayReadMore() {

        // Toggles between full and short text by animating maxLines. Collapsed text is 3 lines and
        // expanded text is capped at 50, so a longer description is still cut off.
        try {

            if (!mExpended) {
                mExpended = true;

                ObjectAnimator.ofInt(mTvFeatureText, "maxLines", 50)
                        .setDuration(100)
                        .start();

                mTvFeatureTextMore.setText(getString(R.string.hide));

            } else {
                mExpended = false;

                ObjectAnimator.ofInt(mTvFeatureText, "maxLines", 3)
                        .setDuration(100)
                        .start();

                mTvFeatureTextMore.setText(getString(R.string.read_more));

            }

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    //region Database Method

    protected void setListContact() {

        try {

            // Loads the contacts whose button_event_id column matches the current click id.
            List<DBContact> listContact = (List<DBContact>) mCrudController.getList("button_event_id", String.valueOf(mClickId), mCrudController.getHelper().getContactDao());

            // The shared list is cleared first, so calling this again replaces its contents
            // instead of adding duplicates, and a null query result leaves it empty.
            BaseApplication.Companion.getListIsCheckContact().clear();

            if (listContact != null)
                BaseApplication.Companion.getListIsCheckContact().addAll(listContact);

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    //endregion

    //region Toolbar and Title
    protected void initToolbar() {
        try {
            // A layout without a toolbar skips this, and then getSupportActionBar() stays null for
            // later calls such as initViewTitle.
            if (mToolbar != null) {

                setSupportActionBar(mToolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

                // The up arrow closes this screen and does not navigate to a parent activity.
                mToolbar.setNavigationOnClickListener(view -> {
                    try {

                        finish();

                    } catch (Exception e) {
                        ExceptionUtils em = new ExceptionUtils(e);
                    }
                });
            }
        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }

    }

    /**
     * Sets the title on the toolbar, then on the action bar, then sets the description text. If
     * initToolbar has not installed an action bar, the second call throws, and the description is
     * not set. The two drawable arguments are not read.
     */
    protected void initViewTitle(String textToolbar, String textTextView, int drawableLeftId, int drawableTop) {
        try {

            mToolbar.setTitle(textToolbar);

            getSupportActionBar().setTitle(textToolbar);

            mTvFeatureText.setText(textTextView);

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }

    }

        /*
    --------------------------------------------------------------------------------------------
        Init feature data
    --------------------------------------------------------------------------------------------
    */

    protected void getBundle() {
        try {

            // Each extra is read only when present. A missing extra leaves its field as it was:
            // false, null, 0 or null before the first call.
            if (getIntent().hasExtra(BOOLEAN)) {

                mIsValidate = getIntent().getExtras().getBoolean(BOOLEAN);

            }

            if (getIntent().hasExtra(FEATURE)) {

                mFeature = getIntent().getExtras().getParcelable(FEATURE);

            }

            if (getIntent().hasExtra(ACTIONCLICK)) {

                mActionClick = getIntent().getExtras().getInt(ACTIONCLICK);

            }

            if (getIntent().hasExtra(CLICKID)) {

                mClickId = getIntent().getExtras().getInt(CLICKID);

            }

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    /**
     * Saves the current click configuration and returns the button event id, or 0 when anything
     * throws.
     */
    protected long putClick() {

        try {

            // Looks up the event row by mClickId.
            DBButtonEvent dbButtonEvent = (DBButtonEvent) mCrudController.get("id", String.valueOf(mClickId), mCrudController.getHelper().getButtonEventDao(), DBButtonEvent.class);

            // A null id turns into the text "null" through String.valueOf, so this branch handles
            // an event that has no stored row yet.
            if (String.valueOf(dbButtonEvent.getId()).equals("null")) {

                // The new row is filled from the click type and feature, then inserted. After the
                // insert its id is the generated key, and that id is returned.
                dbButtonEvent.create(dbButtonEvent, mActionClick, mFeature);
                mCrudController.create(dbButtonEvent, mCrudController.getHelper().getButtonEventDao());

                switch (mActionClick) {
                    case ACTION_SIMPLE_CLICK:
                        // The id is converted to int by way of its text form, so an id of 42
                        // becomes "42" and then 42 before it is stored. Click values other than 1,
                        // 2 or 3 store nothing.
                        SharedPreferencesManager.getNSPController().putSimpleClick(Integer.valueOf(String.valueOf(dbButtonEvent.getId())));
                        break;
                    case ACTION_DOUBLE_CLICK:
                        SharedPreferencesManager.getNSPController().putDoubleClick(Integer.valueOf(String.valueOf(dbButtonEvent.getId())));
                        break;
                    case ACTION_LONG_CLICK:
                        SharedPreferencesManager.getNSPController().putLongClick(Integer.valueOf(String.valueOf(dbButtonEvent.getId())));
                        break;
                }

                return dbButtonEvent.getId();

            } else {

                // For an existing row, the update is built from the current click type and feature
                // and applied to the row whose id equals mClickId.
                UpdateBuilder<DBButtonEvent, Integer> ubdb = dbButtonEvent.update(dbButtonEvent, mActionClick, mFeature, mCrudController.getHelper().getButtonEventDao());
                mCrudController.update("id", String.valueOf(mClickId), mCrudController.getHelper().getButtonEventDao(), ubdb);

                switch (mActionClick) {
                    case ACTION_SIMPLE_CLICK:
                        SharedPreferencesManager.getNSPController().putSimpleClick(Integer.valueOf(String.valueOf(dbButtonEvent.getId())));
                        break;
                    case ACTION_DOUBLE_CLICK:
                        SharedPreferencesManager.getNSPController().putDoubleClick(Integer.valueOf(String.valueOf(dbButtonEvent.getId())));
                        break;
                    case ACTION_LONG_CLICK:
                        SharedPreferencesManager.getNSPController().putLongClick(Integer.valueOf(String.valueOf(dbButtonEvent.getId())));
                        break;
                }

                // The update path returns the id the screen was opened with, not one read back
                // from the row.
                return mClickId;
            }
        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }

        return 0;
    }

    //endregion

    //region Init mView Action

    protected void init() {
        try {
            // Views are hidden and the buttons are set before the managers are obtained.
            // visibleButtonValidate reads mIsValidate, so getBundle must already have run.
            resetView();
            visibleButtonValidate();

            mAppManager = AppManager.getInstance(getApplication());

            mCrudController = DBManager.getInstance(getApplication()).crudController();
        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    /**
     * Hides every optional section so that a subclass only has to show the ones it uses. Each view
     * is null-checked, so views that were not bound are skipped.
     */
    protected void resetView() {

        try {

            if (mLlAddContact != null) {

                mLlAddContact.setVisibility(View.GONE);

            }
            if (mCbFeatureChoiceLock != null) {

                mCbFeatureChoiceLock.setVisibility(View.GONE);

            }
            if (mCbFeatureChoiceWipe != null) {

                mCbFeatureChoiceWipe.setVisibility(View.GONE);

            }
            if (mEtFeatureMessage != null) {

                mEtFeatureMessage.setVisibility(View.GONE);

            }
            if (mLlFeatureContact != null) {

                mLlFeatureContact.setVisibility(View.GONE);

            }
            if (mLlFeatureFile != null) {

                mLlFeatureFile.setVisibility(View.GONE);

            }
            if (mLlFeatureSound != null) {

                mLlFeatureSound.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void visibleButtonValidate() {

        try {

            // Both buttons are hidden first, so only one of them can be visible afterwards. In
            // validate mode that is the validate button; otherwise neither is shown until
            // setVisibleButtonSend is called.
            mBtFeatureValidate.setVisibility(View.GONE);
            mBtFeatureSend.setVisibility(View.GONE);

            if (mIsValidate) {

                mBtFeatureValidate.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void setVisibleButtonSend() {

        try {

            // The send button is only shown outside validate mode, and this method never hides it
            // again.
            if (!mIsValidate) {

                mBtFeatureSend.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void accordionReadMore() {
        try {

            mExpendableReadMore = false;
            mExpended = false;
            // The listener is never removed, so this check runs on every layout pass of the text
            // view.
            mTvFeatureText.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            try {

                                // Text of 0 or 1 lines needs no toggle, so the "read more" view is
                                // hidden but keeps its space.
                                if (mTvFeatureText.getLineCount() < 2) {

                                    mTvFeatureTextMore.setVisibility(View.INVISIBLE);

                                }

                                // Collapses to 2 lines only when the flag was set before this
                                // layout pass, and clears the flag so the collapse happens once
                                // per request. Text of exactly 2 lines is left as it is.
                                if (mExpendableReadMore) {

                                    mExpendableReadMore = false;

                                    if (mTvFeatureText.getLineCount() > 2) {

                                        mTvFeatureTextMore.setVisibility(View.VISIBLE);

                                        ObjectAnimator.ofInt(mTvFeatureText, "maxLines", 2)
                                                .setDuration(0)
                                                .start();

                                        // Marks the text as expanded even though it was just
                                        // collapsed. The next tap in displayReadMore therefore
                                        // takes its collapse branch and sets maxLines to 3.
                                        mExpended = true;

                                    }
                                }

                            } catch (Exception e) {
                                ExceptionUtils em = new ExceptionUtils(e);
                            }

                        }
                    });

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    //endregion

    //region Contact Method

    public void initializeRecyclerViewContact() {
        try {

            // Each contact list gets its own vertical layout manager, and fixed size is declared
            // for the list.
            mRvFeatureContact.setLayoutManager(new LinearLayoutManager(this));
            mRvFeatureContact.setHasFixedSize(true);

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void initRecyclerViewContact() {

        try {

            // Shows the contact section and the add-contact row that resetView hid.
            mLlFeatureContact.setVisibility(View.VISIBLE);
            mLlAddContact.setVisibility(View.VISIBLE);

            initializeRecyclerViewContact();

            // The adapter gets the same application-wide list object that setListContact fills, so
            // later changes to that list show up after notifyDataSetChanged.
            mContactAdapter = new ContactAdapter(BaseDetailActivity.this, ContactListClass.VIEW_DETAIL_DEFAULT_ACTIVITY, BaseApplication.Companion.getListIsCheckContact(), new ContactAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(DBContact contact, View view, int position) {
                    try {

                        CheckBox cb = view.findViewById(R.id.contactcheck);

                        // The tapped position is looked up in the shared list, so the adapter's
                        // rows are expected to line up with that list.
                        DBContact dbContact = BaseApplication.Companion.getListIsCheckContact().get(position);

                        // A selected contact is unselected and removed from the list
                        if (dbContact.getSelected()) {

                            dbContact.setSelected(false);
                            cb.setChecked(false);
                            // Tapping a contact that is not selected only refreshes the list and
                            // the counter.
                            BaseApplication.Companion.getListIsCheckContact().remove(dbContact);

                        }

                        mContactAdapter.notifyDataSetChanged();

                        setSwitchImageViewRecyclerViewContact();

                        // Shows the checked count against a cap of 5. With three contacts and one
                        // tapped, the text becomes "2/5".
                        mTvCountContact.setText(String.valueOf(BaseApplication.Companion.getListIsCheckContact().size()) + "/5");

                    } catch (Exception e) {
                        ExceptionUtils em = new ExceptionUtils(e);
                    }
                }
            });
            mRvFeatureContact.setAdapter(mContactAdapter);

            setSwitchImageViewRecyclerViewContact();

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void setSwitchImageViewRecyclerViewContact() {
        try {

            // Chooses the empty-list picture from the contact list mode: 1 shows the SMS picture,
            // and 3 or 8 show the call picture. Any other value leaves the placeholder unchanged.
            switch (ContactListClass.VIEW_DETAIL_DEFAULT_ACTIVITY) {

                case 1:
                    setImageViewRecyclerViewContact(R.drawable.sms_xl);
                    break;
                case 3:
                    setImageViewRecyclerViewContact(R.drawable.call_xl);
                    break;
                case 8:
                    setImageViewRecyclerViewContact(R.drawable.call_xl);
                    break;
            }

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void setImageViewRecyclerViewContact(int id) {
        try {

            // An empty shared list swaps the RecyclerView for the placeholder picture. Any other
            // size shows the list and hides the picture.
            if (BaseApplication.Companion.getListIsCheckContact().size() == 0) {

                mRvFeatureContact.setVisibility(View.GONE);
                mIvRvFeatureContact.setVisibility(View.VISIBLE);

                mIvRvFeatureContact.setImageDrawable(HelperDesign.getDrawableWrapper(BaseDetailActivity.this, id));

            } else {

                mRvFeatureContact.setVisibility(View.VISIBLE);
                mIvRvFeatureContact.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    //endregion

    //region File Method

    public void initializeRecyclerViewFile() {
        try {

            mRvFeatureFile.setLayoutManager(new LinearLayoutManager(this));
            mRvFeatureFile.setHasFixedSize(true);

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void initRecylcerViewFile() {
        try {

            // The list is shown before loading, and setSwitchImageViewRecyclerViewFile at the end
            // swaps in the placeholder if the directory has no files.
            mLlFeatureFile.setVisibility(View.VISIBLE);
            mRvFeatureFile.setVisibility(View.VISIBLE);
            mIvRvFeatureFile.setVisibility(View.GONE);

            initializeRecyclerViewFile();

            // Must run before the counter and adapter below, because it replaces mListMedia with a
            // new list object.
            getListMedia();

            mTvCountFile.setText(String.valueOf(mListMedia.size()));

            mFileAdapter = new FileAdapter(BaseDetailActivity.this, MEDIA_TYPE_DEFAULT, mListMedia, new FileAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String fileName, int typeMedia, View view, int position) {
                    try {

                        // Media type 3 is audio, played in place; others open in the detail view
                        if (typeMedia != 3) {

                            DetailViewActivity.newInstance(BaseDetailActivity.this, typeMedia, fileName);

                        } else {

                            ImageView playFile = view.findViewById(R.id.iv_play_file);

                            // A second tap on a playing audio item stops it by releasing the
                            // player and restoring the play icon.
                            if (mIsRecording) {

                                playFile.setImageDrawable(HelperDesign.getDrawableWrapper(getBaseContext(), R.drawable.playfile));

                                mIsRecording = false;

                                if (mMediaPlayer != null) {

                                    mMediaPlayer.release();

                                }

                            } else {

                                // Any earlier player is released before a new one is created, so
                                // only one file plays at a time.
                                if (mMediaPlayer != null) {

                                    mMediaPlayer.release();

                                }

                                try {
                                    // Audio files are always read from the alarm directory,
                                    // whatever directory the list was built from.
                                    Uri myUri = Uri.parse("file://" + HelperCamera.directoryAlarm().getPath() + "/" + fileName);
                                    mMediaPlayer = new MediaPlayer();
                                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                    mMediaPlayer.setDataSource(getBaseContext(), myUri);
                                    // prepare() is the blocking call, so the file is loaded on the
                                    // UI thread before start().
                                    mMediaPlayer.prepare();
                                    mMediaPlayer.start();

                                    playFile.setImageDrawable(HelperDesign.getDrawableWrapper(getBaseContext(), R.drawable.stopfile));

                                    mIsRecording = true;

                                    // When playback ends on its own, the player releases itself
                                    // and resets the flag and the icon, so the next tap starts
                                    // playback again.
                                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {

                                            mp.release();

                                            mIsRecording = false;

                                            playFile.setImageDrawable(HelperDesign.getDrawableWrapper(getBaseContext(), R.drawable.playfile));

                                        }
                                    });

                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (SecurityException e) {
                                    e.printStackTrace();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }


                    } catch (Exception e) {
                        ExceptionUtils em = new ExceptionUtils(e);
                    }
                }

                @Override
                public void onItemClickRemove(String fileName, int typeMedia, View view, int position) {
                    try {

                        // Deletes the file from the directory for its type: 1 pictures, 2 movies,
                        // 3 alarm audio. Other types delete nothing but are still removed from the
                        // list below. The result of delete() is not checked.
                        switch (typeMedia) {
                            case 1:

                                File pictureFile = new File(HelperCamera.directoryPicture().getPath() + "/" + fileName);
                                pictureFile.delete();

                                break;
                            case 2:

                                File videoFile = new File(HelperCamera.directoryMovie().getPath() + "/" + fileName);
                                videoFile.delete();

                                break;
                            case 3:

                                File audioFile = new File(HelperCamera.directoryAlarm().getPath() + "/" + fileName);
                                audioFile.delete();

                                break;
                                }

                            // Removes by index, so position must match the adapter row. The
                            // placeholder and counter are then refreshed from the shorter list.
                            mListMedia.remove(position);

                            mFileAdapter.notifyDataSetChanged();

                            setSwitchImageViewRecyclerViewFile();

                            mTvCountFile.setText(String.valueOf(mListMedia.size()));

                    } catch (Exception e) {
                        ExceptionUtils em = new ExceptionUtils(e);
                    }
                }
            });

            mRvFeatureFile.setAdapter(mFileAdapter);

            setSwitchImageViewRecyclerViewFile();

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void setSwitchImageViewRecyclerViewFile() {
        try {

            // Picks the empty-list picture for the media type. With the default of 0, no case
            // matches and the placeholder is not changed.
            switch (MEDIA_TYPE_DEFAULT) {

                case 1:
                    setImageViewRecyclerViewFile(R.drawable.photograph_xl);

                    break;
                case 2:
                    setImageViewRecyclerViewFile(R.drawable.movie_xl);

                    break;
                case 3:
                    setImageViewRecyclerViewFile(R.drawable.record_xl);

                    break;
            }

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void setImageViewRecyclerViewFile(int id) {
        try {

            // An empty file list swaps the RecyclerView for the placeholder picture.
            if (mListMedia.size() == 0) {

                mRvFeatureFile.setVisibility(View.GONE);
                mIvRvFeatureFile.setVisibility(View.VISIBLE);
                mIvRvFeatureFile.setImageDrawable(HelperDesign.getDrawableWrapper(BaseDetailActivity.this, id));

            } else {

                mRvFeatureFile.setVisibility(View.VISIBLE);
                mIvRvFeatureFile.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    protected void getListMedia() {
        try {

            // A new list is built on every call. If getFileDirectory returns null, the list stays
            // empty, and subdirectories are skipped so only plain file names are kept.
            mListMedia = new ArrayList<>();
            File[] files = HelperCamera.getFileDirectory(MEDIA_TYPE_DEFAULT);

            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        mListMedia.add(file.getName());
                    }
                }
            }

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    //endregion

    //region Lifecycle

    @Override
    public void onResume() {
        try {

            super.onResume();
            // Refreshing on resume shows changes made to the shared contact list while another
            // screen was in front. The adapter only exists after initRecyclerViewContact has run.
            if (mContactAdapter != null) {

                mContactAdapter.notifyDataSetChanged();

            }

            // Styles the validate button again on every resume.
            ButtonExtension.setOrangeFonceCustomButtonAttributes(this, mBtFeatureValidate);

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    @Override
    public void onPause() {
        try {

            super.onPause();

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroy() {
        try {

            // Releases the audio player before the activity is destroyed and clears the reference
            // so it is not used again.
            if (mMediaPlayer != null) {

                mMediaPlayer.release();
                mMediaPlayer = null;

            }

            super.onDestroy();

        } catch (Exception e) {
            ExceptionUtils em = new ExceptionUtils(e);
        }
    }

    //endregion
}
