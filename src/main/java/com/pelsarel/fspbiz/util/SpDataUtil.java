/*
 * Keeps a few app-wide values in the default SPUtils store: a first-launch flag, the chosen city
 * as Gson JSON, and an agreement flag. Each getter falls back to a fixed default when its key was
 * never written.
 */
package com.pelsarel.fspbiz.util;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pelsarel.fspbiz.bean.CityModel;
import com.google.gson.Gson;

public class SpDataUtil {
    /**
     * Reads true until setOneApp has run once; nothing here sets the flag back to true.
     */
    public static boolean isOneApp(){
        return SPUtils.getInstance().getBoolean("intent_IsOneApp", true);
    }
    public static void setOneApp(){
        SPUtils.getInstance().put("intent_IsOneApp", false);
    }

    public static void setCity(CityModel model){
        SPUtils.getInstance().put("sp_City", new Gson().toJson(model));
    }
    /**
     * An empty or absent stored string yields a fresh default CityModel rather than null;
     * otherwise the JSON written by setCity is parsed back into a CityModel.
     */
    public static CityModel getCity(){
        String json = SPUtils.getInstance().getString("sp_City","");
        if (StringUtils.isEmpty(json)){
            return new CityModel("杭州市","330100");
        }else {
            return new Gson().fromJson(json,CityModel.class);
        }
    }

    /**
     * Reads false until agreeAgreement has stored true; nothing here clears the flag again.
     */
    public static  boolean isAgreeAgreement(){
        return SPUtils.getInstance().getBoolean("sp_Agreen_Agrement", false);
    }
    public static void agreeAgreement(){
        SPUtils.getInstance().put("sp_Agreen_Agrement", true);
    }
}
