/*
 * A startup initializer that maps string keys to page classes in ModuleRegistry, then opens the
 * ring database and starts the call show listener. Several keys point to the same page class, so
 * any of them opens that page. create returns whatever the base class's create returns, and the
 * SDK-success callback does nothing.
 */
package app.dialer.show.init;

import android.content.Context;

import app.dialer.DaoManager;
import callshow.dialer.core.service.CallShowListener;
import midetra.ModuleRegistry;

import page.DialerShowPage;
import page.VerifyDialerPage;
import page.VirtualCallingPage;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {

        // Two keys lead to DialerShowPage.
        ModuleRegistry.register("DIALER", DialerShowPage.class);
        ModuleRegistry.register("native_dialer_show", DialerShowPage.class);

        // Seven versioned verify keys and QFQ_FLASH_RING all lead to VerifyDialerPage.
        ModuleRegistry.register("verify_4_dialer_show_v1", VerifyDialerPage.class);

        ModuleRegistry.register("verify_4_dialer_show_v2", VerifyDialerPage.class);
        ModuleRegistry.register("verify_4_dialer_show_v3", VerifyDialerPage.class);
        ModuleRegistry.register("verify_4_dialer_show_v4", VerifyDialerPage.class);
        ModuleRegistry.register("verify_4_dialer_show_v5", VerifyDialerPage.class);
        ModuleRegistry.register("verify_4_dialer_show_v6", VerifyDialerPage.class);
        ModuleRegistry.register("verify_4_dialer_show_v7", VerifyDialerPage.class);

        ModuleRegistry.register("QFQ_FLASH_RING", VerifyDialerPage.class);

        // Three keys lead to VirtualCallingPage.
        ModuleRegistry.register("VIRTUAL_CALLING", VirtualCallingPage.class);
        ModuleRegistry.register("VIRTUAL_CALLING_V2", VirtualCallingPage.class);
        ModuleRegistry.register("VIRTUAL_CALLING_BELL", VirtualCallingPage.class);

        // The ring records (USER_RING_MODEL) are stored and read through this database.
        DaoManager.getInstance().openDatabase(context, "user_ring.db");
        // Incoming calls show their call show once one has been set.
        CallShowListener.getInstance().init(context);

        // Registration, the database and the listener are all set up before the base create runs.
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
    }

}
