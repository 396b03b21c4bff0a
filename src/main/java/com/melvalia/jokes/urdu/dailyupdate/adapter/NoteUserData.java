/*
 * Holds one user's account record: email, phone, document id, timestamp, account status text, a
 * token and a nullable id-check flag, with a no-argument constructor and plain getters and
 * setters.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import c.d.e.x.z;

import java.util.Date;

public class NoteUserData {
    private String useremail;
    private String userphone;
    private String doc_id;
    /**
     * The only annotated field; the Date is passed through the getter and setter by reference.
     */
    @z
    private Date timestamp;
    private String accountstatus;
    private String token;
    /**
     * Boxed Boolean, so it reads null until set. Unboxing getIdcheckstatus() into a boolean throws
     * NullPointerException for a record that never had it.
     */
    private Boolean idcheckstatus;

    public NoteUserData() {
        // empty constructor needed
    }

    public String getUseremail() {
        return useremail;
    }

    public String getUserphone() {
        return userphone;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getAccountstatus() {
        return accountstatus;
    }

    public String getToken() {
        return token;
    }

    public Boolean getIdcheckstatus() {
        return idcheckstatus;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setAccountstatus(String accountstatus) {
        this.accountstatus = accountstatus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setIdcheckstatus(Boolean idcheckstatus) {
        this.idcheckstatus = idcheckstatus;
    }
}
