/*
 * Static helpers that store and read UserRingModel rows through the one greenDAO session held by
 * DaoManager. Each method checks for a null session first and then skips the write or returns an
 * empty list, so calls made before DaoManager.openDatabase do nothing instead of throwing.
 */
package app.dialer;

import android.content.Context;

import app.dialer.show.data.UserRingModel;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AppManager {
    public static void insert(Context context, UserRingModel userRingModel) {
        if (DaoManager.getInstance().getDaoSession() == null)
            return;
        // insertOrReplace overwrites a row with the same key instead of failing on a duplicate.
        DaoManager.getInstance().getDaoSession().insertOrReplace(userRingModel);
    }
    
    public static List<UserRingModel> getAll(Context context) {
        if (DaoManager.getInstance().getDaoSession() != null) {
            QueryBuilder queryBuilder = DaoManager.getInstance().getDaoSession().queryBuilder(UserRingModel.class);
            return queryBuilder.list();
        }
        return Collections.emptyList();
    }
    
    public static List<UserRingModel> query(Context context, String phone) {
        if (phone == null) {
            return Collections.emptyList();
        } else if (DaoManager.getInstance().getDaoSession() != null) {
            // The phone is bound as a parameter to the raw WHERE clause, where T is the entity
            // table alias, so only exact number matches are returned.
            return DaoManager.getInstance().getDaoSession().queryRaw(UserRingModel.class, "WHERE T.PHONE_NUMBER = ?", phone);
        } else {
            return Collections.emptyList();
        }
    }
}
