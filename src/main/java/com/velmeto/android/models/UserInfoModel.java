/*
 * Turns one user JSON object into a model by copying the top-level strings and a version number,
 * then reading platform from the nested "data" object to decide which profile model to build. Only
 * a platform equal to "weibo" yields a UserWeiBoDataModel. Every other value, the empty string
 * included, yields a UserQQDataModel, so after construction at most one of the two is set.
 */
package com.velmeto.android.models;

import android.util.Log;

import org.json.JSONObject;

public class UserInfoModel {

    String utime;
    String userid;
    String ctime;
    String _id;
    int __v;
    String platform;
    /**
     * The constructor compares the platform read from JSON against this value with equals.
     */
    public final String PLATFORM_WEIBO="weibo";
    public final String PLATFORM_QQ="qq";


    //qq 数据和微博数据都接在这个上面
    UserWeiBoDataModel dataWeibo=null;
    /**
     * Stays null when the platform is "weibo", or when parsing fails before the branch is reached.
     */
    UserQQDataModel dataQQ=null;
    public UserInfoModel(JSONObject dic)
    {
        if (dic!=null)
        {
            try {
                this.utime=dic.optString("utime");
                this.userid=dic.optString("userid");
                this.ctime=dic.optString("ctime");
                this._id=dic.optString("_id");
                this.__v=dic.optInt("__v");

                // If "data" is absent, optJSONObject gives null and this call throws. The catch
                // below then leaves platform and both profile models null, while the five fields
                // read above keep their values.
                platform=dic.optJSONObject("data").optString("platform");

                // A missing platform key gives an empty string, which fails this test and falls to
                // the QQ branch.
                if(platform.equals(PLATFORM_WEIBO)){
                    Log.e("","----------WEIBO用户---------");
                    dataWeibo=new UserWeiBoDataModel(dic.optJSONObject("data"));
                }else{
                    Log.e("","----------qq用户---------");
                    dataQQ=new UserQQDataModel(dic.optJSONObject("data"));
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public String getCtime() {
        return ctime;
    }

    public UserQQDataModel getDataQQ() {
        return dataQQ;
    }

    public UserWeiBoDataModel getDataWeibo() {
        return dataWeibo;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserid() {
        return userid;
    }

    public String getUtime() {
        return utime;
    }

    public int get__v() {
        return __v;
    }

    public String get_id() {
        return _id;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDataQQ(UserQQDataModel dataQQ) {
        this.dataQQ = dataQQ;
    }

    public void setDataWeibo(UserWeiBoDataModel dataWeibo) {
        this.dataWeibo = dataWeibo;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public void set_id(String _id) {
        this._id = _id;
    }



    /**
     * platform is left out of this text, although the profile model that it selected is printed.
     */
    @Override
    public String toString() {
        return "UserInfoModel{" +
                "utime='" + utime + '\'' +
                ", _id='" + _id + '\'' +
                ", __v='" + __v + '\'' +
                ", userid='" + userid + '\'' +
                ", ctime='" + ctime + '\'' +
                ", dataWeibo='" + dataWeibo + '\'' +
                ", dataqq=" + dataQQ +
                '}';
    }
}
