/*
 * Holds a user profile record read from a JSON object, keeping every value as text. The
 * constructor copies each field from the key with the same name, getters return the stored text,
 * and setters overwrite it with no checks. Nothing is shared between instances and no call order
 * is required after construction. Callers that need numbers or booleans must parse the text
 * themselves and must handle the empty string that a missing key leaves behind.
 */
package com.velmeto.android.models;

import org.json.JSONObject;

/**
 * Fields are package-private, so code in the same package can read or write them without going
 * through the getters and setters.
 */
public class UserWeiBoDataModel {

	//头像, 图片地址
	String profile_image_url;
	String urank;
	/**
	 * Stored as text like every count here; parse it with Integer.parseInt only after checking it
	 * is non-empty, because a missing key gives "" and parseInt("") throws NumberFormatException.
	 */
	String bi_followers_count;
	/**
	 * Filled from the JSON key "id" and kept apart from idstr, which comes from its own key; the
	 * two are never cross-checked or synced.
	 */
	String id;
	String cover_image_phone;

	String province;
	String devicetype;
	String platform;

	//是否认证
	String verified;

	/**
	 * A JSON boolean becomes the text "true" or "false"; Boolean.parseBoolean reads a missing
	 * key's "" as false.
	 */
	String geo_enabled;
	String url;
	String follow_me;
	//微博数量
	String statuses_count;
	//描述
	String description;
	//粉丝数量
	String followers_count;
	//地址
	String location;

	String mbrank;
	//大尺寸头像
	String avatar_large;

	String star;
	String verified_trade;
	String weihao;
	String cover_image;
	String online_status;
	String profile_url;
	String verified_source_url;
	//昵称
	String screen_name;
	String pagefriends_count;
	String name;
	//关注数量
	String friends_count;
	String header;
	String mbtype;
	String block_app;
	//高清头像
	String avatar_hd;
	String credit_score;
	String remark;
	//创建时间
	String created_at;
	String block_word;
	String allow_all_act_msg;
	String domain;
	String allow_all_comment;
	String verified_reason_url;
	//性别
	String gender;
	//收藏数量
	String favourites_count;
	//id的字符串表示
	String idstr;
	String verified_type;
	String city;
	String verified_source;
	String user_ability;
	String deviceid;
	String lang;
	String ptype;
	String following;
	/**
	 * Kept as plain text like every other field, and included in the toString output.
	 */
	String token;
	String isbaned;
	//创建时间
	String ctime;
	//更新时间
	String utime;

