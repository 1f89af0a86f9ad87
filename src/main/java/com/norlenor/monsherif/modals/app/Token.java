/*
 * Plain data holder for the parts of an authentication token: type, access value, client, uid and
 * expiry. It is annotated as a table named token. It offers an empty constructor and a full one,
 * plus getters and setters. toString lists every field.
 */
package com.norlenor.monsherif.modals.app;

import com.j256.ormlite.table.DatabaseTable;
import com.norlenor.monsherif.utils.ExceptionUtils;

@DatabaseTable(tableName = "token")
public class Token {

    private String tokenType;
    private String accessToken;
    private String client;
    private String uid;
    /**
     * Boxed Integer, so it may be null. toString then prints null for it.
     */
    private Integer expiry;

    /**
     * Leaves every field null. The ORM library builds rows through a no-argument constructor like
     * this one.
     */
    public Token() { }

    public Token(String tokenType, String accessToken, String client, String uid, Integer expiry) {

        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.client = client;
        this.uid = uid;
        this.expiry = expiry;
    }

    @Override
    public String toString() {

        // Returned as-is if the concatenation throws.
        String data = "";

        try {
            data = "Token{" +
                    "tokenType='" + tokenType + '\'' +
                    ", accessToken='" + accessToken + '\'' +
                    ", client='" + client + '\'' +
                    ", uid='" + uid + '\'' +
                    ", expiry=" + expiry +
                    '}';
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }

        return  data;
    }

    public String getTokenType() {

        return tokenType;
    }

    public void setTokenType(String tokenType) {

        this.tokenType = tokenType;
    }

    public String getAccessToken() {

        return accessToken;
    }

    public void setAccessToken(String accessToken) {

        this.accessToken = accessToken;
    }

    public String getClient() {

        return client;
    }

    public void setClient(String client) {

        this.client = client;
    }

    public String getUid() {

        return uid;
    }

    public void setUid(String uid) {

        this.uid = uid;
    }

    public Integer getExpiry() {

        return expiry;
    }

    public void setExpiry(Integer expiry) {

        this.expiry = expiry;
    }
}
