/*
 * Parcelable holder for one game answer: a list of answer strings, a single answer and its URL, a
 * game type and a level. writeToParcel and the Parcel constructor must handle the fields in the
 * same order (list, answer, URL, type, level), because Parcel reads are positional. CREATOR uses
 * that constructor to rebuild instances when Android unparcels them, and newArray lets typed
 * arrays be created.
 */
package com.qihoo360.crazyidiom.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏答案信息
 */

public class GameAnswerData implements Parcelable {
    /**
     * Starts empty for the no-arg constructor, but the setter and the Parcel constructor can
     * replace it with null.
     */
    private List<String> answerList = new ArrayList<>();
    private String singleAnswer;
    private String singleAnswerUrl;
    // 游戏类型
    private int gameType;
    // 题目等级
    private int level;

    /**
     * Leaves the strings null and the ints 0 until the setters run.
     */
    public GameAnswerData() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; reordering either side shifts every
     * later field.
     */
    protected GameAnswerData(Parcel in) {
        answerList = in.createStringArrayList();
        singleAnswer = in.readString();
        singleAnswerUrl = in.readString();
        gameType = in.readInt();
        level = in.readInt();
    }

    public static final Creator<GameAnswerData> CREATOR = new Creator<GameAnswerData>() {
        @Override
        public GameAnswerData createFromParcel(Parcel in) {
            return new GameAnswerData(in);
        }

        @Override
        public GameAnswerData[] newArray(int size) {
            return new GameAnswerData[size];
        }
    };

    public List<String> getAnswerList() {
        // Returns the held list itself, so changes made by callers alter this object.
        return answerList;
    }

    public void setAnswerList(List<String> answerList) {
        this.answerList = answerList;
    }

    public String getSingleAnswer() {
        return singleAnswer;
    }

    public void setSingleAnswer(String singleAnswer) {
        this.singleAnswer = singleAnswer;
    }

    public String getSingleAnswerUrl() {
        return singleAnswerUrl;
    }

    public void setSingleAnswerUrl(String singleAnswerUrl) {
        this.singleAnswerUrl = singleAnswerUrl;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "GameAnswerData{" +
                "answerList=" + answerList +
                ", singleAnswer='" + singleAnswer + '\'' +
                ", singleAnswerUrl='" + singleAnswerUrl + '\'' +
                ", gameType=" + gameType +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createStringArrayList turns back into null.
        dest.writeStringList(answerList);
        dest.writeString(singleAnswer);
        dest.writeString(singleAnswerUrl);
        dest.writeInt(gameType);
        dest.writeInt(level);
    }
}
