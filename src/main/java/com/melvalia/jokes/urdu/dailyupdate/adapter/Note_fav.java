/*
 * Holds a trimmed post record with only text, category name, author name, document id and
 * timestamp. These are a subset of Note's fields under the same names, so values can be copied
 * between the two through matching getters and setters.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import c.d.e.x.z;

import java.util.Date;

public class Note_fav {
    private String user_post;
    private String categoryname;
    /**
     * The only annotated field; the Date is shared by reference through the getter and setter.
     */
    @z
    private Date timestamp;
    private String doc_id;
    private String author_name;
    public Note_fav() {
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

    public String getAuthor_name() {
        return author_name;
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

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }
}
