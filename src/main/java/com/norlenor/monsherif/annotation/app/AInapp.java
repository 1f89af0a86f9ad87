/*
 * Collects lowercase string keys for the fields of an in-app purchase record, from order id to
 * signature, and ties them to a source-only StringDef so lint checks Strings marked Status.
 */
package com.norlenor.monsherif.annotation.app;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AInapp {
    /**
     * Constant names drop the underscores that the values keep, e.g. ORDERID maps to order_id and
     * PURCHASETOKEN to purchase_token.
     */
    public static final String ORDERID = "order_id";
    public static final String PACKAGENAME = "package_name";
    public static final String PRODUCTID = "product_id";
    public static final String PURCHASETIME = "purchase_time";
    public static final String PURCHASESTATE = "purchase_state";
    public static final String DEVELOPERPAYLOAD = "developer_payload";
    public static final String PURCHASETOKEN = "purchase_token";
    public static final String SIGNATURE = "signature";

    @StringDef({
            AInapp.ORDERID,
            AInapp.PACKAGENAME,
            AInapp.PRODUCTID,
            AInapp.PURCHASETIME,
            AInapp.PURCHASESTATE,
            AInapp.DEVELOPERPAYLOAD,
            AInapp.PURCHASETOKEN,
            AInapp.SIGNATURE})

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
