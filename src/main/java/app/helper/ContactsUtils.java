/*
 * Looks up contacts by phone number through an in-memory list of all device phone entries, kept by
 * the blankj CacheMemoryStaticUtils under the key CACHE_ALL_CONTACT. readContactsIntoCache fills
 * that list from the contacts provider, and both preloadContacts and findContactByPhone trigger it
 * on the blankj single-thread executor, while lookups only scan the list. Numbers on both sides
 * are stripped of spaces and hyphens so equals can compare them. The remaining helpers stand
 * alone: service and package checks, photo bytes, screen size, asset copying and a permission
 * check.
 */
package app.helper;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.dialer.show.data.ContactInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;

public class ContactsUtils {

    /**
     * 根据电话号码查联系人 先找内存缓存中匹配的联系人 如果没有命中则读设备中的相应的联系人
     *
     * @param context  上下文对象
     * @param phone    待匹配的电话号码
     * @param callback 异步操作成功或者失败的回调
     */
    //根据电话号码查联系人
    public static void findContactByPhone(final Context context, String phone, final ResultCallback<ContactInfo> callback) {
        // phone must not be null. Removing spaces and then hyphens turns "138 0013-8000" into
        // "13800138000", the same form readContactsIntoCache stores; other characters such as + or
        // brackets are kept.
        String tempPhone = phone.replace(" ", "");
        final String normalizedPhone = tempPhone.replace("-", "");

        // The scan and any cache refill run on the single-thread executor; the result then goes to
        // onSuccess, or to onFail if doInBackground throws.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactInfo>() {

            @Override
            public ContactInfo doInBackground() {

                // 第一步 先找Utils工具类的缓存有没有

                List<ContactInfo> contactList =

                        (List<ContactInfo>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");

                // A missing or empty list is refilled synchronously on this worker thread and no
                // match is reported here; onSuccess scans the refilled list again. Without
                // READ_CONTACTS the refill does nothing, so every call ends with null.
                if (contactList == null || contactList.isEmpty()) {

                    // 如果内存缓存中没有相应的联系人 触发重新缓存
                    cacheContacts(context);
                    // 比对的时候 没有命中
                    return null;

                } else {

                    // 遍历联系人列表 如有有 直接返回
                    for (ContactInfo contact : contactList) {
                        // Matching is exact after normalization, and the first entry wins, so a
                        // number shared by two contacts returns whichever the provider listed
                        // first.
                        if (normalizedPhone.equals(contact.getPhone())) {
                            return contact;
                        }
                    }

                    // 缓存中没有匹配的联系人 返回空

                    return null;
                }

            }

            @Override
            public void onSuccess(ContactInfo result) {
                // 没找到 再从缓存中查一次
                if (result == null) {
                    List<ContactInfo> contactList =

                            (List<ContactInfo>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");

                    if (contactList != null && !contactList.isEmpty()) {

                        // 遍历联系人列表 如有有 直接返回
                        for (ContactInfo contact : contactList) {
                            if (normalizedPhone.equals(contact.getPhone())) {

                                callback.success(contact);
                                return;
                            }
                        }
                    }
                }

                // When neither scan matches, the caller gets success(null); fail() is reached only
                // through onFail.
                callback.success(result);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                callback.fail();
            }
        });
    }

