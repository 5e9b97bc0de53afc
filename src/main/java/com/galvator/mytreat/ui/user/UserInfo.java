/*
 * A user profile record whose string fields default to empty and whose counters default to zero.
 * fromJson hands parsing to the AnalyticsLogger singleton. getAvatarUrl and getCoverUrl fall back
 * to endpoint URLs built from Id when the stored value is empty. equals and hashCode compare only
 * IdNo and Id, so two copies of one user with different names or counts are equal.
 */
package com.galvator.mytreat.ui.user;

import java.util.Objects;

import analytics.AnalyticsLogger;

import api.ApiEndpoints;

public class UserInfo {
    /**
     * Shared instance holding every default; isValid and hasValidId are false for it because Id
     * has length 0.
     */
    public static UserInfo Empty = new UserInfo();
    public int IdNo = 0;
    public String Id = "";
    public String Name = "";
    public String Username = "";
    public String Avatar = "";
    public String HomeBanner = "";
    public String BriefInfo = "";
    public String PhoneNo = "";
    public String FbId = "";
    public String Email = "";
    public String Website = "";
    public String DoB = "";
    public String JoinDate = "";
    public String Country = "";
    public String Language = "en";
    public String More = "";
    public String Status = "";

    public boolean IFollowed = false;
    public int Followings = 0;
    public int Followers = 0;
    public long PostNo = 0;
    public int Unread = 0;

    /**
     * The parsed object comes back untyped and is cast here, so a result of another type fails
     * with ClassCastException.
     */
    public static UserInfo fromJson(String userItemJson) {
        return (UserInfo) AnalyticsLogger.getInstance().fromJson(UserInfo.class, userItemJson);
    }

    public final String getAvatarUrl() {
        // Only an empty Avatar triggers the fallback, and the fallback URL is built from Id, so a
        // record with an empty Id yields a URL for an empty id.
        return Avatar.isEmpty() ? ApiEndpoints.getAvatarUrl(Id).toString() : Avatar;
    }

    public final String getCoverUrl() {
        return HomeBanner.isEmpty() ? ApiEndpoints.getHomeBannerUrl(Id).toString() : HomeBanner;
    }

    public final boolean isValid() {
        // Both checks must pass: an Id of exactly 36 characters and a positive IdNo. For example,
        // Id of length 36 with IdNo 0 is not valid.
        return Id.length() == 36 && IdNo > 0;
    }

    public final boolean hasValidId() {
        // Checks the Id length only, so a record with IdNo 0 can pass here but fail isValid.
        return Id.length() == 36;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;
        UserInfo userInfo = (UserInfo) o;
        // Every other field is ignored, matching the two fields hashed below so equal records
        // share a hash code.
        return IdNo == userInfo.IdNo && Id.equals(userInfo.Id);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(IdNo, Id);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        return "UserInfo{" +
                "IdNo=" + IdNo +
                ", Id='" + Id + '\'' +
                ", Name='" + Name + '\'' +
                ", Username='" + Username + '\'' +
                ", Avatar='" + Avatar + '\'' +
                ", HomeBanner='" + HomeBanner + '\'' +
                ", BriefInfo='" + BriefInfo + '\'' +
                ", PhoneNo='" + PhoneNo + '\'' +
                ", FbId='" + FbId + '\'' +
                ", Email='" + Email + '\'' +
                ", Website='" + Website + '\'' +
                ", DoB='" + DoB + '\'' +
                ", JoinDate='" + JoinDate + '\'' +
                ", Country='" + Country + '\'' +
                ", Language='" + Language + '\'' +
                ", More='" + More + '\'' +
                ", Status='" + Status + '\'' +
                ", IFollowed=" + IFollowed +
                ", Followings=" + Followings +
                ", Followers=" + Followers +
                ", PostNo=" + PostNo +
                ", Unread=" + Unread +
                '}';
    }
}
