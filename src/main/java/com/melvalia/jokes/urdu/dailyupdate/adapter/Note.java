/*
 * Holds one joke post: its text, author, category name, review fields (approval flag, status note,
 * reason), owner and document ids, a version string, a Date timestamp and thirty-one boolean topic
 * flags. It is filled through the public no-argument constructor and the setters, and read through
 * the getters. adapter_my_post shows getAuthor_name and getUser_post, while adapter_post_status
 * shows getUser_post, getReason, getCategoryname and getPost_status_note. No method checks or
 * links values, so any combination of flags, including none or several set, is stored as given.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import c.d.e.x.z;

import java.util.Date;

public class Note {
    private String user_post;
    private String author_name;
    /**
     * Topic flags from here through teacher are independent primitives. An unset flag reads false,
     * so a post can match zero or many topics.
     */
    private boolean funny;
    private boolean doctor;
    private boolean office;
    private boolean food;
    private boolean mobile;
    private boolean zindagi;
    private boolean weather;
    private boolean girl;
    private boolean computer;
    private boolean lawyer;
    private boolean marriage;
    private boolean travel;
    private boolean exam;
    private boolean police;
    private boolean birthday;
    private boolean boygirl;
    private boolean children;
    private boolean eid;
    private boolean family;
    private boolean friend;
    private boolean general;
    private boolean hospital;
    private boolean husbandwife;
    private boolean insult;
    private boolean love;
    private boolean math;
    private boolean morning;
    private boolean night;
    private boolean relatives;
    private boolean sports;
    private boolean teacher;
    private String user_id;
    private String doc_id;
    /**
     * A primitive, so a note whose approval was never set reads as not approved.
     */
    private boolean approval_status;
    private String categoryname;
    private String post_status_note;
    private String reason;
    /**
     * The only annotated field in this class; getTimestamp and setTimestamp pass the same Date
     * object through without copying.
     */
    @z
    private Date timestamp;
    private String version;

    /**
     * After this every field holds its Java default: null for each String and the Date, false for
     * each boolean.
     */
    public Note() {
        // empty constructor needed
    }



    /**
     * Getter names follow the bean pattern, so getAuthor_name and setAuthor_name pair up as the
     * property author_name, underscore kept.
     */
    public String getAuthor_name() {
        return author_name;
    }

    public String getUser_post() {
        return user_post;
    }

    public String getCategoryname() {
        return categoryname;
    }

    /**
     * Boolean flags use is-prefixed getters, so isFunny and setFunny form the property funny.
     */
    public boolean isFunny() {
        return funny;
    }

    public boolean isDoctor() {
        return doctor;
    }

    public boolean isOffice() {
        return office;
    }

    public boolean isFood() {
        return food;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isZindagi() {
        return zindagi;
    }

    public boolean isWeather() {
        return weather;
    }

    public boolean isGirl() {
        return girl;
    }

    public boolean isComputer() {
        return computer;
    }

    public boolean isLawyer() {
        return lawyer;
    }

    public boolean isMarriage() {
        return marriage;
    }

    public boolean isTravel() {
        return travel;
    }

    public boolean isExam() {
        return exam;
    }

    public boolean isPolice() {
        return police;
    }

    public boolean isBirthday() {
        return birthday;
    }

    public boolean isBoygirl() {
        return boygirl;
    }

    public boolean isChildren() {
        return children;
    }

    public boolean isEid() {
        return eid;
    }

    public boolean isFamily() {
        return family;
    }

    public boolean isFriend() {
        return friend;
    }

    public boolean isGeneral() {
        return general;
    }

    public boolean isHospital() {
        return hospital;
    }

    public boolean isHusbandwife() {
        return husbandwife;
    }

    public boolean isInsult() {
        return insult;
    }

    public boolean isLove() {
        return love;
    }

    public boolean isMath() {
        return math;
    }

    public boolean isMorning() {
        return morning;
    }

    public boolean isNight() {
        return night;
    }

    public boolean isRelatives() {
        return relatives;
    }

    public boolean isSports() {
        return sports;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getPost_status_note() {
        return post_status_note;
    }

    public String getReason() {
        return reason;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    /**
     * A reader of this getter cannot tell an unset status from an explicit false, since both give
     * false.
     */
    public boolean isApproval_status() {
        return approval_status;
    }

    /**
     * Setters store values as given, with no null, empty or length check, so an empty user_post or
     * a null author_name reaches the adapters unchanged.
     */
    public void setUser_post(String user_post) {
        this.user_post = user_post;
    }

    public void setApproval_status(boolean approval_status) {
        this.approval_status = approval_status;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    /**
     * categoryname is free text that the code never links to the boolean topic flags, so nothing
     * keeps the two consistent.
     */
    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setFunny(boolean funny) {
        this.funny = funny;
    }

    public void setDoctor(boolean doctor) {
        this.doctor = doctor;
    }

    public void setOffice(boolean office) {
        this.office = office;
    }

    public void setFood(boolean food) {
        this.food = food;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public void setZindagi(boolean zindagi) {
        this.zindagi = zindagi;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }

    public void setGirl(boolean girl) {
        this.girl = girl;
    }

    public void setComputer(boolean computer) {
        this.computer = computer;
    }

    public void setLawyer(boolean lawyer) {
        this.lawyer = lawyer;
    }

    public void setMarriage(boolean marriage) {
        this.marriage = marriage;
    }

    public void setTravel(boolean travel) {
        this.travel = travel;
    }

    public void setExam(boolean exam) {
        this.exam = exam;
    }

    public void setPolice(boolean police) {
        this.police = police;
    }

    public void setBirthday(boolean birthday) {
        this.birthday = birthday;
    }

    public void setBoygirl(boolean boygirl) {
        this.boygirl = boygirl;
    }

    public void setChildren(boolean children) {
        this.children = children;
    }

    public void setEid(boolean eid) {
        this.eid = eid;
    }

    public void setFamily(boolean family) {
        this.family = family;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setGeneral(boolean general) {
        this.general = general;
    }

    public void setHospital(boolean hospital) {
        this.hospital = hospital;
    }

    public void setHusbandwife(boolean husbandwife) {
        this.husbandwife = husbandwife;
    }

    public void setInsult(boolean insult) {
        this.insult = insult;
    }

    public void setLove(boolean love) {
        this.love = love;
    }

    public void setMath(boolean math) {
        this.math = math;
    }

    public void setMorning(boolean morning) {
        this.morning = morning;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    public void setRelatives(boolean relatives) {
        this.relatives = relatives;
    }

    public void setSports(boolean sports) {
        this.sports = sports;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * doc_id is just a stored string; nothing here generates it or checks that it matches the
     * record the note came from.
     */
    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setPost_status_note(String post_status_note) {
        this.post_status_note = post_status_note;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The Date is stored by reference, so later changes the caller makes to it also change this
     * note's timestamp.
     */
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * version is kept as a plain string, so no ordering or format is enforced.
     */
    public void setVersion(String version) {
        this.version = version;
    }

}
