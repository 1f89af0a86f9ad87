/*
 * Shows the media files of one directory as a vertical list inside a fragment, lets the user open,
 * play or delete them, and keeps the file count and the empty-state views in step with the list. A
 * subclass calls init with a type of 1, 2 or 3 after its views are bound. init styles the header
 * and calls initRecylcerViewFile, which sets the layout manager, fills mListMedia from the
 * directory HelperCamera gives for that type, and builds a FileAdapter that reports clicks back to
 * this class. Type 1 and 2 clicks open a detail screen, while type 3 clicks toggle audio through
 * the shared mMediaPlayer and mIsRecording pair. Nearly every method passes any Exception to
 * ExceptionUtils instead of letting it reach the caller.
 */
package com.norlenor.monsherif.base.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.activities.view.DetailViewActivity;
import com.norlenor.monsherif.adapters.FileAdapter;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public abstract class PageBaseFragment extends BaseFragment
        implements FileAdapter.OnItemClickListener {


    public static final String TAG = PageBaseFragment.class.getSimpleName();

    /**
     * Rebuilt each time the list is filled or an item is removed; it reads mListMedia and calls
     * back onItemClick and onItemClickRemove on this fragment.
     */
    protected FileAdapter mFileAdapter;
    /**
     * File names only, not paths, in the order the directory array gave them; replaced by a new
     * list on each getListMedia call, so an adapter holding the old list must be rebuilt.
     */
    protected ArrayList<String> mListMedia;

    @BindView(R.id.ll_feature_file)
    protected LinearLayout mLlFeatureFile;
    @BindView(R.id.tv_count_file)
    protected TextView mTvCountFile;
    /**
     * Placeholder image shown instead of the RecyclerView when setImageViewRecyclerViewFile finds
     * an empty list.
     */
    @BindView(R.id.iv_rv_feature_file)
    protected ImageView mIvRvFeatureFile;
    @BindView(R.id.rv_feature_file)
    protected RecyclerView mRvFeatureFile;
    @BindView(R.id.ib_feature_file)
    protected ImageButton mIbFeatureFile;
    @BindView(R.id.tv_feature_title_file)
    protected TextView mTvFeatureTitleFile;

    /**
     * True while a type 3 file is playing; the next click reads it to choose between stop and
     * play, and it is cleared on completion, on a playback error and in onDestroy.
     */
    protected boolean mIsRecording = false;
    /**
     * One player shared by all rows, so starting a file releases the player of the previous one.
     */
    protected MediaPlayer mMediaPlayer = null;

    /**
     * Types 1 and 2 fill the list and set a picture or movie icon and title; type 3 fills the list
     * but clears the icon and title; any other value leaves the views untouched.
     */
    protected void init(int type) {

        try {

            switch (type) {
                case 1:

                    initRecylcerViewFile(1);
                    mIbFeatureFile.setBackground(HelperDesign.getDrawableWrapper(getContext(), R.drawable.photograph));
                    mTvFeatureTitleFile.setText(getString(R.string.media_picture));

                    break;
                case 2:

                    initRecylcerViewFile(2);
                    mIbFeatureFile.setBackground(HelperDesign.getDrawableWrapper(getContext(), R.drawable.movie));
                    mTvFeatureTitleFile.setText(getString(R.string.media_video));

                    break;
                case 3:

                    initRecylcerViewFile(3);
                    mIbFeatureFile.setBackground(null);
                    mTvFeatureTitleFile.setText("");

                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Order matters: the layout manager is set before the adapter, and getListMedia must fill
     * mListMedia before its size is shown and handed to FileAdapter. Example: a directory with 3
     * files and 1 subfolder shows a count of 3.
     */
    protected void initRecylcerViewFile(int type) {
        try {
            mLlFeatureFile.setVisibility(View.VISIBLE);
            mRvFeatureFile.setVisibility(View.VISIBLE);
            mIvRvFeatureFile.setVisibility(View.GONE);

            // Initialisation de la RecyclerView
            initializeRecyclerViewFile();

            // Récupération de la liste des fichiers répertoire media
            getListMedia(type);

            // Mise à jour du nombre de fichiers (image ou video)
            mTvCountFile.setText(String.valueOf(mListMedia.size()));

            // Déclaration de l'adapteur
            mFileAdapter = new FileAdapter(getActivity(), type, mListMedia, this);

            // Paramètre de l'adapteur sur la RecyclerView
            mRvFeatureFile.setAdapter(mFileAdapter);

            // Switcher la recyclerview ou l'imageview avec le picto d'accompagnement
            setSwitchImageViewRecyclerViewFile(type);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Empty hook run after the list changes; subclasses can override it, for example to call
     * setImageViewRecyclerViewFile with their own icon.
     */
    protected void setSwitchImageViewRecyclerViewFile(int type) {

    }

    /**
     * Initialisation de la RecyclerView
     */
    protected void initializeRecyclerViewFile() {
        try {

            // Génère un vertical LinearLayout pour la RecyvlerView
            mRvFeatureFile.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Tells the RecyclerView its own size does not depend on the adapter content, which
            // lets it skip some layout passes when items change.
            mRvFeatureFile.setHasFixedSize(true);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Retourner une ArrayList de la liste des fichiers
     *
     * @param typeMenuPhone
     */
    protected void getListMedia(int typeMenuPhone) {
        try {

            // A fresh list on each call, so repeated calls never pile up duplicate names.
            mListMedia = new ArrayList<>();

            // A null array is treated like an empty directory and leaves the list empty.
            File files[] = HelperCamera.getFileDirectory(typeMenuPhone);

            if (files != null) {
                for (File file : files) {
                    // Subdirectories and other non-file entries are skipped, so the count only
                    // covers regular files.
                    if (file.isFile()) {
                        mListMedia.add(file.getName());
                    }
                }
            }

            // Dans le cas onde il n'y a aucun fichier (image,video ou audio)
            if (mListMedia.size() > 0) {

                // Looked up through getView(), so the fragment view must exist; if it is null the
                // exception goes to ExceptionUtils after the list is already filled, and the
                // empty-state views keep their old state.
                getView().findViewById(R.id.noMusicAvailable).setVisibility(View.GONE);
                getView().findViewById(R.id.ll_feature_file).setVisibility(View.VISIBLE);

            } else {

                getView().findViewById(R.id.noMusicAvailable).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.ll_feature_file).setVisibility(View.GONE);

            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Listener
     * Utilisateur clique sur input Item
     *
     * @param itemTitle
     * @param typeMenuPhone
     * @param v
     * @param position
     */
    @Override
    public void onItemClick(String itemTitle, int typeMenuPhone, View v, int position) {
        // Types 1, 2 and any unknown type open DetailViewActivity for the tapped file name; only
        // type 3 plays or stops audio in place.
        try {
            switch (typeMenuPhone) {
                case 1:
                    DetailViewActivity.newInstance(getActivity(), typeMenuPhone, itemTitle);
                    break;
                case 2:

                    DetailViewActivity.newInstance(getActivity(), typeMenuPhone, itemTitle);

                    break;
                case 3:

                    // The icon belongs to the tapped row view v, so only that row switches between
                    // play and pause; the completion listener below keeps this reference.
                    final ImageView ivPlayFile = v.findViewById(R.id.iv_play_file);

                    // A tap while something is playing stops it, whichever row was tapped: the
                    // icon goes back to play and the player is released.
                    if (mIsRecording) {

                        ivPlayFile.setImageDrawable(HelperDesign.getDrawableWrapper(getActivity(), R.drawable.v2_icon_play_song_blue_fonce));
                        mIsRecording = false;

                        if (mMediaPlayer != null) {
                            mMediaPlayer.release();
                        }

                    } else {

                        ivPlayFile.setImageDrawable(HelperDesign.getDrawableWrapper(getActivity(), R.drawable.v2_icon_pause_song_blue_fonce));
                        mIsRecording = true;

                        // Réinitialisation du media player
                        if (mMediaPlayer != null) {
                            // Releasing before creating a new player frees the audio resources
                            // held for any earlier file.
                            mMediaPlayer.release();
                        }

                        try {
                            Uri myUri = Uri.parse("file://" + HelperCamera.directoryAlarm().getPath() + "/" + itemTitle);

                            // lancement du lecteur une fois la zone est sélectionnée
                            mMediaPlayer = new MediaPlayer();
                            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mMediaPlayer.setDataSource(getActivity(), myUri);
                            // prepare() blocks until the file is ready and must come before
                            // start(); an unreadable file raises IOException here.
                            mMediaPlayer.prepare();
                            mMediaPlayer.start();
                            // When playback ends on its own, the player is released, the flag
                            // cleared and the row icon reset to play.
                            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                    mIsRecording = false;
                                    ivPlayFile.setImageDrawable(HelperDesign.getDrawableWrapper(getActivity(), R.drawable.v2_icon_play_song_blue_fonce));
                                }
                            });

                        } catch (IllegalArgumentException e) {
                            // Each setup failure resets player, flag and icon, so the next tap
                            // starts playback again instead of trying to stop.
                            e.printStackTrace();
                            resetPlayback(ivPlayFile);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            resetPlayback(ivPlayFile);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            resetPlayback(ivPlayFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            resetPlayback(ivPlayFile);
                        }
                    }

                    break;
                default:
                    DetailViewActivity.newInstance(getActivity(), typeMenuPhone, itemTitle);
                    break;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Shared cleanup for failed playback; unlike the stop branch of onItemClick it also sets
     * mMediaPlayer to null.
     */
    private void resetPlayback(ImageView ivPlayFile) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mIsRecording = false;
        ivPlayFile.setImageDrawable(HelperDesign.getDrawableWrapper(getActivity(), R.drawable.v2_icon_play_song_blue_fonce));
    }

    /**
     * Listener
     * Utilisateur clique sur input Remove Item
     *  @param itemTitle
     * @param typeMenuPhone
     * @param v
     * @param position
     */
    @Override
    public void onItemClickRemove(String itemTitle, int typeMenuPhone, View v, int position) {
        // Steps: refresh mListMedia from disk, delete the file from the directory for its type,
        // then remove the row by position from the refreshed list; a position outside that list
        // throws and the exception goes to ExceptionUtils.
        try {

            // Récupération de la liste des fichiers répertoire media
            getListMedia(typeMenuPhone);

            // Remove file
            switch (typeMenuPhone) {
                case 1:
                    File file = new File(HelperCamera.directoryPicture().getPath() + "/" + itemTitle);
                    // delete() returns false instead of throwing when the file cannot be removed;
                    // the result is ignored, so the row is removed from the list either way.
                    file.delete();
                    break;
                case 2:
                    File file2 = new File(HelperCamera.directoryMovie().getPath() + "/" + itemTitle);
                    file2.delete();
                    break;
                case 3:
                    File file3 = new File(HelperCamera.directoryAlarm().getPath() + "/" + itemTitle);
                    file3.delete();
                    break;
                default:
                    break;
            }

            // Remove item de l'ArrayList
            mListMedia.remove(position);
            mFileAdapter.notifyDataSetChanged();

            // Mise à jour de la liste de fichier du fragment
            mFileAdapter = new FileAdapter(getActivity(), typeMenuPhone, mListMedia, this);
            mRvFeatureFile.setAdapter(mFileAdapter);

            // Switcher la recyclerview ou l'imageview avec le picto d'accompagnement
            setSwitchImageViewRecyclerViewFile(typeMenuPhone);

            // Mise à jour du total de fichier associé à ce fragment
            mTvCountFile.setText(String.valueOf(mListMedia.size()));

            // Dans le cas onde il n'y a aucun fichier (image,video ou audio)
            if (mListMedia.size() > 0) {

                // Same empty-state switch as in getListMedia, run again because the removal may
                // have emptied the list.
                getView().findViewById(R.id.noMusicAvailable).setVisibility(View.GONE);
                getView().findViewById(R.id.ll_feature_file).setVisibility(View.VISIBLE);

            } else {

                getView().findViewById(R.id.noMusicAvailable).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.ll_feature_file).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Subclasses pass an icon resource: an empty list hides the RecyclerView and shows that icon,
     * otherwise the list shows and the icon hides. mListMedia must already be filled.
     */
    protected void setImageViewRecyclerViewFile(int pictoRes) {
        try {

            if (mListMedia.size() == 0) {
                mRvFeatureFile.setVisibility(View.GONE);
                mIvRvFeatureFile.setVisibility(View.VISIBLE);
                mIvRvFeatureFile.setImageDrawable(HelperDesign.getDrawableWrapper(getActivity(), pictoRes));
            } else {
                mRvFeatureFile.setVisibility(View.VISIBLE);
                mIvRvFeatureFile.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onResume() {
        try {
            // The superclass call is wrapped so an error in it is reported through ExceptionUtils
            // instead of thrown.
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

    /**
     * The player is released and cleared before the superclass teardown so audio does not keep
     * playing once the fragment is destroyed.
     */
    public void onDestroy() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mIsRecording = false;
            super.onDestroy();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