    /**
     * Compares serviceClassName for exact equality with each running service's component class
     * name, unlike the substring test in isServiceNameContaining.
     */
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        boolean running = false;
        // 获取ActivityManager对象
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取系统中正在运行的所有服务列表
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (runningServiceInfos != null) {
            for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfos) {
                String serviceName = serviceInfo.service.getClassName();
                if (serviceClassName.equals(serviceName)) {
                    running = true;
                    break;
                }
            }
        }
        return running;
    }
    /**
     * Starts as true and turns false only when getPackageInfo throws NameNotFoundException for
     * packageName.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // 获取PackageManager对象
        PackageManager packageManager = context.getPackageManager();
        boolean installed = true;
        try {
            // 尝试获取指定包名的应用信息
             packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        }
        catch (PackageManager.NameNotFoundException e) {
            // 如果抛出了NameNotFoundException异常，说明该包名不存在，即应用未安装
            // 直接将installed设置为false
            installed = false;
        }
        // 返回判断结果
        return installed;
    }
    // 通过 contactId 获取联系人头像数据
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        ContentResolver resolver = context.getContentResolver();
        // 判空 如果解析器为空直接退出
        if (resolver == null) return null;
        // photoId only gates the query: 0 or less returns null at once, and the query itself
        // filters by contactId, the photo MIME type and a non-deleted raw contact.
        byte[] photoData = null;
        // 如果photoId大于0 走读头像的逻辑
        if (photoId > 0) {
            // 调用ContactsContract.RawContactsEntity.CONTENT_URI获取
            Cursor cursor = resolver.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{
                            ContactsContract.RawContactsEntity.DATA15}, ContactsContract.RawContactsEntity.CONTACT_ID + " = ? and " +
                            ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.RawContactsEntity.DELETED + " = ?",

                    new String[]{String.valueOf(contactId), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);
            // 从游标中把头像数据读取出来 最终封装成一个字节数组
            if (cursor != null && cursor.moveToNext()) {
                // Only the first matching row is read; column 0 is DATA15, the single projected
                // column, holding the photo blob.
                photoData = cursor.getBlob(0);
            }
            if (cursor != null) cursor.close();
        }
        // A missing row and a zero-length blob both come back as null, so callers test only for
        // null.
        if (photoData == null || photoData.length == 0) return null;
        // 返回头像二进制数据
        return photoData;
    }


    // 通过方法获得屏幕高度
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // 通过方法获得屏幕宽度
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Runs the provider query on the calling thread and blocks until it finishes, which is why it
     * is called from background tasks here.
     */
    public static void cacheContacts(Context context) {

        readContactsIntoCache(context);
    }

    /**
     * Fills the cache ahead of the first lookup on the same executor findContactByPhone uses; any
     * failure is dropped by the empty onFail.
     */
    public static void preloadContacts(final Context context) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                ContactsUtils.cacheContacts(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }


        });

    }

    // 仅仅是需要从设备的源头拿到所有的联系人

    private static void readContactsIntoCache(Context context) {
        ContentResolver resolver = context.getContentResolver();


        // 判空

        if (resolver == null) return;

        // 权限判断
        boolean flag = PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS);

        // Without READ_CONTACTS the method returns and leaves any cached list as it was.
        if (flag) {
            // 要查询的字段
            String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID,

            };

            Uri uri =
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // Phone rows come one per number, so a contact with two numbers becomes two
            // ContactInfo entries sharing contactId, name and photoId.
            Cursor cursor = resolver.query(uri, projection, null, null, null);

            if (cursor == null) return;

            List<ContactInfo> contactList =
                    new ArrayList<ContactInfo>();
            // 遍历列表
            while (cursor.moveToNext()) {
                // Indices 0 to 3 follow the projection order above; reordering the projection
                // means changing these getters.
                int contactId = cursor.getInt(0); // 联系人ID
                String phone = cursor.getString(1); // 联系人电话
                String displayName = cursor.getString(2); // 联系人显示名称
                long photoId = cursor.getLong(3); // 联系人头像ID

                phone = phone.replace(" ", "");
                phone = phone.replace("-", "");

                ContactInfo contact = new ContactInfo(

                        contactId, phone, displayName, photoId);


                contactList.add(contact);

            }
            cursor.close();

            // Replaces the whole cached list, so contacts removed from the device drop out of
            // lookups after the next refill.
            CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", contactList);


        }
    }

    // InputStream ->  OutputStream (输出到文件)


    // 拷贝文件 从assets到指定目录下

    public static boolean copyAssetsDir(Context context, String srcPath, String destPath) {
        // 判断路径
        if (TextUtils.isEmpty(srcPath)) return false;

        // An asset path that lists children is treated as a directory and walked recursively; one
        // that lists nothing is copied as a single file.
        try {
            // 判容 判空
            String[] fileNames = context.getAssets().list(srcPath);
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    // 递归 资源原始路径
                    String srcFilePath = srcPath + File.separator + fileName;
                    // 把原始路径拷过去 拷到哪
                    String destFilePath = destPath + File.separator + fileName;
                    // Child results are not checked, so a directory level returns true once its
                    // listing succeeds.
                    copyAssetsDir(context, srcFilePath, destFilePath);
                }
            } else {
                File file = new File(destPath);
                // An existing destination file is kept as it is and counts as success.
                if (file.exists()) return true;
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    boolean mkdirs = parentFile.mkdirs();
                    if (!mkdirs) return false;
                }
                // 拷贝一个文件
                File dstFile = new File(destPath);
                // 文件的输入输出流 输入流先进来
                InputStream is = new BufferedInputStream(context.getAssets().open(srcPath));

                OutputStream os = null;
                try {
                    // 输出流（输出到file）
                    os = new BufferedOutputStream(new FileOutputStream(dstFile));

                    byte[] buffer = new byte[1024];

                    int len = -1;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);

                    }
                    os.flush();
                } finally {
                    // Both streams are closed even when reading or writing throws; the exception
                    // then reaches the outer catch and the method returns false.
                    is.close();
                    if (os != null) os.close();
                }

            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * True only when all three are granted: media and contacts, phone, and overlay, each checked
     * through PermissionHelper.
     */
    public static boolean isAllReady(Context context) {


        boolean OK_contact = PermissionHelper.getInstance().hasMediaAndContactPermissions(context);

        boolean OK_phone = PermissionHelper.getInstance().hasPhonePermissions(context);

        boolean OK_overlay = PermissionHelper.getInstance().hasOverlayPermission(context);

        return OK_contact && OK_overlay && OK_phone;


    }

    /**
     * Matches when any running service class name contains serviceName as a substring, so a short
     * class name is enough; empty names are skipped.
     */
    public static boolean isServiceNameContaining(Context context, String serviceName) {
        boolean containsService = false;

        // 获取ActivityManager对象
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取正在运行的服务列表
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);

        if (serviceList != null && !serviceList.isEmpty()) {
            // 遍历服务列表，检查是否包含指定的服务名称
            for (int i = 0; i < serviceList.size(); i++) {
                String runningServiceName = serviceList.get(i).service.getClassName();
                if (!TextUtils.isEmpty(runningServiceName) && runningServiceName.contains(serviceName)) {
                    containsService = true;
                    break;
                }
            }
        }

        return containsService;
    }



    /**
     * Answer of a contact look-up: the contact found, or fail() when none matches.
     */
    public interface ResultCallback<T> {
        /**
         * Receives the matched contact, or null when no cached entry matches.
         */
        void success(T result);

        void fail();
    }
}
