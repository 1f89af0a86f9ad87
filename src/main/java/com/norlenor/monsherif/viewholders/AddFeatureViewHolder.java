/*
 * Binds one feature row in a list where features can be assigned to button gestures. For each of
 * the single, long and double press ids stored in shared preferences, bind loads that button event
 * from the database and compares its feature kind with the row's feature. Every match raises a
 * counter and swaps the plain title for a panel with a gesture icon. The counter and three flags
 * then pick the gesture label, and a row click passes the feature to the adapter's listener. The
 * checks must run single, long, then double, because the double branch reads the long flag.
 */
package com.norlenor.monsherif.viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.AddFeatureAdapter;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.modals.database.DBButtonEvent;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.BaseApplication;

public class AddFeatureViewHolder extends RecyclerView.ViewHolder {
    /**
     * Used to resolve drawables, strings and the package name for the image lookup.
     */
    private Context  context;

    private LinearLayout mLlFeatureExist;

    private ImageView imageView;
    private TextView textViewView;
    private ImageView mIvPressure;
    private TextView mTvTitleClick;
    private TextView mTvTypeClick;
    /**
     * Text size applied to the gesture label only when two or more gestures map to this feature.
     */
    private     int     mTextSize =   12;

    /**
     * The counter, the label and the three flags are reset at the start of every bind, so they do
     * not carry over between binds of the same holder.
     */
    private String mTextCountPressure;
    private int    mCountPressure;
    private boolean mTextSimplePressure;
    private boolean mTextDoublePressure;
    private boolean mTextLongPressure;

    /**
     * Database access used in bind to load each configured button event by its id.
     */
    private CrudController mCrudController;

