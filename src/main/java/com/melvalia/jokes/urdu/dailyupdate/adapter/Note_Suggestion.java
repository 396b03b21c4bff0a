/*
 * Holds one user suggestion: its text, a numeric rating, the author's user id, a document id and a
 * timestamp, exposed through bean getters and setters.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import c.d.e.x.z;

import java.util.Date;

public class Note_Suggestion {
    private String user_suggestion;
    private String doc_id;
    /**
     * Primitive int: an unset rating reads 0, and setRating stores any value, negative or large,
     * without a range check.
     */
    private int rating;
    @z
    private Date timestamp;
    private String user_id;
    public Note_Suggestion() {
        // empty constructor needed
    }

    public String getUser_suggestion() {
        return user_suggestion;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public int getRating() {
        return rating;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_suggestion(String user_suggestion) {
        this.user_suggestion = user_suggestion;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
