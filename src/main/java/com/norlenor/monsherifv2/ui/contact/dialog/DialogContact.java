/*
 * Shows a dialog fragment that lets the user pick one of a contact's phone numbers and, when the
 * contact type is 8, choose SMS and email options that are saved as a DBContactVoiceCall record.
 * show() receives a map holding the contact and its type, stores them in fields and commits the
 * fragment through a transaction tagged "DIALOG_CONTACT". After the view is inflated and bound,
 * onViewCreated runs initDialog, actionDialog and initEmail in that order: the first hides the
 * radio buttons and installs the selection listener, the second queries the device contacts
 * provider to fill the photo, name, radio buttons and email, and the third shows the email
 * checkbox only if an email was found. The validate button hands the chosen number to the
 * RefreshDialog listener and dismisses the dialog.
 */
package com.norlenor.monsherifv2.ui.contact.dialog;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.interfaces.Bluetooth;
import com.norlenor.monsherif.interfaces.Dialog;
import com.norlenor.monsherif.interfaces.RefreshDialog;
import com.norlenor.monsherif.modals.database.DBContactVoiceCall;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.lib.DebugLogAdminKt;
import com.norlenor.sherif.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

/**
 * Classe qui va gérer la dialogue si le contact possèdent plusieurs numéro
 *
 */
public class DialogContact extends DialogFragment implements Dialog {

    /**********************************************************************************************/
    /*********************************** VARIABLES ************************************************/
    /**********************************************************************************************/
    /**
     * TAG
     */
    public static final String TAG = DialogContact.class.getSimpleName();
    /**
     * Row holding the SMS and email checkboxes; initDialog shows it only when the contact type is
     * 8.
     */
    @BindView(R.id.ll_dialog_option)
    public LinearLayout mLlDialogOption;
    /**
     * Receives the contact's photo, or the launcher icon when no photo can be read.
     */
    @BindView(R.id.cv_dialog_contact_detail)
    public CircleImageView mCvDialogContactDetail;
    /**
     * Receives the display name of the last phone row read in actionDialog.
     */
    @BindView(R.id.tv_dialog_contact_detail)
    public TextView mTvDialogContactDetail;
    /**
     * Group whose checked child's index is kept in mIndexRadioButton and whose label becomes
     * mPhoneNumber.
     */
    @BindView(R.id.rb_dialog_contact_detail)
    public RadioGroup mRbDialogContactDetail;
    /**
     * Filled by phone rows of type 1; hidden when the contact has none.
     */
    @BindView(R.id.rb_dialog_contact_detail_text_1)
    public RadioButton mRbDialogContactDetailText1;
    /**
     * Filled by phone rows of type 2; checked after the loop in actionDialog whenever it is
     * visible.
     */
    @BindView(R.id.rb_dialog_contact_detail_text_2)
    public RadioButton mRbDialogContactDetailText2;
    /**
     * Shared by type 3 rows and every other type, so the last such row's number wins.
     */
    @BindView(R.id.rb_dialog_contact_detail_text_3)
    public RadioButton mRbDialogContactDetailText3;
    /**
     * checkedChangedSms copies its checked state into the view's selected flag, which
     * dialogValidate reads.
     */
    @BindView(R.id.cb_dialog_option_sms)
    public CheckBox mCbDialogOptionSms;
    /**
     * Shown only when an email was found; its selected flag is read the same way as the SMS box.
     */
    @BindView(R.id.cb_dialog_option_email)
    public CheckBox mCbDialogOptionEmail;
    /**
     * LISTENER
     */
    protected RefreshDialog mRefreshDialog;
    /**
     * Set in onAttach; getByteContactPhoto uses it for its content resolver query.
     */
    protected Context mContext;
    /**
     * MANAGER
     */
    protected FragmentManager mFragmentManager;
    /**
     * Fragment already registered under "DIALOG_CONTACT" when show() ran, or null; removed from
     * mFragmentTransaction in show() and again in cancel().
     */
    protected Fragment mPrevFragment;
    /**
     * Begun in show() and committed there by DialogFragment.show(transaction, tag).
     */
    protected FragmentTransaction mFragmentTransaction;
    /**
     * AUTRE
     */
    protected DBContact mContact;
    /**
     * Label of the checked radio button, set by the group listener; stays null if no button is
     * ever checked.
     */
    protected String mPhoneNumber;
    /**
     * Read from the "contactType" entry of the show() map; the value 8 switches on the option row
     * and the database save in dialogValidate.
     */
    protected int mTypeContact;
    /**
     * Only ever set to true, in dialogValidate, from the checkbox selected flags.
     */
    protected Boolean mBoolSms = false;
    protected Boolean mBoolEmail = false;
    /**
     * 100 marks "no radio button chosen yet"; the group listener replaces it with the checked
     * child's position, and type 8 validation does nothing while it is still 100.
     */
    protected int mIndexRadioButton = 100;
    /**
     * Last email found by actionDialog, passed into the DBContactVoiceCall on validate.
     */
    protected String mEmail = "";
    protected Bluetooth mBluetooth;
    /**
     * Map passed to show(); its "contact" and "contactType" entries are read.
     */
    protected HashMap maps;
    /**
     * CONTROLLERS
     */
    protected CrudController mCrudController;
    /**
     * CURSOR
     */
    protected Cursor mPhones, mEmails;

    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * one must stay.
     */
    public DialogContact() {

    }


