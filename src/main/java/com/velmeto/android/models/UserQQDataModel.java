/*
 * Copies a flat profile JSON object into twenty-seven string fields, one per key, through
 * optString. A missing key becomes an empty string, while a null argument leaves every field null.
 * Values of any JSON type are stored as text, so numbers and booleans arrive in their string
 * forms. The rest of the class is plain getters and setters, plus a toString that prints every
 * field.
 */
package com.velmeto.android.models;

import org.json.JSONObject;

public class UserQQDataModel {

    /**
     * figureurl, figureurl_1, figureurl_2 and the two figureurl_qq fields are five separate keys,
     * each copied on its own.
     */
    String figureurl;
    String province;
    String figureurl_qq_1;
    String nickname;
    String devicetype;
    /**
     * Kept as text: a JSON number 2 is stored as "2", so numeric use needs parsing by the caller.
     */
    String yellow_vip_level;
    String city;
    String name;
    String figureurl_1;
    String figureurl_2;
    String deviceid;
    String gender;
    String level;
    String is_yellow_year_vip;
    /**
     * Holds the same "platform" key that UserInfoModel already read to choose this class.
     */
    String platform;
    String id;
    String header;
    /**
     * is_lost is text like the others, and this class never branches on it or on any other field.
     */
    String is_lost;
    /**
     * ret and msg are copied like every other key, and nothing here inspects them.
     */
    String ret;
    String vip;
    String figureurl_qq_2;
    String msg;
    String is_yellow_vip;
    /**
     * toString includes this value along with every other field, so logging the model logs it too.
     */
    String token;
    String isbaned;
    String ctime;
    String utime;

    /**
     * The argument is the nested "data" object, not the whole user object. UserInfoModel passes it
     * only when the platform is not "weibo".
     */
    public UserQQDataModel(JSONObject dic)
    {
        // A null argument skips all assignments, so every getter returns null rather than an empty
        // string.
        if(dic!=null)
        {
            // Each optString here returns a default instead of throwing for a missing key, so one
            // absent key does not stop the rest from being read.
            try {
                this.figureurl=dic.optString("figureurl");
                this.province=dic.optString("province");
                this.figureurl_qq_1=dic.optString("figureurl_qq_1");
                this.nickname=dic.optString("nickname");
                this.devicetype=dic.optString("devicetype");
                this.yellow_vip_level=dic.optString("yellow_vip_level");
                this.city=dic.optString("city");
                this.name=dic.optString("name");
                this.figureurl_1=dic.optString("figureurl_1");
                this.figureurl_2=dic.optString("figureurl_2");
                this.deviceid=dic.optString("deviceid");
                this.gender=dic.optString("gender");
                this.level=dic.optString("level");
                this.is_yellow_year_vip=dic.optString("is_yellow_year_vip");
                this.platform=dic.optString("platform");
                this.id=dic.optString("id");
                this.header=dic.optString("header");
                this.is_lost=dic.optString("is_lost");
                this.ret=dic.optString("ret");
                this.vip=dic.optString("vip");
                this.figureurl_qq_2=dic.optString("figureurl_qq_2");
                this.msg=dic.optString("msg");
                this.utime=dic.optString("utime");
                this.ctime=dic.optString("ctime");
                // Holds the raw text of the key: a JSON true becomes "true".
                this.isbaned=dic.optString("isbaned");
                this.token=dic.optString("token");
                this.is_yellow_vip=dic.optString("is_yellow_vip");
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Getters return the stored text directly. Each is empty when its key was missing, and null
     * only when the constructor got no object.
     */
    public String getCity() {
        return city;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public String getFigureurl_1() {
        return figureurl_1;
    }

    public String getFigureurl_2() {
        return figureurl_2;
    }

    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public String getGender() {
        return gender;
    }

    public String getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    public String getIs_lost() {
        return is_lost;
    }

    public String getIs_yellow_vip() {
        return is_yellow_vip;
    }

    public String getIs_yellow_year_vip() {
        return is_yellow_year_vip;
    }

    public String getIsbaned() {
        return isbaned;
    }

    /**
     * A numeric level such as 5 comes back as "5", so parse it before comparing numerically.
     */
    public String getLevel() {
        return level;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProvince() {
        return province;
    }

    public String getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public String getUtime() {
        return utime;
    }

    public String getVip() {
        return vip;
    }

    public String getYellow_vip_level() {
        return yellow_vip_level;
    }

    /**
     * Setters overwrite the stored value with no checks, so a setter can put null back where the
     * constructor had stored an empty string.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setFigureurl_1(String figureurl_1) {
        this.figureurl_1 = figureurl_1;
    }

    public void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_lost(String is_lost) {
        this.is_lost = is_lost;
    }

    public void setIs_yellow_vip(String is_yellow_vip) {
        this.is_yellow_vip = is_yellow_vip;
    }

    public void setIs_yellow_year_vip(String is_yellow_year_vip) {
        this.is_yellow_year_vip = is_yellow_year_vip;
    }

    public void setIsbaned(String isbaned) {
        this.isbaned = isbaned;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Changing platform here does not affect UserInfoModel, which chose this class from its own
     * copy of the value.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setYellow_vip_level(String yellow_vip_level) {
        this.yellow_vip_level = yellow_vip_level;
    }



    /**
     * Prints all twenty-seven fields in declaration order, each in single quotes; a field left
     * null prints as 'null'.
     */
    @Override
    public String toString() {
        return "UserQQDataModel{" +
                "figureurl='" + figureurl + '\'' +
                ", province='" + province + '\'' +
                ", figureurl_qq_1='" + figureurl_qq_1 + '\'' +
                ", nickname='" + nickname + '\'' +
                ", devicetype='" + devicetype + '\'' +
                ", yellow_vip_level='" + yellow_vip_level + '\'' +
                ", city='" + city + '\'' +
                ", name='" + name + '\'' +
                ", figureurl_1='" + figureurl_1 + '\'' +
                ", figureurl_2='" + figureurl_2 + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", gender='" + gender + '\'' +
                ", level='" + level + '\'' +
                ", is_yellow_year_vip='" + is_yellow_year_vip + '\'' +
                ", platform='" + platform + '\'' +
                ", id='" + id + '\'' +
                ", header='" + header + '\'' +
                ", is_lost='" + is_lost + '\'' +
                ", ret='" + ret + '\'' +
                ", vip='" + vip + '\'' +
                ", figureurl_qq_2='" + figureurl_qq_2 + '\'' +
                ", msg='" + msg + '\'' +
                ", is_yellow_vip='" + is_yellow_vip + '\'' +
                ", token='" + token + '\'' +
                ", isbaned='" + isbaned + '\'' +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                '}';
    }
}