	/**
	 * Builds the model in one pass by calling optString on every key. A missing key never throws
	 * and yields the empty string, so a partial object still gives a usable model. For example, an
	 * object with only "screen_name": "abc" leaves screen_name as "abc" and every other field as
	 * "". Values of other JSON types are turned into text: the number 1200 becomes "1200".
	 */
	public UserWeiBoDataModel(JSONObject object){

		try{
			// With a null object this block is skipped, so every field stays null rather than "".
			// Getters then return null and toString prints null for each field, which differs from
			// the missing-key case.
			if(object!=null){
				// The assignment order does not match the field declarations, but each line sets a
				// different field, so reordering them changes nothing.
				this.ctime = object.optString("ctime");
				this.utime = object.optString("utime");
				this.isbaned = object.optString("isbaned");
				this.token = object.optString("token");
				this.following = object.optString("following");
				this.ptype = object.optString("ptype");
				this.lang = object.optString("lang");
				this.deviceid = object.optString("deviceid");
				this.user_ability = object.optString("user_ability");
				this.verified_source = object.optString("verified_source");
				this.city = object.optString("city");
				this.verified_type = object.optString("verified_type");
				this.idstr = object.optString("idstr");
				this.favourites_count = object.optString("favourites_count");
				this.gender = object.optString("gender");
				this.verified_reason_url = object.optString("verified_reason_url");
				this.allow_all_comment = object.optString("allow_all_comment");
				this.domain = object.optString("domain");
				this.allow_all_act_msg = object.optString("allow_all_act_msg");
				this.block_word = object.optString("block_word");
				this.created_at = object.optString("created_at");
				this.remark = object.optString("remark");
				this.credit_score = object.optString("credit_score");
				this.avatar_hd = object.optString("avatar_hd");
				this.block_app = object.optString("block_app");
				this.mbtype = object.optString("mbtype");
				this.header = object.optString("header");
				this.friends_count = object.optString("friends_count");
				this.name = object.optString("name");
				this.pagefriends_count = object.optString("pagefriends_count");
				this.screen_name = object.optString("screen_name");
				this.verified_source_url = object.optString("verified_source_url");
				this.verified_trade = object.optString("verified_trade");
				this.weihao = object.optString("weihao");
				this.cover_image = object.optString("cover_image");
				this.online_status = object.optString("online_status");
				this.profile_url = object.optString("profile_url");
				this.star = object.optString("star");
				this.avatar_large = object.optString("avatar_large");
				this.mbrank = object.optString("mbrank");
				this.location = object.optString("location");
				this.followers_count = object.optString("followers_count");
				this.geo_enabled = object.optString("geo_enabled");
				this.url = object.optString("url");
				this.follow_me = object.optString("follow_me");
				this.statuses_count = object.optString("statuses_count");
				this.description = object.optString("description");
				this.verified = object.optString("verified");
				this.platform = object.optString("platform");
				this.devicetype = object.optString("devicetype");
				this.province = object.optString("province");
				this.cover_image_phone = object.optString("cover_image_phone");
				// A numeric id is read as its decimal text, so 1234567890 is stored as
				// "1234567890" and no long conversion happens here.
				this.id = object.optString("id");
				this.bi_followers_count = object.optString("bi_followers_count");
				this.urank = object.optString("urank");
				this.profile_image_url = object.optString("profile_image_url");
			}

		}catch (Exception e){
			// If an exception is thrown partway through, the stack trace is printed and the
			// constructor still returns normally. Fields assigned before the failure keep their
			// values and the rest stay null, so callers cannot tell from the result that parsing
			// stopped.
			e.printStackTrace();
		}

	}

	/**
	 * The getters return the stored reference as is. Depending on how the object was built, a
	 * result may be "", null, or text taken from the JSON.
	 */
	public String getAllow_all_act_msg() {
		return allow_all_act_msg;
	}

	public String getAllow_all_comment() {
		return allow_all_comment;
	}

	public String getAvatar_hd() {
		return avatar_hd;
	}

	public String getAvatar_large() {
		return avatar_large;
	}

	public String getBi_followers_count() {
		return bi_followers_count;
	}

	public String getBlock_app() {
		return block_app;
	}

	public String getBlock_word() {
		return block_word;
	}

	public String getCity() {
		return city;
	}

	public String getCover_image() {
		return cover_image;
	}

