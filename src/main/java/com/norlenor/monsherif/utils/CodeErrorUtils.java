/*
 * Groups fixed int message ids by HTTP status. The _BASE set gives one message per status code,
 * and the other constants give more specific success and failure messages, each marked with its
 * code in a trailing comment. Any of them fits where a method takes an int message id, such as
 * SnackBarUtils.simpleMessage(Activity, View, int), which looks it up with
 * getResources().getString.
 */
package com.norlenor.monsherif.utils;

// String resource ids of the messages shown for network status codes
public class CodeErrorUtils
{
    //Status Code Base
    public final static int STATUS_CODE_200_BASE  = 2131821261;
    public final static int STATUS_CODE_401_BASE  = 2131821262;
    public final static int STATUS_CODE_403_BASE  = 2131821263;
    public final static int STATUS_CODE_404_BASE  = 2131821264;
    public final static int STATUS_CODE_422_BASE  = 2131821265;
    public final static int STATUS_CODE_500_BASE  = 2131821266;

    // Status Code success
    public final static int STATUS_CODE_200_OK              = 2131821051;   // 200
    public final static int STATUS_CODE_200_CONNECTED       = 2131820677;   // 200
    public final static int STATUS_CODE_200_PROFILE_MODIFY  = 2131821158;   // 200
    public final static int STATUS_CODE_200_PASSWORD_SEND   = 2131821082;   // 200
    public final static int STATUS_CODE_202_SMS_SENT        = 2131821257;   // 202

    //Status Code failed
    public final static int  STATUS_CODE_400_SMS_NOT_SENT   = 2131821256;   // 400
    /**
     * A status code alone does not select a message: counting the _BASE entries, 401 has three
     * constants here and 403 has four, so the caller picks among them.
     */
    public final static int  STATUS_CODE_401_UNAUTHAURIZED  = 2131821317;   // 401
    public final static int  STATUS_CODE_401_MAIL_OR_PASSWORD_WRONG  = 2131820980; // 401
    public final static int  STATUS_CODE_403_USER_FACEBOOK  = 2131821319;   // 403
    public final static int  STATUS_CODE_403_CODE_CONFIRM_NOT_VALID  = 2131820649; // 403
    public final static int  STATUS_CODE_403_MAIL_IDEM  = 2131820979; // 403
    public final static int  STATUS_CODE_404_USER_NOT_FOUND = 2131821320;   // 404
    public final static int  STATUS_CODE_422_NOT_COMPLETE   = 2131821033;   // 422
    public final static int  STATUS_CODE_500_SERVER_ERROR   = 2131821216;   // 500

}