    /**********************************************************************************************/
    /*********************************** CREATE ***************************************************/
    /**********************************************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the dialog layout and binds the annotated fields and click handlers; the title bar
     * is removed first because the window feature must be requested before the dialog gets its
     * content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view;
            //retirer la barre de titre du dialog (avant que le dialog ne reçoive sa vue)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            view = inflater.inflate(R.layout.fragment_dialog_contact, container, false);
            //creation de l'interface
            ButterKnife.bind(this, view);
            return view;
        } catch (Exception e) {
            new ExceptionUtils(e);
            // With a null view the framework skips onViewCreated, so the dialog is shown empty.
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Order matters: initDialog installs the radio listener before actionDialog checks
            // buttons, so each setChecked there already updates mPhoneNumber and
            // mIndexRadioButton; initEmail must come after actionDialog because mEmail is only
            // filled there.
            super.onViewCreated(view, savedInstanceState);
            //initialisation des données du DIALOG
            initDialog();
            //Initialisation des actions des composants
            actionDialog();
            //initialisation du contact email
            initEmail();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**********************************************************************************************/
    /*********************************** GETTERS / SETTERS ****************************************/
    /**********************************************************************************************/
    public void setRefreshDialog(RefreshDialog refreshLayout) {
        this.mRefreshDialog = refreshLayout;
    }

