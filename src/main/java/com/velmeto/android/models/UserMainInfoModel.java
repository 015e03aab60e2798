/*
 * Parses a whole response string into status, a user object and two arrays, dressup and repo. Each
 * array is kept both as raw JSON text and as a list of element models. Elements that are not
 * objects are skipped one at a time. A failure outside the loops, such as unparseable text, leaves
 * user null and the lists empty, as they were initialized.
 */
package com.velmeto.android.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class UserMainInfoModel extends BaseSignedResultModel {

    UserInfoModel user;
    /**
     * Created empty here, so the getters return an empty list rather than null even when parsing
     * fails or the key is missing.
     */
    ArrayList<UserDressupModel> dressup=new ArrayList<UserDressupModel>();
    ArrayList<UserRepoModel> repo=new ArrayList<UserRepoModel>();
    /**
     * Raw JSON text of the dressup array, or null when the key is missing; setDressup does not
     * change it.
     */
    String dressUpString;

    String repoString;

    public UserMainInfoModel(String jsonString)
    {
        super();
        try{
            JSONObject jsonObject=new JSONObject(new JSONTokener(jsonString));
            status=jsonObject.optInt("status");

            // A missing "user" key passes null, which gives a UserInfoModel whose fields all stay
            // null.
            user=new UserInfoModel(jsonObject.optJSONObject("user"));
            JSONArray jsonDressups=jsonObject.optJSONArray("dressup");
            dressUpString=jsonDressups!=null?jsonDressups.toString():null;
            if (jsonDressups!=null)
            {
                for (int i=0;i<jsonDressups.length();i++)
                {
                    // Catches per element: for [obj, 5, obj], index 1 throws and is dropped, so
                    // the list holds two models.
                    try {
                        dressup.add(new UserDressupModel(jsonDressups.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            JSONArray jsonRepos=jsonObject.optJSONArray("repo");
            repoString=jsonRepos!=null?jsonRepos.toString():null;
            if (jsonRepos!=null)
            {
                for (int i=0;i<jsonRepos.length();i++)
                {
                    try {
                        repo.add(new UserRepoModel(jsonRepos.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public String getDressUpString() {
        return dressUpString;
    }

    public ArrayList<UserDressupModel> getDressup() {
        return dressup;
    }

    public ArrayList<UserRepoModel> getRepo() {
        return repo;
    }

    public String getRepoString() {
        return repoString;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setDressup(ArrayList<UserDressupModel> dressup) {
        this.dressup = dressup;
    }

    public void setRepo(ArrayList<UserRepoModel> repo) {
        this.repo = repo;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }



    @Override
    public String toString() {
        return "UserMainInfoModel{" +
                "status=" + status +
                ", user=" + user +
                ", dressup=" + dressup +
                ", repo=" + repo +
                '}';
    }
}
