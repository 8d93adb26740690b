/*
 * Declares Room access to the user table: single-row insert, delete and update, a full listing,
 * and lookups by mechanismUID, name or userCode. The lookups by mechanismUID and userCode return
 * one entity, the first matching row or null if there is none. The lookup by name returns a list
 * and can hold several users.
 */
package com.dalnelor.attachment.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalnelor.attachment.db.entity.UserEntity;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * 添加
     */
    @Insert
    void insertMechanism(UserEntity userEntity);

    /**
     * 删除
     */
    @Delete
    void deleteMechanism(UserEntity userEntity);

    /**
     * 更新Mechanism
     */
    @Update
    void updateMechanism(UserEntity userEntity);

    /**
     * 数据库中的所有数据
     */
    @Query("SELECT * FROM USER")
    List<UserEntity> getMechanismList();

    /**
     * 根据mechanismUID查询用户
     */
    @Query("SELECT * FROM user WHERE mechanismUID= :mechanismUID")
    UserEntity getId(int mechanismUID);

    /**
     * 根据name查询用户
     */
    @Query("SELECT * FROM user WHERE name = :name")
    List<UserEntity> getUserName(String name);

    /**
     * 根据userCode查询用户
     */
    @Query("SELECT * FROM user WHERE userCode = :userCode")
    UserEntity getUserId(String userCode);


}
