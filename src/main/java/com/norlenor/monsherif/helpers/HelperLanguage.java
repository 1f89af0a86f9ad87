/*
 * Maps between the language codes EN, FR and DE, their display names in the current locale, and
 * positions 0 to 2 of a choice list. Each method falls back to English for non-null values it does
 * not recognize.
 */
package com.norlenor.monsherif.helpers;

import android.content.Context;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class HelperLanguage {

   /**
    * The check ignores case but keeps the caller's casing, so "fr" stays "fr" while "es" becomes
    * "EN". A null param throws inside the try, and null is returned.
    */
   public static String language(String param){
       String mLastParam = param;
       try {

           if (param.equalsIgnoreCase("EN") || param.equalsIgnoreCase("FR") || param.equalsIgnoreCase("DE")) {
               mLastParam = param;
           } else {
               mLastParam = "EN";
           }

       } catch (Exception e) {
           new ExceptionUtils(e);
       }
       return mLastParam;
    }

    public static String transformLanguageToView(Context context, String language){
        String mLastValue = language;
        try {

            // Unlike language(), this switch is case-sensitive, so "fr" shows English. A null
            // language throws and is returned unchanged as null.
            switch (language){
                case "EN":
                    mLastValue = context.getString(R.string.language_english);
                break;

                case "FR":
                    mLastValue = context.getString(R.string.language_french);
                break;

                case "DE":
                    mLastValue = context.getString(R.string.language_deutsch);
                break;

                default:
                    mLastValue = context.getString(R.string.language_english);
                break;
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mLastValue;
    }

    public static String transformLanguageToDatabase(Context context, String language){
        String mLastValue = language;
        try {

            // Compares against names in the current locale, so a name saved while another locale
            // was active maps to "EN".
            if (context.getString(R.string.language_english).equals(language)) {
                mLastValue = "EN";

            } else if (context.getString(R.string.language_french).equals(language)) {
                mLastValue = "FR";

            } else if (context.getString(R.string.language_deutsch).equals(language)) {
                mLastValue = "DE";

            } else {
                mLastValue = "EN";
            }

        } catch (Exception e){
           new ExceptionUtils(e);
        }
        return mLastValue;
    }

    public static String transformLanguageToMaterialDialog(Context context, int position){
        // The "FR" default survives only if getString throws; any position other than 1 or 2 gives
        // English.
        String mLastParam = "FR";
        try {

            switch (position){
                case 0:
                    mLastParam = context.getString(R.string.language_english);
                break;

                case 1:
                    mLastParam = context.getString(R.string.language_french);
                break;

                case 2:
                    mLastParam = context.getString(R.string.language_deutsch);
                break;

                default:
                    mLastParam = context.getString(R.string.language_english);
                break;
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mLastParam;
    }
}
