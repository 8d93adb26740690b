/*
 * Room entity that caches user profiles. Every profile value is stored as nullable text, and only
 * the generated key is an int. Room builds rows through the constructor, pairing parameters with
 * fields by name. userName still matches even though its column is called name, because the
 * pairing uses field names, not column names.
 */
package com.dalnelor.attachment.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A cached user profile (table "user"). userCode holds the user id as text; userName is stored in
 * the column "name". mechanismUID is generated on insert when 0 is passed.
 */
@Entity(tableName = "user")
public class UserEntity implements Serializable {
    /**
     * As a Java int, the key cannot be null, so 0 is what marks it as unset and lets SQLite assign
     * the next id. A nonzero value is stored as given and meets any existing row that has the same
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    public int mechanismUID;
    public String age;
    public String avr;
    public String birthday;
    public String declarationDating;
    public String delFlag;
    public String distance;
    public String education;
    public String email;
    public String height;
    /**
     * Renaming the Java field leaves the table unchanged, but changing this column name alters the
     * schema and needs a Room migration for databases already on disk.
     */
    @ColumnInfo(name = "name")
    public String userName;
    public String userCode;
    public String introduceMyself;
    public String nickName;
    public String personalSignature;
    public String remark;
    public String gender;
    public String tel;
    public String note;

    /**
     * The int key comes first, then 18 String values in a fixed order, so a swapped pair of
     * arguments still compiles and writes data into the wrong column.
     */
    public UserEntity(int mechanismUID, String age, String avr, String birthday, String declarationDating, String delFlag, String distance, String education, String email, String height, String userName, String userCode, String introduceMyself, String nickName, String personalSignature, String remark, String gender, String tel, String note) {
        this.mechanismUID = mechanismUID;
        this.age = age;
        this.avr = avr;
        this.birthday = birthday;
        this.declarationDating = declarationDating;
        this.delFlag = delFlag;
        this.distance = distance;
        this.education = education;
        this.email = email;
        this.height = height;
        this.userName = userName;
        this.userCode = userCode;
        this.introduceMyself = introduceMyself;
        this.nickName = nickName;
        this.personalSignature = personalSignature;
        this.remark = remark;
        this.gender = gender;
        this.tel = tel;
        this.note = note;
    }
}
