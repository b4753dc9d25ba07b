/*
 * Stores exposure beans in one lazily opened "ds2.db" database, with single or batched inserts, a
 * count, and a read that removes the rows it returns. Every method goes through getDatabase, so
 * the first call of any of them opens the database with the application instance.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.VideoImpExposureBean;

import core.base.db.DbManager;

import java.util.List;

/**
 * 数据库帮助类, 只负责增和查
 */
public class ExposureDbHelper {

    public static DbManager database;

    static {
        ELibrary.getLibrary().i1("MTYyNQ==");
    }

    public static DbManager getDatabase() {
        // Opened on first use and reused for all later calls.
        if (database == null) {
            database = new DbManager(DS2Application.getInstance(), "ds2.db");
        }
        return database;
    }

    // 插入一条数据
    public static void insert(VideoImpExposureBean object) {
        getDatabase().save(object);
    }

    // 插入一批数据
    public static void insertAll(List<VideoImpExposureBean> insertList) {
        for (VideoImpExposureBean object : insertList) {
            getDatabase().save(object);
        }
    }

    // 取出一批数据
    public static List<VideoImpExposureBean> queryBatch(int count) {
        // Reads at most count rows and deletes each one, so the returned rows are gone from the
        // table; a caller that fails to use them must insert them again.
        List<VideoImpExposureBean> list = getDatabase().selector(VideoImpExposureBean.class).limit(count).findAll();
        for (VideoImpExposureBean object : list) {
            getDatabase().delete(object);
        }
        return list;
    }

    public static long countAll(Class clazz) {

        long total = 0;
        try {
            // Any exception or error from the count is swallowed and reported as 0 rows.
            total = getDatabase().selector(clazz).count();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // 其余错误忽略
        }

        return total;
    }


}
