/*
 * Describes one category entry: display name, a second name stored as databasename, icon and
 * header strings, a document id, a timestamp and a nullable show flag. The public no-argument
 * constructor leaves every field null.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import c.d.e.x.z;

import java.util.Date;

public class Note_menu {
    private String categoryname;
    private String databasename;
    private String doc_id;
    /**
     * Icon and header are plain strings; nothing here resolves or validates them.
     */
    private String categoryicon;
    private String categoryheader;
    /**
     * Boxed Boolean that stays null when never set, so callers must test for null before treating
     * it as true or false. For example, Boolean.TRUE.equals(getShowstatus()) counts null as not
     * shown.
     */
    private Boolean showstatus;
    @z
    private Date timestamp;

    public Note_menu() {
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getCategoryheader() {
        return categoryheader;
    }

    public String getDatabasename() {
        return databasename;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getCategoryicon() {
        return categoryicon;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public Boolean getShowstatus() {
        return showstatus;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setDatabasename(String databasename) {
        this.databasename = databasename;
    }

    public void setCategoryicon(String categoryicon) {
        this.categoryicon = categoryicon;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setCategoryheader(String categoryheader) {
        this.categoryheader = categoryheader;
    }

    public void setShowstatus(Boolean showstatus) {
        this.showstatus = showstatus;
    }
}
