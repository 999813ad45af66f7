/*
 * Carries the profile of a single guide: contact and identity strings, card numbers, issuing and
 * company names, a nested language certificate, a star rating, and issue and expiry dates. All
 * values are stored as given; dates stay as strings and nothing is parsed or validated. Each
 * accessor pair reads or writes one field, and one pair is named differently from the field it
 * backs.
 */
package com.ixraro.sp.entityy;

public class GuideDetail {
    private String mobile;
    private String name;
    private String pic_avatar;
    private String level;
    private String sex;
    private String languages;
    private String id_card;
    private String guide_card;
    private String gov_name;
    private String comp_name;
    private LangCertBean lang_cert;
    private String qr;
    /**
     * Kept as text, so comparing expiry with the issue date or with today requires the caller to
     * parse both.
     */
    private String expired_date;
    private String issued_date;
    /**
     * The only numeric field; it reads 0 until setStar is called.
     */
    private int star;
    private String comp_contract;
    private String comp_type;
    /**
     * Backed by the getGuideItinerary and setGuideItinerary pair rather than by accessors named
     * after the field, so code that finds properties by accessor name sees guideItinerary, not
     * itinerary_exist.
     */
    private String itinerary_exist;

    /**
     * Returns itinerary_exist as a string; it is not turned into a boolean here.
     */
    public String getGuideItinerary(){
        return itinerary_exist;
    }

    public void setGuideItinerary(String is_exist){
        this.itinerary_exist = is_exist;
    }

    public String getComp_type(){
        return comp_type;
    }

    public void setComp_type(String comp_type){
        this.comp_type = comp_type;
    }

    public String getComp_contract(){
        return comp_contract;
    }

    public void setComp_contract(String comp_contract){
        this.comp_contract = comp_contract;
    }

    public int getStar(){
        return star;
    }

    public void setStar(int star){
        this.star = star;
    }

    public String getIssued_date() {
        return issued_date;
    }

    public void setIssued_date(String issued_date) {
        this.issued_date = issued_date;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    public String getQr(){
        return qr;
    }

    public void setQr(String qr){
        this.qr = qr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_avatar() {
        return pic_avatar;
    }

    public void setPic_avatar(String pic_avatar) {
        this.pic_avatar = pic_avatar;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getGuide_card() {
        return guide_card;
    }

    public void setGuide_card(String guide_card) {
        this.guide_card = guide_card;
    }

    public String getGov_name() {
        return gov_name;
    }

    public void setGov_name(String gov_name) {
        this.gov_name = gov_name;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public LangCertBean getLang_cert() {
        return lang_cert;
    }

    public void setLang_cert(LangCertBean lang_cert) {
        this.lang_cert = lang_cert;
    }


    /**
     * Static nested class, so it can be created without an enclosing GuideDetail. It pairs one
     * language with one certificate string, and GuideDetail holds a single instance, not a list.
     */
    public static class LangCertBean {

        private String lang;
        private String cert;

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getCert() {
            return cert;
        }

        public void setCert(String cert) {
            this.cert = cert;
        }
    }
}
