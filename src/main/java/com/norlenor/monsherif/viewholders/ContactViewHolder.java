/*
 * Binds one device contact row, with its photo from the system contacts provider, in one of
 * several list modes chosen by the view id passed to bind. bind stores the contact, listener and
 * position in fields, picks which control shows, then calls setView. setView draws the photo or a
 * tinted fallback logo, plus the name and, in remove modes, the number. getByteContactPhoto reads
 * the photo blob for the contact id kept in the contact's image field. Click listeners read the
 * fields at click time, so they report whatever was bound last.
 */
package com.norlenor.monsherif.viewholders;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.ui.contact.ContactAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;

/**
 * Contact View holder
 */
public class ContactViewHolder extends RecyclerView.ViewHolder {
    protected Context mContext;
    protected RelativeLayout                   mRlContact;
    protected ImageView                        mRemove;
    protected ContactAdapter.OnItemClickListener mListener;
    protected DBContact                          mContact;
    /**
     * Adapter position from the latest bind, handed back to the listener on click.
     */
    protected int                              mPosition;
    protected int                              mIdVIew;
    protected CircleImageView                  mImage;
    protected TextView                         mName;
    protected TextView                         mNumber;
    protected CheckBox                         mCheck;

    /**
     * Each view is found by id and cast; a failed cast goes to ExceptionUtils and leaves later
     * fields unset.
     */
    public ContactViewHolder(Context context, View itemView) {
        super(itemView);
        try {

            this.mContext = context;
            mRlContact = (RelativeLayout) itemView.findViewById(R.id.rl_contact);
            mImage     = (CircleImageView) itemView.findViewById(R.id.contactimage);
            mName      = (TextView) itemView.findViewById(R.id.contactname);
            mNumber    = (TextView) itemView.findViewById(R.id.contactno);
            mCheck     = (CheckBox) itemView.findViewById(R.id.contactcheck);
            mRemove    = (ImageView) itemView.findViewById(R.id.contact_remove);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    public void bind(DBContact contact, ContactAdapter.OnItemClickListener listener, int position, int idView) {
        try {
            mContact = contact;
            mListener = listener;
            mPosition = position;
            mIdVIew = idView;
            // SRC_ATOP recolors the icon's opaque pixels with a fixed color and keeps its shape;
            // it runs in every mode, even where the icon is hidden.
            mRemove.getDrawable().setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP);

            // 0: selectable list with checkbox; 1, 3 and 8: list with a remove button
            switch (mIdVIew) {
                case 0:
                    mCheck.setVisibility(View.VISIBLE);
                    mRemove.setVisibility(View.GONE);
                    mContact.setSelected(contact.getSelected());
                    mCheck.setChecked(contact.getSelected());
                    setView(false);
                    // The listener receives the contact, the checkbox and the position, all read
                    // from fields when the tap happens.
                    mCheck.setOnClickListener(v -> {
                        try {
                            mListener.onItemClick(mContact, mCheck, mPosition);
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    });
                    break;
                case 1:
                    mCheck.setVisibility(View.GONE);
                    mRemove.setVisibility(View.VISIBLE);
                    mContact.setSelected(contact.getSelected());
                    mCheck.setChecked(contact.getSelected());
                    setView(true);
                    // In remove modes the checkbox is hidden but still passed to the listener, its
                    // state set from getSelected.
                    mRemove.setOnClickListener(view -> {
                        try {
                            mListener.onItemClick(mContact, mCheck, mPosition);
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    });
                    break;
                case 3:
                    mCheck.setVisibility(View.GONE);
                    mRemove.setVisibility(View.VISIBLE);
                    mContact.setSelected(contact.getSelected());
                    mCheck.setChecked(contact.getSelected());
                    setView(true);
                    mRemove.setOnClickListener(view -> {
                        try {
                            mListener.onItemClick(mContact, mCheck, mPosition);
                        } catch (Exception e) {
                            new ExceptionUtils(e);
                        }
                    });
                    break;
                case 8:
                    mCheck.setVisibility(View.GONE);
                    mRemove.setVisibility(View.VISIBLE);
                    mContact.setSelected(contact.getSelected());
                    mCheck.setChecked(contact.getSelected());
                    setView(true);
                    mRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                mListener.onItemClick(mContact, mCheck, mPosition);
                            } catch (Exception e) {
                                new ExceptionUtils(e);
                            }
                        }
                    });
                    break;
                // Any other mode leaves visibility, photo, name and listeners as a recycled holder
                // last had them.
                default:

            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**
     * isSelect true shows the number. The photo lookup runs once as a test and, when a photo
     * exists, again to display it.
     */
    public void setView(boolean isSelect) {
        try {
            if (getByteContactPhoto(mContact.getImage()) == null) {

                // Without a photo the fallback logo is tinted; the photo branch clears that filter
                // so a reused view does not tint the contact's picture.
                mImage.setImageResource(R.drawable.logonavbar_v2);
                mImage.setColorFilter(HelperDesign.getColorWrapper(mContext, R.color.paletteColorBlue500), PorterDuff.Mode.SRC_ATOP);
            } else {
                mImage.setColorFilter(null);
                mImage.setImageBitmap(getByteContactPhoto(mContact.getImage()));
            }
            mName.setText(mContact.getName());
            if(isSelect){
                mNumber.setVisibility(View.VISIBLE);
                mNumber.setText(mContact.getNumber());

            }else{
                mNumber.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @SuppressLint({"NewApi", "Recycle"})
    public Bitmap getByteContactPhoto(String id) {
        try {

            // query the photo blob of the contact
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                                                 Long.parseLong(id));


            Uri photoUri = Uri.withAppendedPath(uri,
                                                ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
            Cursor cursor = mContext.getContentResolver().query(photoUri,
                                                                new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                                                                null,
                                                                null,
                                                                null);
            if (cursor == null) {
                return null;
            }
            try {
                if (cursor.moveToFirst()) {
                    byte[] data = cursor.getBlob(0);
                    if (data != null) {
                        // decodeStream returns null when the bytes do not form a decodable image.
                        return BitmapFactory.decodeStream(new ByteArrayInputStream(data));
                    }
                }

            } finally {
                // The finally block closes the cursor on the return path as well.
                cursor.close();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return null;
    }

}