	public String getCover_image_phone() {
		return cover_image_phone;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getCredit_score() {
		return credit_score;
	}

	public String getCtime() {
		return ctime;
	}

	public String getDescription() {
		return description;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public String getDevicetype() {
		return devicetype;
	}

	public String getDomain() {
		return domain;
	}

	public String getFavourites_count() {
		return favourites_count;
	}

	public String getFollow_me() {
		return follow_me;
	}

	/**
	 * Returns the count as text, for example "1200". A caller doing arithmetic must parse it and
	 * handle "" or null first.
	 */
	public String getFollowers_count() {
		return followers_count;
	}

	public String getFollowing() {
		return following;
	}

	public String getFriends_count() {
		return friends_count;
	}

	public String getGender() {
		return gender;
	}

	public String getGeo_enabled() {
		return geo_enabled;
	}

	public String getHeader() {
		return header;
	}

	/**
	 * Returns the text of the "id" key, not idstr. The two can differ if only one was set through
	 * its setter.
	 */
	public String getId() {
		return id;
	}

	public String getIdstr() {
		return idstr;
	}

	/**
	 * Returns whatever text came from the "isbaned" key, with no conversion to a boolean.
	 */
	public String getIsbaned() {
		return isbaned;
	}

	public String getLang() {
		return lang;
	}

	public String getLocation() {
		return location;
	}

	public String getMbrank() {
		return mbrank;
	}

	public String getMbtype() {
		return mbtype;
	}

	public String getName() {
		return name;
	}

	public String getOnline_status() {
		return online_status;
	}

	public String getPagefriends_count() {
		return pagefriends_count;
	}

	public String getPlatform() {
		return platform;
	}

	public String getProfile_image_url() {
		return profile_image_url;
	}

	public String getProfile_url() {
		return profile_url;
	}

	public String getProvince() {
		return province;
	}

	public String getPtype() {
		return ptype;
	}

	public String getRemark() {
		return remark;
	}

	public String getScreen_name() {
		return screen_name;
	}

	public String getStar() {
		return star;
	}

	public String getStatuses_count() {
		return statuses_count;
	}

	public String getToken() {
		return token;
	}

	public String getUrank() {
		return urank;
	}

	public String getUrl() {
		return url;
	}

	public String getUser_ability() {
		return user_ability;
	}

	public String getUtime() {
		return utime;
	}

	public String getVerified() {
		return verified;
	}

	public String getVerified_reason_url() {
		return verified_reason_url;
	}

	public String getVerified_source() {
		return verified_source;
	}

	public String getVerified_source_url() {
		return verified_source_url;
	}

	public String getVerified_trade() {
		return verified_trade;
	}

	public String getVerified_type() {
		return verified_type;
	}

	public String getWeihao() {
		return weihao;
	}

	/**
	 * The setters assign the given value directly, with no null checks, trimming or format checks,
	 * so a null passed in is what the matching getter later returns.
	 */
	public void setAllow_all_act_msg(String allow_all_act_msg) {
		this.allow_all_act_msg = allow_all_act_msg;
	}

	public void setAllow_all_comment(String allow_all_comment) {
		this.allow_all_comment = allow_all_comment;
	}

	public void setAvatar_hd(String avatar_hd) {
		this.avatar_hd = avatar_hd;
	}

	public void setAvatar_large(String avatar_large) {
		this.avatar_large = avatar_large;
	}

	public void setBi_followers_count(String bi_followers_count) {
		this.bi_followers_count = bi_followers_count;
	}

	public void setBlock_app(String block_app) {
		this.block_app = block_app;
	}

	public void setBlock_word(String block_word) {
		this.block_word = block_word;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCover_image(String cover_image) {
		this.cover_image = cover_image;
	}

	public void setCover_image_phone(String cover_image_phone) {
		this.cover_image_phone = cover_image_phone;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public void setCredit_score(String credit_score) {
		this.credit_score = credit_score;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setDevicetype(String devicetype) {
		this.devicetype = devicetype;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public void setFavourites_count(String favourites_count) {
		this.favourites_count = favourites_count;
	}

	public void setFollow_me(String follow_me) {
		this.follow_me = follow_me;
	}

	public void setFollowers_count(String followers_count) {
		this.followers_count = followers_count;
	}

	public void setFollowing(String following) {
		this.following = following;
	}

	public void setFriends_count(String friends_count) {
		this.friends_count = friends_count;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGeo_enabled(String geo_enabled) {
		this.geo_enabled = geo_enabled;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * Changes only id; idstr keeps its old value unless setIdstr is called as well.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setIdstr(String idstr) {
		this.idstr = idstr;
	}

	/**
	 * Accepts any text; nothing limits it to "true" or "false".
	 */
	public void setIsbaned(String isbaned) {
		this.isbaned = isbaned;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMbrank(String mbrank) {
		this.mbrank = mbrank;
	}

	public void setMbtype(String mbtype) {
		this.mbtype = mbtype;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnline_status(String online_status) {
		this.online_status = online_status;
	}

	public void setPagefriends_count(String pagefriends_count) {
		this.pagefriends_count = pagefriends_count;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setProfile_image_url(String profile_image_url) {
		this.profile_image_url = profile_image_url;
	}

	public void setProfile_url(String profile_url) {
		this.profile_url = profile_url;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setPtype(String ptype) {
		this.ptype = ptype;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}

	public void setStar(String star) {
		this.star = star;
	}

	public void setStatuses_count(String statuses_count) {
		this.statuses_count = statuses_count;
	}

	/**
	 * Replaces the token text with no check; toString shows whatever value is set here.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public void setUrank(String urank) {
		this.urank = urank;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUser_ability(String user_ability) {
		this.user_ability = user_ability;
	}

	public void setUtime(String utime) {
		this.utime = utime;
	}

	public void setVerified(String verified) {
		this.verified = verified;
	}

	public void setVerified_reason_url(String verified_reason_url) {
		this.verified_reason_url = verified_reason_url;
	}

	public void setVerified_source(String verified_source) {
		this.verified_source = verified_source;
	}

	public void setVerified_source_url(String verified_source_url) {
		this.verified_source_url = verified_source_url;
	}

	public void setVerified_trade(String verified_trade) {
		this.verified_trade = verified_trade;
	}

	public void setVerified_type(String verified_type) {
		this.verified_type = verified_type;
	}

	public void setWeihao(String weihao) {
		this.weihao = weihao;
	}


	/**
	 * Lists every field as name='value'. A null field shows as 'null' and a missing JSON key as
	 * '', which tells the two cases apart in logs.
	 */
	@Override
	public String toString() {
		// The output follows its own field order, not the declaration order, so a maintainer
		// adding a field must add it here, in the constructor, and as a getter and setter to keep
		// all four in step.
		return "UserWeiBoDataModel{" +
				"cover_image_phone='" + cover_image_phone + '\'' +
				", id='" + id + '\'' +
				", bi_followers_count='" + bi_followers_count + '\'' +
				", urank='" + urank + '\'' +
				", profile_image_url='" + profile_image_url + '\'' +
				", province='" + province + '\'' +
				", devicetype='" + devicetype + '\'' +
				", platform='" + platform + '\'' +
				", verified='" + verified + '\'' +
				", geo_enabled='" + geo_enabled + '\'' +
				", url='" + url + '\'' +
				", follow_me='" + follow_me + '\'' +
				", statuses_count='" + statuses_count + '\'' +
				", description='" + description + '\'' +
				", followers_count='" + followers_count + '\'' +
				", location='" + location + '\'' +
				", mbrank='" + mbrank + '\'' +
				", avatar_large='" + avatar_large + '\'' +
				", star='" + star + '\'' +
				", verified_trade='" + verified_trade + '\'' +
				", weihao='" + weihao + '\'' +
				", cover_image='" + cover_image + '\'' +
				", online_status='" + online_status + '\'' +
				", profile_url='" + profile_url + '\'' +
				", verified_source_url='" + verified_source_url + '\'' +
				", screen_name='" + screen_name + '\'' +
				", pagefriends_count='" + pagefriends_count + '\'' +
				", name='" + name + '\'' +
				", friends_count='" + friends_count + '\'' +
				", header='" + header + '\'' +
				", mbtype='" + mbtype + '\'' +
				", block_app='" + block_app + '\'' +
				", avatar_hd='" + avatar_hd + '\'' +
				", credit_score='" + credit_score + '\'' +
				", remark='" + remark + '\'' +
				", created_at='" + created_at + '\'' +
				", block_word='" + block_word + '\'' +
				", allow_all_act_msg='" + allow_all_act_msg + '\'' +
				", domain='" + domain + '\'' +
				", allow_all_comment='" + allow_all_comment + '\'' +
				", verified_reason_url='" + verified_reason_url + '\'' +
				", gender='" + gender + '\'' +
				", favourites_count='" + favourites_count + '\'' +
				", idstr='" + idstr + '\'' +
				", verified_type='" + verified_type + '\'' +
				", city='" + city + '\'' +
				", verified_source='" + verified_source + '\'' +
				", user_ability='" + user_ability + '\'' +
				", deviceid='" + deviceid + '\'' +
				", lang='" + lang + '\'' +
				", ptype='" + ptype + '\'' +
				", following='" + following + '\'' +
				", token='" + token + '\'' +
				", isbaned='" + isbaned + '\'' +
				", ctime='" + ctime + '\'' +
				", utime='" + utime + '\'' +
				'}';
	}
}
