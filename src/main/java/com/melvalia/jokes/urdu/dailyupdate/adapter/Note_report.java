/*
 * Holds one report about a post: a copy of the post text, category and author name, the post's
 * document id, two user ids, the chosen reason text, free-form details and a timestamp. Values are
 * set one by one through the setters after the no-argument constructor. Nothing checks that the
 * ids or the copied post fields still match the reported post.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import c.d.e.x.z;

import java.util.Date;

public class Note_report {
    private String user_post;
    private String categoryname;
    @z
    private Date timestamp;
    private String doc_id;
    private String user_id;
    /** The reporter's uid; user_id is the post author's. */
    private String current_user_id;
    private String author_name;
    /**
     * Stored as one String with no format enforced here.
     */
    private String reasonoptions;
    /**
     * details may be null or empty; no setter checks it.
     */
    private String details;
    public Note_report() {
        // empty constructor needed
    }

    public String getUser_post() {
        return user_post;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getReasonoptions() {
        return reasonoptions;
    }

    public String getDetails() {
        return details;
    }

    public void setUser_post(String user_post) {
        this.user_post = user_post;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setReasonoptions(String reasonoptions) {
        this.reasonoptions = reasonoptions;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