    /**********************************************************************************************/
    /*********************************** ACTION & CLICK *******************************************/
    /**********************************************************************************************/
    @Override
    public void show(FragmentManager manager, RefreshDialog listener, Object data) {
        // data must be a HashMap with a DBContact under "contact" and an Integer under
        // "contactType"; a missing key or wrong type throws, ExceptionUtils receives it and the
        // dialog is not shown.
        try {
            //setRefreshDialog
            if (listener != null) {
                setRefreshDialog(listener);
            }
            Log.w("DEBUG", "SHOW CALLED");
            //Contact Type
            maps = (HashMap) data;
            mContact = (DBContact) maps.get("contact");
            mTypeContact = (Integer) maps.get("contactType");
            Log.w("DEBUG", "CONTACT " + mContact.getNumber());
            this.mFragmentManager = manager;
            // A new transaction removes any fragment already shown under the same tag, so only one
            // copy of this dialog is on screen.
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mPrevFragment = mFragmentManager.findFragmentByTag("DIALOG_CONTACT");
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }
            mFragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            // DialogFragment.show(transaction, tag) adds this fragment and commits the transaction
            // begun above.
            show(mFragmentTransaction, "DIALOG_CONTACT");
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Action du bouton cancel
     */
    @Override
    public void cancel() {
        // Removes the earlier fragment from the transaction kept by show() and then dismisses this
        // dialog; the close button and onDestroy both end up here.
        try {
            if (mPrevFragment != null) {
                mFragmentTransaction.remove(mPrevFragment);
            }
            dismiss();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Initialisation du dialog
     */
    @Override
    public void initDialog() {
        // Obtains the CRUD controller through the DBManager instance for the activity's
        // application; dialogValidate uses it to store the voice call settings.
        try {
            //Initialiser les données
            mCrudController = DBManager.getInstance(getActivity().getApplication()).crudController();
            //initialiser les radiobouton
            mRbDialogContactDetailText1.setVisibility(View.GONE);
            // All three buttons start hidden; actionDialog shows only those whose phone type it
            // finds.
            mRbDialogContactDetailText2.setVisibility(View.GONE);
            mRbDialogContactDetailText3.setVisibility(View.GONE);

            //afficher selon le type de dialog
            if (mTypeContact != 8) {
                // Only type 8 shows the SMS and email options.
                mLlDialogOption.setVisibility(View.GONE);
            } else {
                mLlDialogOption.setVisibility(View.VISIBLE);
            }

            //onCheckedListerner sur le radiogroup
            mRbDialogContactDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    //récupéré le radio bouton selected
                    View radioButton = group.findViewById(checkedId);
                    // The child position is kept, not the view id; for example, checking the
                    // second button stores 1, which also clears the 100 marker.
                    mIndexRadioButton = group.indexOfChild(radioButton);
                    // Reads the button back by that position and takes its label, the number
                    // written by actionDialog, as the selected phone number.
                    RadioButton btn = (RadioButton) group.getChildAt(mIndexRadioButton);
                    //num telephone
                    mPhoneNumber = (String) btn.getText();
                    //afficher à post
                    DebugLogAdminKt.displayLog(getContext(), "Num\u00e9ro de t\u00e9l\u00e9phone selectionn\u00e9 : " + mPhoneNumber);
                }
            });

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**
     * Initialisation de l'email
     */
    public void initEmail() {
        // Shows the email checkbox when actionDialog stored an email and hides it otherwise.
        try {
            //afficher l'adresse email si le contact en a une
            if (mEmail != "") {
                mCbDialogOptionEmail.setVisibility(View.VISIBLE);
            } else {
                mCbDialogOptionEmail.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Initilaisation des actions des composants du dialog
     */
    @Override
    public void actionDialog() {
        //appliquer la vue selon le contact
        try {
            //récupéré les emails et les numéros de téléphones du contact
            String sf = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
            // Both the phone and the email query keep only rows whose CONTACT_ID equals the
            // contact's phone id, bound as a single string argument.
            String[] sfArgs = new String[]{String.valueOf(mContact.getContact_phone_id())};
            //récupération de toutes les données concernant le phone
            mPhones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, sf, sfArgs, null);
            //récupération de toutes les données concernant l'email
            mEmails = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, sf, sfArgs, null);

            // Each phone row rewrites the photo and name, which are the same for all rows of one
            // contact, and fills the radio button for its type.
            while (mPhones.moveToNext()) {
                String id = mPhones.getString(mPhones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                String name = mPhones.getString(mPhones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String phone = mPhones.getString(mPhones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String contactId = mPhones.getString(mPhones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                //récupéré la photo du contact
                if (getByteContactPhoto(contactId) == null) {
                    mCvDialogContactDetail.setImageResource(R.mipmap.ic_launcher);
                } else {
                    mCvDialogContactDetail.setImageBitmap(getByteContactPhoto(contactId));
                }
                //nom du contact
                mTvDialogContactDetail.setText(name);

                Log.w("DEBUG", "PHONE FOUNDS : " + mPhones.getCount());

                //récupéré le type de téléphone et l'affiché dans le radiobouton correspondant
                int typePhone = mPhones.getInt(mPhones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                // TYPE holds the Android Phone type constants, 1 home, 2 mobile and 3 work; any
                // other type is sent to the third button like work numbers.
                switch (typePhone) {
                    case 1:
                        mRbDialogContactDetailText1.setVisibility(View.VISIBLE);
                        mRbDialogContactDetailText1.setText(phone);
                        //log
                        DebugLogAdminKt.displayLog(getContext(), "1 num\u00e9ro de maison trouv\u00e9: " + phone);
                        // setChecked fires the group listener from initDialog, so mPhoneNumber
                        // follows whichever button was checked last.
                        mRbDialogContactDetailText1.setChecked(true);
                        break;
                    case 2:
                        mRbDialogContactDetailText2.setVisibility(View.VISIBLE);
                        mRbDialogContactDetailText2.setText(phone);
                        //log
                        DebugLogAdminKt.displayLog(getContext(), "1 num\u00e9ro de mobile trouv\u00e9: " + phone);
                        mRbDialogContactDetailText2.setChecked(true);
                        break;
                    case 3:
                        //affiché le numéro de téléphone 3 dans le radio bouton
                        System.out.println("CONTACT " + phone);
                        mRbDialogContactDetailText3.setVisibility(View.VISIBLE);
                        mRbDialogContactDetailText3.setText(phone);
                        //Affiché un Log Debug
                        DebugLogAdminKt.displayLog(getContext(), "1 num\u00e9ro de travail trouv\u00e9: " + phone);
                        mRbDialogContactDetailText3.setChecked(true);
                        break;
                    default:
                        //affiché le numéro de téléphone 3 dans le radio bouton
                        System.out.println("CONTACT " + phone);
                        mRbDialogContactDetailText3.setVisibility(View.VISIBLE);
                        mRbDialogContactDetailText3.setText(phone);
                        //Affiché un Log Debug
                        DebugLogAdminKt.displayLog(getContext(), "1 num\u00e9ro autre trouv\u00e9: " + phone);
                        mRbDialogContactDetailText3.setChecked(true);
                        break;
                }

            }
            //chekcer le bouton numéro de mobile
            RadioButton mRadioButton = (RadioButton) mRbDialogContactDetail.getChildAt(1);
            if (mRadioButton.getVisibility() == View.VISIBLE) {
                mRadioButton.setChecked(true);
            }

            //récupéré l'adresse mail du contact
            while (mEmails.moveToNext()) {
                mEmail = mEmails.getString(mEmails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        } finally {
            // Both cursors are closed here whether the loops finished or an exception was thrown.
            if (mPhones != null) {
                mPhones.close();
            }
            if (mEmails != null) {
                mEmails.close();
            }
        }
    }

    /**
     * Chekboxsms
     */
    @OnCheckedChanged(R.id.cb_dialog_option_sms)
    public void checkedChangedSms(boolean isChecked) {
        // Mirrors the checked state into the selected flag, which dialogValidate reads instead of
        // isChecked.
        try {
            //Check checkBox
            mCbDialogOptionSms.setSelected(isChecked);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Checkedbox email
     */
    @OnCheckedChanged(R.id.cb_dialog_option_email)
    public void checkedChangedEmail(boolean isChecked) {
        // Same mirroring for the email checkbox.
        try {
            //check checkboxEmail
            mCbDialogOptionEmail.setSelected(isChecked);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Action du bouton validate
     */
    @OnClick(R.id.bt_dialog_validate)
    public void dialogValidate(View view) {
        // For types other than 8 the current number, null if none was checked, is sent to the
        // listener at once. For type 8 the button does nothing until a radio button was chosen;
        // then the checkbox flags, with mEmail, go into a new DBContactVoiceCall that is created
        // through the CRUD controller before the number is sent.
        try {
            if (mTypeContact != 8) {
                mRefreshDialog.refreshView(mPhoneNumber);
                dismiss();
            } else {
                if (mIndexRadioButton != 100) {
                    //Vérifier si l'option sms est cochée
                    if (mCbDialogOptionSms.isSelected()) {
                        //option sms cochée
                        mBoolSms = true;
                    }
                    //Vérifier si l'option emailcochée
                    if (mCbDialogOptionEmail.isSelected()) {
                        //option email cochée
                        mBoolEmail = true;
                    }
                    //créer le settings voice call contact
                    DBContactVoiceCall settingsVoiceCall = new DBContactVoiceCall().set(mBoolSms, mBoolEmail, mEmail);
                    //ajouter les settings contact dans la db
                    mCrudController.create(settingsVoiceCall, mCrudController.getHelper().getContactVoiceCall());

                    // The id is read after create; the contact is only changed in memory here, as
                    // this method does not save mContact.
                    mContact.setSetting_contact_id(settingsVoiceCall.getId());

                    //transmettre le numéro choisi
                    mRefreshDialog.refreshView(mPhoneNumber);
                    //fermer le dialog
                    dismiss();
                }
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Action du bouton close
     */
    @OnClick(R.id.ib_dialog_contact_close)
    public void dialogClose(View view) {
        // Close goes through cancel(), the same path as onDestroy.
        try {
            //fermer le dialog
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Methode pour récupéré la photo d'un contact
     *
     * @param id identifiant du contact
     * @return Bitmap profilePhoto
     */
    public Bitmap getByteContactPhoto(String id) {
        // Appends the numeric id to the Contacts URI and its photo directory, then decodes the
        // PHOTO blob of the first row. Returns null when the id is not a number, the cursor is
        // null or empty, the blob is null, or decoding fails.
        try {
            Uri person = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id));
            Uri photoUri = Uri.withAppendedPath(person, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
            Cursor cursor = mContext.getContentResolver().query(photoUri,
                    new String[]{ContactsContract.Contacts.Photo.PHOTO}, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                if (cursor.moveToFirst()) {
                    byte[] data = cursor.getBlob(0);
                    if (data != null) {
                        Bitmap profilePhoto = BitmapFactory.decodeStream(new ByteArrayInputStream(data));
                        return profilePhoto;
                    } else
                        return null;
                }
            } finally {
                // Runs before any of the returns above, so the cursor is closed on every path once
                // it exists.
                cursor.close();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return null;
    }

    /**********************************************************************************************/
    /*********************************** LIFE CYCLES **********************************************/
    /**********************************************************************************************/
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            // Stored for getByteContactPhoto, which queries through this context rather than
            // getActivity().
            mContext = activity;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**
     * onResume and onPause only forward to super, with any exception passed to ExceptionUtils.
     */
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
            // Called after super.onDestroy, so destroying the fragment also removes the earlier
            // one from the kept transaction and dismisses the dialog.
            cancel();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }


}