    /**
     * A failure here goes to ExceptionUtils and leaves the fields after the failing step unset.
     */
    public AddFeatureViewHolder(Context context, View itemView) {
        super(itemView);
        try {
            this.context = context;

            imageView       = itemView.findViewById(R.id.image);
            textViewView    = itemView.findViewById(R.id.text);

            mLlFeatureExist = itemView.findViewById(R.id.ll_feature_exist);
            mIvPressure     = itemView.findViewById(R.id.iv_pressure);
            mTvTitleClick   = itemView.findViewById(R.id.tv_title_click);
            mTvTypeClick    = itemView.findViewById(R.id.tv_type_click);

            mCountPressure = 0;
            mTextSimplePressure = false;
            mTextDoublePressure = false;
            mTextLongPressure   = false;

            mCrudController     = DBManager.getInstance(BaseApplication.Companion.getAPPLICATION()).crudController();
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    @SuppressLint("SetTextI18n")
    public void bind(Feature r, AddFeatureAdapter.OnItemClickListener listener) {
        try {
            final Feature feature = r;
            // The feature's image is a drawable resource name resolved at run time; getIdentifier
            // returns 0 when no drawable has that name.
            int resID = context.getResources().getIdentifier(feature.getImage(), "drawable", context.getPackageName());

            Drawable drawable = HelperDesign.getDrawableWrapper(context, resID);
            imageView.setImageDrawable(drawable);

            // The plain layout is restored first, because a recycled holder may still show the
            // gesture panel of an earlier feature.
            textViewView.setVisibility(View.VISIBLE);
            textViewView.setText(feature.getTitle());

            mLlFeatureExist.setVisibility(View.GONE);

            mCountPressure = 0;
            mTextSimplePressure = false;
            mTextDoublePressure = false;
            mTextLongPressure   = false;
            mTextCountPressure  = null;

            // A stored id of 0 means no button event is set for the single press. If the lookup
            // throws or yields null, the exception goes to ExceptionUtils, and the rest of bind,
            // click listener included, is skipped.
            if (SharedPreferencesManager.getNSPController().getSimpleClick() != 0) {
                int idSimpleClick = SharedPreferencesManager.getNSPController().getSimpleClick();
                String kindFeature = ((DBButtonEvent) mCrudController.get("id", String.valueOf(idSimpleClick), mCrudController.getHelper().getButtonEventDao(), DBButtonEvent.class)).getFeature_kind();
                if (kindFeature.equals(feature.getKind().toString())) {

                    mCountPressure++;
                    textViewView.setVisibility(View.GONE);

                    mLlFeatureExist.setVisibility(View.VISIBLE);
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(context, R.drawable.onepressure_s_v2));

                    mTvTitleClick.setText(feature.getTitle().toString());
                    mTvTypeClick.setText(context.getString(R.string.simple_pressure));

                    mTextSimplePressure = true;
                    // Seeds the combined label with its first word; the double-press and
                    // multi-gesture branches below append to it.
                    mTextCountPressure = "Une";
                }

            }

            // Must run before the double-press check, since that branch reads mTextLongPressure to
            // choose its label fragment.
            if (SharedPreferencesManager.getNSPController().getLongClick() != 0) {
                int idLongClick = SharedPreferencesManager.getNSPController().getLongClick();
                String kindFeature = ((DBButtonEvent) mCrudController.get("id", String.valueOf(idLongClick), mCrudController.getHelper().getButtonEventDao(), DBButtonEvent.class)).getFeature_kind();
                if (kindFeature.equals(feature.getKind().toString())) {

                    mCountPressure++;
                    textViewView.setVisibility(View.GONE);

                    mLlFeatureExist.setVisibility(View.VISIBLE);
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(context, R.drawable.continuouspressure_s_v2));

                    mTvTitleClick.setText(feature.getTitle().toString());
                    mTvTypeClick.setText(context.getString(R.string.long_pressure));

                    mTextLongPressure = true;
                }

            }

            if (SharedPreferencesManager.getNSPController().getDoubleClick() != 0) {
                int idLongdouble = SharedPreferencesManager.getNSPController().getDoubleClick();
                String kindFeature = ((DBButtonEvent) mCrudController.get("id", String.valueOf(idLongdouble), mCrudController.getHelper().getButtonEventDao(), DBButtonEvent.class)).getFeature_kind();
                if (kindFeature.equals(feature.getKind().toString())) {

                    mCountPressure++;
                    textViewView.setVisibility(View.GONE);

                    mLlFeatureExist.setVisibility(View.VISIBLE);
                    mIvPressure.setImageDrawable(HelperDesign.getDrawableWrapper(context, R.drawable.twopressures_s_v2));

                    mTvTitleClick.setText(feature.getTitle().toString());
                    mTvTypeClick.setText(context.getString(R.string.double_pressure));

                    mTextDoublePressure = true;

                    // With single and double but no long press the label becomes "Une pression et
                    // deux pressions". When long is also set, the text is built in the block below
                    // instead.
                    if (!mTextLongPressure) {
                        if (mTextSimplePressure) {
                            mTextCountPressure = mTextCountPressure + " pression et deux pressions";
                        }
                    }
                }

            }

            // Worked cases: all three gestures give "Une, deux et pression continue"; long and
            // double give "Deux pressions et pression continue"; single and long give "Une
            // pression et pression continue". When all three match, icon and title show the last
            // match, the double press.
            if (mCountPressure >= 2) {
                mTvTypeClick.setTextSize(mTextSize);

                if (mTextLongPressure) {
                    if (mTextDoublePressure) {
                        if (mTextCountPressure != null) {
                            mTextCountPressure = mTextCountPressure + ", deux et pression continue";
                        }else {
                            mTextCountPressure = "Deux pressions et pression continue";
                        }

                    } else {
                        mTextCountPressure = mTextCountPressure + " pression et pression continue";
                    }
                }
                mTvTypeClick.setText(mTextCountPressure);

            }else {

                // With fewer than two matches at most one flag is true, so at most one of these
                // texts is set. With no match the panel stays hidden.
                if (mTextSimplePressure) {
                    mTvTypeClick.setText("Une pression");
                }

                if (mTextDoublePressure) {
                    mTvTypeClick.setText("Deux pressions");
                }

                if (mTextLongPressure) {
                    mTvTypeClick.setText("Pression continue");
                }

            }

            // Each bind replaces the row's listener, so a click always reports the feature of the
            // latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onItemClick(feature);
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            });

        }catch (Exception e){
            new ExceptionUtils(e);
        }

    }
}
